/*
 * Binds each ReportItemBean to a row with a title and two choice buttons, normal and change.
 * Whether the title shows as editable depends on the item's date parsed as a number. The
 * adapter-wide mode sets which button is highlighted and which clicks post a LabeledCount on the
 * default EventBus. Each event carries a string key and the row's layout position.
 */
package com.garviro.project.workman.adapter.check;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.project.workman.bean.b.LabeledCount;
import com.garviro.project.workman.bean.c.PartsReportBean.ReportListsBean.ReportItemBean;
import com.garviro.project_base_config.utill.EventReporter;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class PointTestItemAdapter extends BaseQuickAdapter<ReportItemBean>{
    /**
     * Same for every row. 1 highlights the normal button and 2 the change button. Clicks post only
     * for a button that is not already highlighted.
     */
    private int mode;
    /**
     * Appended to the event key. For example, with mode 0 and itemIndex 3 the keys are "003" for
     * normal and "103" for change.
     */
    private int itemIndex;
    public PointTestItemAdapter(int layoutResId, List<ReportItemBean> data,int mode,int itemIndex) {
        super(layoutResId, data);

        this.mode = mode;
        this.itemIndex=itemIndex;

    }
    @Override
    protected void convert(final BaseViewHolder helper, ReportItemBean item) {
        // getDate must hold an integer string, or parseInt throws NumberFormatException. A value
        // above 0 shows the editable title with its edit icon, and 0 or below shows the plain
        // title.
        if(Integer.parseInt(item.getDate()) > 0){
            helper.setVisible(R.id.tvName , false);
            helper.setVisible(R.id.tvNameEdit, true);
            helper.setVisible(R.id.imageEdit, true);
            helper.setText(R.id.tvNameEdit, item.getTitle());
        }else{
            helper.setVisible(R.id.tvName , true);
            helper.setVisible(R.id.tvNameEdit, false);
            helper.setVisible(R.id.imageEdit, false);
            helper.setText(R.id.tvName, item.getTitle());
        }

        TextView tvNormal = helper.getView(R.id.tvNormal);
        TextView tvChange = helper.getView(R.id.tvChange);

        // Only modes 1 and 2 restyle a button. Mode is the same for all rows, so a recycled row
        // never needs the styling undone.
        switch (mode){
            case 1:
                tvNormal.setTextColor(Color.parseColor("#FFFFFF"));
                tvNormal.setBackgroundResource(R.drawable.ic_bg_gradient_green);
                break;

            case 2:
                tvChange.setTextColor(Color.parseColor("#FFFFFF"));
                tvChange.setBackgroundResource(R.drawable.ic_bg_gradient_pink);
                break;
        }
        // Event key: "0" (normal) or "1" (change), followed by mode and item index
        tvNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Normal posts only in mode 0 or 2. In mode 1, where normal is already highlighted,
              // the click does nothing.
              switch (mode){
                  case 0:
                      // The layout position is read at click time, so it reflects the row's place
                      // when tapped and not when it was bound.
                      LabeledCount labeledCountOut = new LabeledCount("0"+mode+itemIndex ,helper.getLayoutPosition());
                      EventReporter.report("mag", "msg:0"+mode+itemIndex);
                      EventBus.getDefault().post(labeledCountOut);
                      break;

                  case 2:

                      LabeledCount labeledCountIn = new LabeledCount("0"+mode+itemIndex ,helper.getLayoutPosition());
                      EventReporter.report("mag", "msg:0"+mode+itemIndex);
                      EventBus.getDefault().post(labeledCountIn);
                      break;
              }

            }
        });

        tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Change posts only in mode 0 or 1. In mode 2, where change is already
                // highlighted, the click does nothing.
                switch (mode){
                    case 0:

                        LabeledCount labeledCountOut = new LabeledCount("1"+mode+itemIndex ,helper.getLayoutPosition());
                        EventReporter.report("mag", "msg:1"+mode+itemIndex);
                         EventBus.getDefault().post(labeledCountOut);
                        break;

                    case 1:

                        LabeledCount  labeledCountIn  = new LabeledCount("1"+mode+itemIndex , helper.getLayoutPosition());
                        EventReporter.report("mag", "msg:1"+mode+itemIndex);
                        EventBus.getDefault().post(labeledCountIn);
                        break;
                }

            }
        });
    }
}
