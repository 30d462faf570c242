/*
 * Shows a five-row ranking of names with either a sum or a count beside each. onViewCreated copies
 * the "key" argument into dataType, binds ten text views and passes dataType to loadData, which
 * uses it as the request URL. The request's callback is handed this fragment. bindData then fills
 * the rows from rankList. Requests are tagged with the fragment, so onDestroy can cancel any still
 * pending.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.bean.RanKbean;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

/**
 * 内容：日单量和日销售
 */
public class OrderAndSaleToDay extends Fragment {
    private TextView nameView1,nameView2,nameView3,nameView4,nameView5;
    private TextView sumView1,sumView2,sumView3,sumView4,sumView5;
    /**
     * Taken from the "key" argument: it is the request URL, and its ending decides which field
     * bindData shows.
     */
    private String dataType;
    /**
     * Package-private with no assignment here, so code in the same package sets it before bindData
     * runs.
     */
    List<RanKbean.DataBean> rankList;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.staff_item,null);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        // Only a non-null key is copied, so otherwise dataType keeps its previous value.
        if (getArguments().getString("key")!=null){
            dataType=getArguments().getString("key");
        }
        nameView1= (TextView) view.findViewById(R.id.EmployeeAndOrder_name);
        nameView2= (TextView) view.findViewById(R.id.EmployeeAndOrder_name2);
        nameView3= (TextView) view.findViewById(R.id.EmployeeAndOrder_name3);
        nameView4= (TextView) view.findViewById(R.id.EmployeeAndOrder_name4);
        nameView5= (TextView) view.findViewById(R.id.EmployeeAndOrder_name5);
        sumView1= (TextView) view.findViewById(R.id.EmployeeAndOrder_sum);
        sumView2= (TextView) view.findViewById(R.id.EmployeeAndOrder_sum2);
        sumView3= (TextView) view.findViewById(R.id.EmployeeAndOrder_sum3);
        sumView4= (TextView) view.findViewById(R.id.EmployeeAndOrder_sum4);
        sumView5= (TextView) view.findViewById(R.id.EmployeeAndOrder_sum5);
        // The fetch starts only after all ten views are looked up, so bindData has views to fill.
        loadData(dataType);
    }
    // 填充前五名；key 以 sum 结尾时显示 sum，否则显示 num
    final void bindData() {
            // Indexes 0 to 4 are fixed, so a list with fewer than five entries throws
            // IndexOutOfBoundsException.
            setTextView(nameView1, rankList.get(0).getReal_name());
            setTextView(nameView2,rankList.get(1).getReal_name());
            setTextView(nameView3,rankList.get(2).getReal_name());
            setTextView(nameView4,rankList.get(3).getReal_name());
            setTextView(nameView5,rankList.get(4).getReal_name());
        if (dataType.endsWith("sum")){
            // Concatenating with "" turns the number into text, e.g. 12 becomes "12".
            setTextView(sumView1,""+rankList.get(0).getSum());
            setTextView(sumView2,""+rankList.get(1).getSum());
            setTextView(sumView3,""+rankList.get(2).getSum());
            setTextView(sumView4,""+rankList.get(3).getSum());
            setTextView(sumView5,""+rankList.get(4).getSum());
        }else {
            setTextView(sumView1,""+rankList.get(0).getNum());
            setTextView(sumView2,""+rankList.get(1).getNum());
            setTextView(sumView3,""+rankList.get(2).getNum());
            setTextView(sumView4,""+rankList.get(3).getNum());
            setTextView(sumView5,""+rankList.get(4).getNum());
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels every request tagged with this fragment in loadData.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    private void setTextView(TextView textView, String value) {
        textView.setText(value);
    }
    public void loadData(String dataType){
        // The URL is dataType itself, and tag(this) ties the request to the cancel in onDestroy.
        OkHttpUtils.get()
                .tag(this)
                .url(dataType)
                .build().execute(new OrderAndSaleToDayCallback(this));
    }

}
