/*
 * Lets the user pick one of the stored customer groups, read from the same group table keyed by
 * MainActivity.userAlias, and then either hand the pick back or send a customer's assignment to
 * it. onLazyLoad builds one row per stored group. A row click looks up the group id and passes the
 * choice on according to the fragment's arguments, while cancel simply pops the back stack.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.base.BaseFragment;
import com.garviro.bean.AddCustomerGroupInfoBean;
import com.garviro.bean.GroupingCustomerBean;
import com.garviro.ui.MainActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.kymjs.kjframe.KJDB;

public class CustomerGroupFragment extends BaseFragment implements View.OnClickListener {

    private KJDB kjDb;
    private LinearLayout GroupingCustomer_ViewHLinearLayout;
    View   scrollView ;
    /**
     * Text of the last clicked row, sent together with the group id when param1 is 1.
     */
    String selectGroupName;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view =  inflater.inflate(R.layout.customer_group_fragment, null);
        GroupingCustomer_ViewHLinearLayout = (LinearLayout)view.findViewById(R.id.GroupingCustomer);
        scrollView = view.findViewById(R.id.GroupingCustomer_ScrollView);
        View cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        //分组的数据库存储
        kjDb = KJDB.create(getActivity(), MainActivity.userAlias + "groupingCustomer", true);
        // Rows are numbered 1, 2, 3 in findAll order, and onGroupSelected matches that number
        // against the table's id column.
        int viewId = 1 ;
        for(GroupingCustomerBean mGroupinglist : kjDb.findAll(GroupingCustomerBean.class)){
            addGroupItem(mGroupinglist.getGroupingCustomerName(), mGroupinglist.getGroupingCustomerSum(),viewId);
            viewId += 1;
        }
    }

    /**
     * Reads the row layout by child index, as CustomerFragment does: child 3 gets the id and
     * listener and must be a TextView, since onGroupSelected reads its text.
     */
    private void addGroupItem(String groupName, String sumGroupCall,int viewId) {
        LinearLayout customer_item_View = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.grouping_customer_name_item, null);
        View mSelctItem = customer_item_View.getChildAt(0);
        TextView mTVGroupingGroupName = (TextView) ((RelativeLayout)  mSelctItem).getChildAt(0);
        TextView mTVGroupingCallName = (TextView) ((RelativeLayout)  mSelctItem).getChildAt(1);
        mTVGroupingGroupName.setText(groupName);
        mTVGroupingCallName.setText(sumGroupCall);
        View more = ((RelativeLayout) mSelctItem).getChildAt(3);
        more.setId(viewId);
        more.setOnClickListener(new GroupFragmentClickListener(viewId));
        GroupingCustomer_ViewHLinearLayout.addView(customer_item_View);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the assignment request tagged with this fragment.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    private class GroupFragmentClickListener implements View.OnClickListener {
        private int rowId=0;

        private GroupFragmentClickListener(int rowId) {
            this.rowId = rowId;
        }

        @Override
        public void onClick(View v) {
            onGroupSelected(v,String.valueOf(rowId),"");

        }

    }
    /**
     * groupId stays empty when no stored row has this id. With param1 = 1, the pick goes back on
     * EventBus as "groupId,name", e.g. "5," followed by the name, and this screen closes; with any
     * other param1, the customer id under "params" is sent by GET with the group id. Without
     * arguments, nothing follows the lookup.
     */
    private void onGroupSelected(View v, String rowId, String expCare) {
        String groupId = "";
        for( GroupingCustomerBean mGroupinglist : kjDb.findAllByWhere(GroupingCustomerBean.class, "id='"+ rowId +"'")) {
            System.out.println("mGroupinglist"+mGroupinglist.getId()+mGroupinglist.getGroupingCustomerName()+mGroupinglist.getGroupingCustomerId());
            groupId = mGroupinglist.getGroupingCustomerId();
        }
        selectGroupName = ((TextView)v).getText().toString().trim();

        if(getArguments() != null){
            if(getArguments().getInt("param1")==1){
                EventBus.getDefault().post( new AddCustomerGroupInfoBean(groupId+","+selectGroupName));
                getActivity().getSupportFragmentManager().popBackStack();
            }else{
                String userId = getArguments().getString("params");
                postGroupUser("http://api.service.example/api/store_user/users/user_group", userId, groupId);
            }
        }
    }


    private void postGroupUser(String customersExtensiongroup, String userId, String groupId) {
        OkHttpUtils.get().url(customersExtensiongroup).tag(this).addParams("user_id", userId).addParams("group_id", groupId).build().execute( new GroupUserCallback(this));
    }
}
