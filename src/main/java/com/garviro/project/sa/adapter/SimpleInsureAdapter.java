/*
 * Binds vehicle date entries, each showing its label and date. The annual-inspection label hides
 * the company image, the company label and the divider line, and shows "年检日期". Any other label
 * shows them with "到期日期" and loads the company image, hiding it when no image is given.
 */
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
    protected void convert(BaseViewHolder helper, SimpleInsureBean item) {
      helper.setText(R.id.tvLabelName,item.getInsureLabel());
      helper.setText(R.id.tvTime,item.getInsureData());
      // The match is on the exact label text, so any other label, including null, takes the
      // insurance branch.
      if (TextUtils.equals(item.getInsureLabel(),"车辆年检")){
          helper.setText(R.id.tvlabelTime,"年检日期");
          helper.setVisible(R.id.imageCompany,false);
          helper.setVisible(R.id.tvLabelCompany,false);
          helper.setVisible(R.id.line,false);
      }else {
          // Visibility is set again here because a recycled row may have been hidden by the
          // inspection branch.
          helper.setVisible(R.id.imageCompany,true);
          helper.setVisible(R.id.tvLabelCompany,true);
          helper.setVisible(R.id.line,true);
          helper.setText(R.id.tvlabelTime,"到期日期");
           ImageView imageCompany= helper.getView(R.id.imageCompany);
          if (!TextUtils.isEmpty(item.getInsureImage())) {
              ImageLoader.getInstance().loadImage(item.getInsureImage(), imageCompany, true);
          }else {
              // Only the image is hidden. The company label and divider, made visible above, stay
              // shown.
              imageCompany.setVisibility(View.GONE);
          }
      }
    }
}
