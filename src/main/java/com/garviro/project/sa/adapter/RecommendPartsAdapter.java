/*
 * Binds recommended parts to rows of name, code, stock, whole-number quantity and line amount,
 * filling missing bean values with defaults before showing them. The quantity changes only through
 * the minus and plus buttons, which write into the bean and recompute the amount. A request to
 * replace a part is posted on EventBus as a ChangePartsBean carrying the row position and classid.
 */
package com.garviro.project.sa.adapter;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.example.lixiang.okhttputil.utils.ToastUtil;
import com.garviro.R;
import com.garviro.project.sa.bean.eventbusbean.ChangePartsBean;
import com.garviro.project.sa.bean.urlbean.RecommendProjectBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.text.DecimalFormat;
import java.util.List;

public class RecommendPartsAdapter extends BaseQuickAdapter<RecommendProjectBean.DataBean.MaintainListBean.SubjectBean.PartsBean> {
    DecimalFormat priceFormat = new DecimalFormat("0.0");
    public RecommendPartsAdapter(int layoutResId, List<RecommendProjectBean.DataBean.MaintainListBean.SubjectBean.PartsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder,final RecommendProjectBean.DataBean.MaintainListBean.SubjectBean.PartsBean bean) {
        //引用防止reycyclerview重复利用
        final  TextView edtNum = holder.getView(R.id.edtNum);
        // A watcher kept in the tag from an earlier bind is detached before the row is refilled.
        if (edtNum.getTag() instanceof TextWatcher) {
            edtNum.removeTextChangedListener((TextWatcher) edtNum.getTag());
        }

        // Empty stock becomes "0" and an empty code becomes "", so the isEmpty calls below are
        // never made on null.
        if (TextUtils.isEmpty(bean.getCount())){
            bean.setCount("0");
        }
        if (TextUtils.isEmpty(bean.getParts_code())){
            bean.setParts_code("");
        }

        // Any quantity below 1, such as 0 or 0.5, is raised to 1, so each row starts with at least
        // one unit.
        if (TextUtils.isEmpty(String.valueOf(bean.getParts_num())) || bean.getParts_num()<1){
            bean.setParts_num(1f);
        }

        holder.setText(R.id.tvPartsName,bean.getParts_name());
        holder.setText(R.id.edtNum,String.valueOf((int) bean.getParts_num()));
        holder.setText(R.id.tvRecommended,bean.getParts_code().isEmpty() ? "编号：无" : "编号："+bean.getParts_code());
        holder.setText(R.id.tvCount,bean.getCount().isEmpty() ? "库存：0": "库存："+bean.getCount());
        // The amount uses the quantity truncated to int: 3 units at "12.5" give 37.5, shown as
        // "37.5"; a blank or non-numeric parts fee throws here.
        holder.setText(R.id.tvAmount,""+priceFormat.format(Double.parseDouble(String.valueOf((int) bean.getParts_num() * Double.parseDouble(bean.getParts_fee())))));

        //更换
        holder.getView(R.id.tvChange).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time and sent with the part's classid.
                ChangePartsBean changePartsBean = new ChangePartsBean("0");
                changePartsBean.setPosition(holder.getLayoutPosition());
                changePartsBean.setClassid(bean.getClassid());
                EventBus.getDefault().post(changePartsBean);
            }
        });

        //点击减少
        holder.getView(R.id.tvMinus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Lowering stops at 1 because the truncated quantity must be at least 2: 3 becomes
                // 2, and the amount 2 times 12.5 is written as "25.0" without priceFormat.
                if ((int)bean.getParts_num()<2){
                    ToastUtil.showToast(mContext,"数量不可以小于1");
                }else {
                    bean.setParts_num((int)bean.getParts_num()-1);
                    holder.setText(R.id.edtNum,""+(int)bean.getParts_num());
                    holder.setText(R.id.tvAmount,String.valueOf((int)bean.getParts_num() * Double.parseDouble(bean.getParts_fee())));
                }


            }
        });

        Log.i("ceshikucun ", "convert: "+bean.getCount());
        //点击增加
        holder.getView(R.id.tvPlus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Adding one to the truncated quantity drops any fraction, so 2.5 becomes 3.
                bean.setParts_num((int)bean.getParts_num() + 1);
                holder.setText(R.id.edtNum,""+(int)bean.getParts_num());
                holder.setText(R.id.tvAmount,String.valueOf((int)bean.getParts_num() * Double.parseDouble(bean.getParts_fee())));
            }
        });
    }
}
