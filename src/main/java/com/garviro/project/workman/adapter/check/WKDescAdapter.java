/*
 * Lists DescribeBean texts as numbered lines, numbered from the row position.
 */
package com.garviro.project.workman.adapter.check;

import com.garviro.R;
import com.garviro.project.sa.bean.urlbean.DescribeBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class WKDescAdapter extends BaseQuickAdapter<DescribeBean> {
    public WKDescAdapter(int layoutResId, List<DescribeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, DescribeBean bean) {
        // The position plus 1 is added as numbers before any text is joined, so position 2 with
        // info "abc" shows "3、abc".
        viewHolder.setText(R.id.tvDesc, viewHolder.getLayoutPosition() + 1 + "、" + bean.getInfo());

    }
}
