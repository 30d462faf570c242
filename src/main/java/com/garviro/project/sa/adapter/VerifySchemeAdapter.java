/*
 * Binds plain strings into rows and reports taps on a row's text through OnVerifyClickListener.
 */
package com.garviro.project.sa.adapter;

import android.view.View;
import android.widget.TextView;

import com.garviro.R;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

/**
 * Each row shows its string in tvType, which opens the row's fault list; the checkmark is hidden.
 */
public class VerifySchemeAdapter extends BaseQuickAdapter<String> {
    public VerifySchemeAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, String item) {
        holder.getView(R.id.imageChecked).setVisibility(View.GONE);
        TextView tvType=holder.getView(R.id.tvType);
        tvType.setText(item);
        tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onVerifyClickListener!=null){
                    // The position is read when the tap happens rather than captured at bind time,
                    // so it is the row's current layout position; with no listener set, the tap is
                    // ignored.
                    onVerifyClickListener.onVerify(holder.getLayoutPosition());
                }
            }
        });
    }

    OnVerifyClickListener onVerifyClickListener;
    public interface OnVerifyClickListener{
        void onVerify(int position);
    }

    /**
     * Can be set or replaced at any time, because each click reads this field.
     */
    public  void setOnVerifyClickListener(OnVerifyClickListener onVerifyClickListener) {
        this.onVerifyClickListener = onVerifyClickListener;
    }




}
