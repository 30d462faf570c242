package com.garviro.project.sa.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.example.lixiang.imageload.ImageLoader;
import com.garviro.R;
import com.garviro.project.sa.bean.otherbean.SimpleInsureBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class SimpleInsureAdapter extends BaseQuickAdapter<SimpleInsureBean> {
    public SimpleInsureAdapter(int layoutResId, List<SimpleInsureBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(BaseViewHolder helper, SimpleInsureBean item) {
      helper.a(R.id.tvLabelName,item.getInsureLabel());
      helper.a(R.id.tvTime,item.getInsureData());
      // The annual-inspection entry hides the company logo, its label and the divider. Every other
      // entry shows them again, because views are recycled.
      if (TextUtils.equals(item.getInsureLabel(),"车辆年检")){
          helper.a(R.id.tvlabelTime,"年检日期");
          helper.a(R.id.imageCompany,false);
          helper.a(R.id.tvLabelCompany,false);
          helper.a(R.id.line,false);
      }else {
          helper.a(R.id.imageCompany,true);
          helper.a(R.id.tvLabelCompany,true);
          helper.a(R.id.line,true);
          helper.a(R.id.tvlabelTime,"到期日期");
           ImageView imageCompany= (ImageView) helper.a(R.id.imageCompany);
          // Without an image URL the company logo is hidden, even though it was made visible just
          // above.
          if (!TextUtils.isEmpty(item.getInsureImage())) {
              ImageLoader.getInstance().loadImage(item.getInsureImage(), imageCompany, true);
          }else {
              imageCompany.setVisibility(View.GONE);
          }
      }
    }
}
