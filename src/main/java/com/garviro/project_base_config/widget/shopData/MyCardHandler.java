/*
 * Builds the content view for each card of a sliding card list from one work-info record. The card
 * at index 0 uses one layout, feeds its ring the done-plus-undone total, the done share and an
 * appointment share, then fills four count labels. Every other index uses a second layout, fed the
 * appointment, arrival and other-consumption shares plus three counts. Percent strings are
 * stripped of "%" and parsed as doubles, so a null or non-numeric value throws during binding.
 */
package com.garviro.project_base_config.widget.shopData;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.crazysunj.cardslideview.CardHandler;
import com.garviro.R;
import com.garviro.project.boss.bean.urlbean.TaskStatusBean;

import utills.Logger;

public class MyCardHandler implements CardHandler<TaskStatusBean.DataBean.WorkInfoBean> {


    public static final String TAG = "MyCardHandler";
    private MultilayeRingView multilayeRingView;
    private View gray;
    private TextView chenggong;
    private View orage;
    private TextView finsh;
    private TextView shibia;
    private TextView graywei;
    private View viewbule;
    private View whitlit;
    /**
     * Set on each index-0 bind, so they refer to the most recently built first card.
     */
    private TextView tvFincount,  tvUndoneCount,  tvInvalidCount,   tvAppointCount;

    /**
     * @return 这里就是我们需要填充的数据
     * 我们为每一张填充我们自己的内容view。
     */
    @Override
    public View onBind(Context context, TaskStatusBean.DataBean.WorkInfoBean data, int dataIndex,int listSize) {

        View card;

        if(dataIndex==0){

            // Inflated with a null parent, so the layout root's own layout_ attributes are not
            // kept as layout params.
            card= View.inflate(context, R.layout.item,null);
            MultilayeRingView multilayeRingView = card.findViewById(R.id.multilayeRingView);
            String done_p = data.getDone_p();
            String undone_p = data.getUndone_p();
            String appoint_p = data.getAppoint_p1();
            Logger.log(TAG,"已完成==="+Double.parseDouble(done_p.replace("%","")));
            Logger.log(TAG,"未完成==="+Double.parseDouble(undone_p.replace("%","")));
            Logger.log(TAG,"工作情况页预约百分比==="+Double.parseDouble(appoint_p.replace("%","")));

            // The first layer is done plus undone, which setPercent caps at 100, and the gradient
            // layer is done. With done 30% and undone 20%, the outer ring shows 30 over 50, and an
            // appoint_p1 of 40% gives an inner arc of 40% of 30%, or 21.6 degrees.
            multilayeRingView.setPercent(Double.parseDouble(undone_p.replace("%",""))+Double.parseDouble(done_p.replace("%","")),Double.parseDouble(done_p.replace("%","")),Double.parseDouble(appoint_p.replace("%","")));
            tvFincount = card.findViewById(R.id.tvFincount);
            tvUndoneCount = card.findViewById(R.id.tvUndoneCount);
            tvInvalidCount = card.findViewById(R.id.tvInvalidCount);
            tvAppointCount = card.findViewById(R.id.tvAppointCount);

            // Appending an empty string makes each setText call take text, whatever type the
            // getters return.
            tvFincount.setText(data.getDone()+"");
            tvUndoneCount.setText(data.getUndone()+"");
            tvInvalidCount.setText(data.getInval()+"");
            tvAppointCount.setText(data.getAppoint()+"");


        }else{
            card= View.inflate(context, R.layout.item_condition,null);
            MultilayeRingView multilayeRingView = card.findViewById(R.id.multilayeRingView);
            String appoint_p = data.getAppoint_p();
            String arrival_p = data.getArrival_p();
            String other_consume_p = data.getOther_consume_p();

            // The outer ring shows appoint_p behind arrival_p. The inner
            // arc is other_consume_p as a share of arrival_p.
            multilayeRingView.setPercent(Double.parseDouble(appoint_p.replace("%","")),Double.parseDouble(arrival_p.replace("%","")),Double.parseDouble(other_consume_p.replace("%","")));
            Logger.log(TAG,"预约百分比==="+appoint_p.replace("%",""));
            Logger.log(TAG,"到店百分比==="+arrival_p.replace("%",""));
            Logger.log(TAG,"二次转换==="+other_consume_p.replace("%",""));

            TextView donecount = card.findViewById(R.id.tvDonecount);
            TextView tvArrivalCount = card.findViewById(R.id.tvArrivalCount);
            TextView tvOtherCount = card.findViewById(R.id.tvOtherCount);
            donecount.setText(""+data.getAppoint());
            tvArrivalCount.setText(""+data.getArrival());
            tvOtherCount.setText(""+data.getOther_consume());

        }



        return card;
    }


}
