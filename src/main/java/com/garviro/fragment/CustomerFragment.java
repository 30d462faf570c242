/*
 * Shows a shop's customers in a paged list with three tab labels (grouped, new, special concern),
 * plus a pop-up panel for adding a customer, creating a group, starting an order or searching.
 * createView opens a group table keyed by MainActivity.userAlias and seeds a default group;
 * loadData then requests the first page of ungrouped customers and the group list. Scrolling to
 * the end of a full page calls loadCustomers again with the url, group id and expCare it stored
 * last time. loadCustomers, onScrollStateChanged and CustomerListCallback share pageIndex,
 * itemCount, loadingNextPage and customerRequestId, and the callback drops any reply whose request
 * id is no longer current. EventBus events from other screens remove the last opened row or reload
 * the special-concern tab.
 */
package com.garviro.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garviro.R;
import com.garviro.adapter.CustomerAdapter;
import com.garviro.base.BaseListFragment;
import com.garviro.base.ListHelper;
import com.garviro.bean.CancelTheSpecialCareBean;
import com.garviro.bean.CustomerBean;
import com.garviro.bean.GroupingCustomerBean;
import com.garviro.bean.SelectCustomerItemPositionBean;
import com.garviro.searchactionbartext.SearchActivity;
import com.garviro.ui.MainActivity;
import com.garviro.util.ToastUtil;
import com.garviro.mechanic.ReplyCode;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.kymjs.kjframe.KJDB;
import org.kymjs.kjframe.utils.PreferenceHelper;

import java.util.List;

import okhttp3.Request;

/**
 * Serves as click listener for the tab labels and panel buttons and as touch listener for the
 * panel, its backdrop, the loading view and the group rows; the switch in onClick and the id
 * checks in onTouch tell these apart.
 */
public class CustomerFragment extends BaseListFragment implements View.OnClickListener, View.OnTouchListener{
    CustomerAdapter mCustomeradaper;          //创建CustomerAdapter类对象
    private TextView mTvDetailedGroupingCustomer, mTvNewCustomer, mTvSpecialConcern;         //详细分组客户、新增客户、特别关注
    private View  mIVCustomerATiANJIA, customer_ActionBar_Select_Item;
    //弹出选择窗的缩放动画
    private Animation anim;
    /**
     * Group table, opened in createView and reopened under the same name on every click;
     * GroupListCallback and onGroupSelected read it, so createView must have run before either of
     * them.
     */
    private KJDB kjDb;

    /**
     * Holds one row per stored group and is emptied and rebuilt each time the grouped tab is
     * tapped.
     */
    private LinearLayout GroupingCustomer_ViewHLinearLayout;

    private boolean mFlag = false ;



    @Override
    protected BaseAdapter initFragment() {
        // The adapter's customers list is read and changed directly by the item click, the event
        // handlers and the list callback.
        mCustomeradaper = new CustomerAdapter(getActivity(), R.layout.customer_item);
        return mCustomeradaper;
    }

    @Override
    public View createView(LayoutInflater layoutInflater) {
        //分组的数据库存储
        kjDb = KJDB.create(getActivity(), MainActivity.userAlias + "groupingCustomer", true);

        //默认组添加
        if (kjDb.findAll(GroupingCustomerBean.class).size() == 0 ){
            // Only when the table is empty is a group saved with id "0" and an empty count;
            // onGroupSelected maps id "0" to the ungrouped-customers request instead of a group
            // filter.
            GroupingCustomerBean defaultGroup = new GroupingCustomerBean();
            defaultGroup.setGroupingCustomerName("默认");
            defaultGroup.setGroupingCustomerId("0");   //入库的时候Id=0为缺省组
            defaultGroup.setGroupingCustomerSum("");
            kjDb.save(defaultGroup);
        }

        View view = layoutInflater.inflate(R.layout.customer_list_fragment, null);
        mIVCustomerATiANJIA = view.findViewById(R.id.iv_CustomerActionBartianjia);
        customer_ActionBar_Select_Item = view.findViewById(R.id.Customer_ActionBar_Select_Item);
        // The panel, its backdrop and the loading view get touch listeners so that onTouch can
        // consume touches on them or act on them.
        customer_ActionBar_Select_Item.setOnTouchListener(this);
        customer_ActionBar_Select = view.findViewById(R.id.Customer_ActionBar_Select);
        loadingIndicator = view.findViewById(R.id.LoadingIndicatorView);
        loadingIndicator.setOnTouchListener(this);
        customer_ActionBar_Select.setOnTouchListener(this);
        mIVCustomerATiANJIA.setOnClickListener(this);
        View addNewCustomer = view.findViewById(R.id.addNewCustomer);//添加用户
        View createNewGroup = view.findViewById(R.id.createNewGroup);//创建分组
        View createNewOrder = view.findViewById(R.id.createNewOrder);//创建订单
        addNewCustomer.setOnClickListener(this);
        createNewGroup.setOnClickListener(this);
        createNewOrder.setOnClickListener(this);
        View CustomerSouSUO = view.findViewById(R.id.CustomerSouSUO);//搜索
        CustomerSouSUO.setOnClickListener(this);
        mTvDetailedGroupingCustomer = (TextView) view.findViewById(R.id.DetailedGroupingCustomer); //详细分组客户
        mTvDetailedGroupingCustomer.setOnClickListener(this);
        mTvNewCustomer = (TextView) view.findViewById(R.id.NewCustomer); //新增客户
        mTvNewCustomer.setOnClickListener(this);
        mTvSpecialConcern = (TextView) view.findViewById(R.id.SpecialConcern); //特别关注
        mTvSpecialConcern.setOnClickListener(this);
        GroupingCustomer_ViewHLinearLayout = (LinearLayout) view.findViewById(R.id.GroupingCustomer); //动态添加布局父布局
        scrollView  = view.findViewById(R.id.GroupingCustomer_ScrollView);
        GroupingCustomer_ViewHLinearLayout.setOnTouchListener(this);
        // Undone in onDestroyView; both subscriber methods below only receive events while this
        // registration holds.
        EventBus.getDefault().register(this);

        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        if (clickEnabled) {
            // Clears the maintenance selection and saves the tapped position, which the
            // SelectCustomerItemPositionBean handler later removes: tapping row 3 and then
            // receiving that event drops customers[3].
            PreferenceHelper.clean(activity, "GarviRoPreferenceManager_MaintenanceSelectItem");///////清空选择项目缓存
            //保存所选择客户位置
            PreferenceHelper.write(activity, "GarviRoPreferenceManager_SelectCustomerItemPosition", "CustomerItemPosition", position);
            CustomerInfoItemFragmnet customerinfoitemfragmnet = new CustomerInfoItemFragmnet();
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            Bundle args = new Bundle();
            // The detail screen gets the customer id under "params"; it is added over this
            // fragment and put on the back stack, so Back returns here with the list as it was.
            args.putString("params", mCustomeradaper.customers.get(position).getCustomer_id());
            customerinfoitemfragmnet.setArguments(args);
            fragmentTransaction.add(R.id.realcontent_parent, customerinfoitemfragmnet);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }

    /**
     * Removes the customer at the position saved in onItemClick, falling back to index 0 if none
     * was saved, and redraws; it runs on the main thread because it changes adapter data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(SelectCustomerItemPositionBean selectcustomeritemPositionbean) {
        mCustomeradaper.customers.remove(PreferenceHelper.readInt(activity, "GarviRoPreferenceManager_SelectCustomerItemPosition", "CustomerItemPosition", 0));
        mCustomeradaper.notifyDataSetChanged();
    }
    /**
     * Acts only while the special-concern tab is selected; the list is then fetched again from
     * page one with expCare "1".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(CancelTheSpecialCareBean selectcustomeritemPositionbean) {
        if(selectedTabId == R.id.SpecialConcern){
            loadCustomers("http://api.service.example/api/store_user/users/users_list","","1");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Requests were tagged with this fragment, so cancelTag stops their replies from reaching
        // a destroyed view, and unregistering keeps events away from it.
        EventBus.getDefault().unregister(this);
        OkHttpUtils.getInstance().cancelTag(this);
    }

    /**
     * Builds one group row by child index: child 0 takes the name, child 1 the count, and child 3
     * gets viewId as its id and the click listener. onGroupSelected casts that clicked child to
     * TextView and uses its text, so child 3 must stay a TextView.
     */
    private void addGroupItem(String groupName, String sumGroupCall,int viewId) {
        LinearLayout customer_item_View = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.grouping_customer_name_item, null);
        View mSelctItem = customer_item_View.getChildAt(0);
        TextView mTVGroupingGroupName = (TextView) ((RelativeLayout)  mSelctItem).getChildAt(0);
        TextView mTVGroupingCallName = (TextView) ((RelativeLayout)  mSelctItem).getChildAt(1);
        mTVGroupingGroupName.setText(groupName);
        mTVGroupingCallName.setText(sumGroupCall);
        View more = ((RelativeLayout) mSelctItem).getChildAt(3);
        more.setId(viewId);
        more.setOnClickListener(new CustomerGroupClickListener(viewId));
        GroupingCustomer_ViewHLinearLayout.addView(customer_item_View);
    }

    @Override
    protected ViewType getViewType() {
        return ViewType.ListView;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
        // Paging works in pages of 20: on idle, a last visible position of pageIndex*20-1 means
        // the current page was full, so the next one is requested.
        switch (i) {
            case SCROLL_STATE_FLING:
                break;
            case SCROLL_STATE_IDLE:
                int lastVisiblePosition = listView.getLastVisiblePosition();
                // Only a page shorter than 20 ends the list. With itemCount 40 and pageIndex 2,
                // position 39 asks for page 3; with itemCount 35, position 34 shows "last page".
                if (lastVisiblePosition == (itemCount - 1) && itemCount < pageIndex * 20) {   //列表最后一项可见 并且滚定处于空闲
                    ToastUtil.showToast(activity, "已经是最后一页 ");
                } else if ((lastVisiblePosition == (pageIndex * 20 - 1))) {
                    ToastUtil.showToast(activity, "正在加载下一页 ");
                    // loadingNextPage tells loadCustomers and the callback to append rather than
                    // reset, and pageIndex is raised first because loadCustomers sends it as p; a
                    // failed request lowers pageIndex again.
                    loadingNextPage = true;
                    pageIndex++;
                    loadCustomers(url,groupId,expCare);
                }
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                ListHelper.onTouchScroll();
                break;
        }
    }

    @Override
    protected void loadData(String jsonLoadHtml) {
        // The first load shows ungrouped customers with no group or expCare filter and fills the
        // group table used by the grouped tab.
        loadCustomers("http://api.service.example/api/store_user/users/nogroup_users","","");
        loadGroups("http://api.service.example/api/store_user/users/user_groups");
    }

    private void loadGroups(String url) {
        // GET with pagesize 20, tagged with this fragment; GroupListCallback writes the reply into
        // the group table.
        OkHttpUtils.get().addParams("pagesize", "20").tag(this).url(url).build().execute(new GroupListCallback(this));
    }
    /**
     * These three hold the last arguments of loadCustomers so that onScrollStateChanged can ask
     * for the next page of the same list.
     */
    private String url ;
    private String groupId;
    private String expCare;
    /**
     * Stores its arguments for later page requests. expCare "1" is what the special-concern tab
     * sends.
     */
    private void loadCustomers(String url, String groupId, String expCare) {
        this.url = url;
        this.groupId = groupId;
        this.expCare = expCare;
        // Each call takes a new request id, which CustomerListCallback copies and checks before
        // acting: tapping two tabs quickly gives ids 4 then 5, and only reply 5 is shown.
        customerRequestId++;
        // A fresh load restarts at page 1 with no items and shows the loading view over the list,
        // whose touches onTouch consumes; a next page keeps pageIndex and hides that view.
        if (!loadingNextPage) {
            pageIndex = 1;
            itemCount = 0;//为了每次刷新的时候都能从新加载
            loadingIndicator.setVisibility(View.VISIBLE);
            loadingIndicator.setBackgroundColor(0xFFEBEBEB);
        } else {
            loadingIndicator.setVisibility(View.GONE);
            loadingIndicator.setBackgroundColor(0xFFEBEBEB);
        }
        // POST with pagesize 20, page p, group_id and exp_care, where empty strings are sent as
        // they are when no group or flag applies.
        OkHttpUtils.post().tag(this).addParams("pagesize", "20").addParams("p", "" + pageIndex).addParams("group_id", groupId).addParams("exp_care", expCare).url(url).build().execute(new CustomerListCallback(this));
        // Cleared only after the request is built: the callback copied the flag in its
        // constructor, so it still knows whether to append, while the next tab tap starts a fresh
        // load.
        loadingNextPage = false;
    }
    /**
     * The 1-based page last requested; pageIndex*20 is the count that all pages so far would give
     * if each were full.
     */
    protected int pageIndex = 1;
    /**
     * Number of customers now listed; CustomerListCallback sets it from the adapter, and a fresh
     * load resets it to 0.
     */
    protected int itemCount = 0;
    boolean loadingNextPage = false;
    private int customerRequestId;
    View  loadingIndicator;
    View   scrollView ;
    /**
     * Id of the tab label last tapped, or 0 before any tap; only the special-concern check reads
     * it.
     */
    private int selectedTabId;
    View customer_ActionBar_Select;
    /**
     * closeActionBarSelect's background thread posts the hiding of the backdrop through this
     * handler.
     */
    Handler handler = new CustomerFragmentHandler( this );
    @Override
    public void onClick(View view) {
        // Reopens the group table under the same name createView used.
        kjDb = KJDB.create(getActivity(), MainActivity.userAlias + "groupingCustomer", true);
        switch (view.getId()){
            // Shows the backdrop, then plays the open scale together with a fade-in from
            // transparent; setDuration on the set makes both last 300 ms.
            case R.id.iv_CustomerActionBartianjia://打开弹出选择窗
                customer_ActionBar_Select.setVisibility(View.VISIBLE);
                anim = AnimationUtils
                        .loadAnimation(getActivity(), R.anim.actionbar_scale_open_anim);
                AlphaAnimation mAlphaAnimation = new AlphaAnimation(0.0f,1.0f);
                AnimationSet mAnimationSet = new AnimationSet(true);
                mAnimationSet.addAnimation(anim);
                mAnimationSet.addAnimation(mAlphaAnimation);
                mAnimationSet.setDuration(300l);
                customer_ActionBar_Select_Item.startAnimation(mAnimationSet);
                break;
            case R.id.DetailedGroupingCustomer://详细分组客户
                // Highlights this label and greys the others, rebuilds the group rows from the
                // table with viewIds 1, 2, 3 in findAll order and shows them; the customer list is
                // reloaded only once a row is picked.
                mTvDetailedGroupingCustomer.setTextColor(0xFF4158D0);
                mTvNewCustomer.setTextColor(0xFF999999);
                mTvSpecialConcern.setTextColor(0xFF999999);
                GroupingCustomer_ViewHLinearLayout.removeAllViews();
                int viewId = 1 ;
                for(GroupingCustomerBean mGroupinglist : kjDb.findAll(GroupingCustomerBean.class)){
                    addGroupItem(mGroupinglist.getGroupingCustomerName(), mGroupinglist.getGroupingCustomerSum(),viewId);
                    viewId += 1;
                }

                scrollView.setVisibility(View.VISIBLE);
                selectedTabId = R.id.DetailedGroupingCustomer;
                break;
            case R.id.NewCustomer://新增客户
                // New-customers tab: the full list with no group or expCare filter, with the group
                // rows hidden.
                selectedTabId = R.id.NewCustomer;
                mTvDetailedGroupingCustomer.setTextColor(0xFF999999);
                mTvNewCustomer.setTextColor(0xFF4158D0);
                mTvSpecialConcern.setTextColor(0xFF999999);
                scrollView.setVisibility(View.GONE);
                loadCustomers("http://api.service.example/api/store_user/users/users_list","","");
                break;
            case R.id.SpecialConcern://特别关注
                // Same list with expCare "1"; while this tab is selected, CancelTheSpecialCareBean
                // reloads it.
                selectedTabId = R.id.SpecialConcern;
                mTvDetailedGroupingCustomer.setTextColor(0xFF999999);
                mTvNewCustomer.setTextColor(0xFF999999);
                mTvSpecialConcern.setTextColor(0xFF4158D0);
                scrollView.setVisibility(View.GONE);
                loadCustomers("http://api.service.example/api/store_user/users/users_list","","1");
                break;
            case R.id.addNewCustomer://///////////////////新增客户
                // Clears the saved car info so the add screen opens empty, then opens it on the
                // back stack and closes the panel.
                PreferenceHelper.clean(getActivity(), "GarviRoPreferenceManager_CarInfo");
                AddContentFragment addContentFragment = new AddContentFragment();
                FragmentTransaction addContentfragmenttransaction = getFragmentManager().beginTransaction();
                addContentfragmenttransaction.add(R.id.realcontent_parent, addContentFragment);
                addContentfragmenttransaction.addToBackStack(null);
                addContentfragmenttransaction.commit();
                closeActionBarSelect();
                break;
            case R.id.createNewGroup:////////创建新组/////////
                // At most 8 groups, counting the seeded default group, may be stored; at 8 or more
                // only a toast shows and the panel stays open.
                if (kjDb.findAll(GroupingCustomerBean.class).size() >= 8) {
                    Toast.makeText(getActivity(), "创建分组已达上限", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), "createNewGroup", Toast.LENGTH_SHORT).show();
                    CustomerNewGroup customernewgroup = new CustomerNewGroup();
                    FragmentTransaction fragmenttransaction = getFragmentManager().beginTransaction();
                    fragmenttransaction.add(R.id.realcontent_parent, customernewgroup);
                    fragmenttransaction.addToBackStack(null);
                    fragmenttransaction.commit();
                    closeActionBarSelect();
                }
                break;
            case R.id.createNewOrder:////////////////////创建新订单/////////////////////////
                // Clears the saved order, car and maintenance selections before opening the
                // new-order screen, so it starts without values left over from a previous order.
                addOrderCustomerInfoListViewFragmnet neworderfragment = new addOrderCustomerInfoListViewFragmnet();

                //清空
                PreferenceHelper.clean(activity, "GarviRoPreferenceManager_MaintenanceSelectItem");///////清空选择项目缓存
                PreferenceHelper.clean(activity, "GarviRoPreferenceManager_MaintenanceSelectItem_Loacl");///////清空保存选择项目缓存
                PreferenceHelper.clean(activity, "GarviRoPreferenceManager_selectCarInfo");///////清空选择车辆信息缓存
                PreferenceHelper.clean(activity, "GarviRoPreferenceManager_CustomerSelectCar_Add");///////清空选择车辆信息缓存,增加车辆信息
                PreferenceHelper.clean(activity, "GarviRoPreferenceManager_CustomerSelectCar_Update");///////清空选择车辆信息缓存,更新车辆信息
                PreferenceHelper.clean(activity, "GarviRoPreferenceManager_CustomerSelectCar_IsAdd");///////清空选择车辆信息缓存,增加车辆信息
                PreferenceHelper.clean(activity, "GarviRoPreferenceManager_CustomerSelectCarItem");///////清空选择车辆信息缓存,位置
                PreferenceHelper.clean(activity, "GarviRoPreferenceManager_addMaintenance01");
                PreferenceHelper.clean(activity, "GarviRoPreferenceManager_addMaintenance02");
                PreferenceHelper.clean(activity, "GarviRoPreferenceManager_addMaintenance03");
                PreferenceHelper.clean(activity, "GarviRoPreferenceManager_addMaintenance04");
                PreferenceHelper.clean(activity, "GarviRoPreferenceManager_QRReturnCarNumber");
                PreferenceHelper.clean(activity, "GarviRoPreferenceManager_Custom_Service_Name");
                PreferenceHelper.clean(activity, "GarviRoPreferenceManager_CustomerName");

                FragmentTransaction newordertransaction = getFragmentManager().beginTransaction();
                newordertransaction.add(R.id.realcontent_parent, neworderfragment);
                newordertransaction.addToBackStack(null);
                newordertransaction.commit();
                closeActionBarSelect();;
                break;
            case R.id.CustomerSouSUO://客户搜索
                Intent searchIntent = new Intent( getActivity(), SearchActivity.class);
                searchIntent.putExtra( "param1", 1);
                startActivity( searchIntent);
                break;
            default:
                break;
        }
    }

    /**
     * Returning true consumes the touch. Touches on the panel stop there and do not reach the
     * backdrop; each event on the backdrop, down and up alike, calls closeActionBarSelect; the
     * loading view swallows touches so the list under it can't be used while loading. The group
     * row container gets false and passes touches on.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean handle = true; //是否相应事件
        if(v.getId() == R.id.Customer_ActionBar_Select_Item){//拦截触摸事件
        }else if(v.getId() == R.id.Customer_ActionBar_Select){////////////关闭并操作自身框
            closeActionBarSelect();
        }else if(v.getId() == R.id.LoadingIndicatorView){//////////加载动画
        }else{
            handle = false;//事件传递
        }
        return handle;
    }

    /**
     * Plays the open animation in reverse (close scale and a fade from 1 to 0 over 300 ms), with
     * fillAfter keeping the panel in its end state, then hides the backdrop 310 ms later.
     */
    private void closeActionBarSelect(){
        anim = AnimationUtils
                .loadAnimation(getActivity(), R.anim.actionbar_scale_close_anim);
        //这个属性对应android:fillAfter属性，设置为true，那么在动画执行结束后，View将保持动画最后时刻的的状态
        anim.setFillAfter(true);
        AlphaAnimation mAlphaAnimation = new AlphaAnimation(1.0f,0.0f);
        AnimationSet mAnimationSet = new AnimationSet(true);
        mAnimationSet.addAnimation(anim);
        mAnimationSet.addAnimation(mAlphaAnimation);
        mAnimationSet.setDuration(300l);
        customer_ActionBar_Select_Item.startAnimation(mAnimationSet);

        // A background thread waits just past the 300 ms animation and then posts the hide through
        // handler, because views may only be changed on the thread that owns them.
        Thread thread = new Thread(){
            public void run() {
                try{
                    sleep(310);
                }catch (Exception e) {
                }
                handler.post(new Runnable(){
                    public void run() {
                        customer_ActionBar_Select.setVisibility(View.GONE);
                    }
                });
            }
        };
        thread.start();
    }


    /**
     * Keeps the 1-based row number given in addGroupItem; a click selects that group with no
     * expCare filter.
     */
    private class CustomerGroupClickListener implements View.OnClickListener {
        private int rowId=0;

        private CustomerGroupClickListener(int rowId) {
            this.rowId = rowId;
        }

        @Override
        public void onClick(View v) {
            onGroupSelected(v,String.valueOf(rowId),"");
        }

    }

    /**
     * rowId is matched against the table's id column, so it finds the intended group only while
     * row ids equal the 1-based findAll positions used as viewIds. Group id "0" loads ungrouped
     * customers; any other id loads that group, e.g. group id "5" sends group_id=5. The choice is
     * saved as "id,name", e.g. "5," followed by the name.
     */
    private void onGroupSelected(View v, String rowId, String expCare) {
        for( GroupingCustomerBean mGroupinglist : kjDb.findAllByWhere(GroupingCustomerBean.class, "id='"+ rowId +"'")){
            if(mGroupinglist.getGroupingCustomerId().equals("0")){
                loadCustomers("http://api.service.example/api/store_user/users/nogroup_users","","");
            }else{
                loadCustomers("http://api.service.example/api/store_user/users/users_list",mGroupinglist.getGroupingCustomerId(),expCare);
            }

            ///////////////将选择的组名和Id保存////////////////////
            PreferenceHelper.write(activity, "GarviRoPreferenceManager__MaintenanceSelectItem", "ZuInfo", mGroupinglist.getGroupingCustomerId() + "," + mGroupinglist.getGroupingCustomerName());
        }
        // The tab label takes the clicked view's text and the group rows are hidden, even when no
        // stored row matched.
        String excute = ((TextView)v).getText().toString().trim();
        mTvDetailedGroupingCustomer.setText(excute);
        scrollView.setVisibility(View.GONE);

    }

    /**
     * Reply of the group list: each group of the shop is kept in the group table, a new one added,
     * a known one (same group id) given its current name and customer count. The grouped tab builds
     * its rows from that table.
     */
    static class GroupListCallback extends StringCallback {
        private final CustomerFragment fragment;

        GroupListCallback(CustomerFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onError(Request request, Exception e) {
            ToastUtil.show(fragment.getActivity(), "网络不给力");
        }

        @Override
        public void onResponse(String response) {
            // Replies that arrive after the fragment has left its activity are dropped.
            if (fragment.getActivity() == null) return;
            GroupListBean bean;
            try {
                bean = new Gson().fromJson(response, GroupListBean.class);
            } catch (JsonParseException e) {
                bean = null;
            }
            // Unparsable JSON or a reply without data leaves the table as it was and shows the
            // text ReplyCode.message gives for the reply.
            if (bean == null || bean.data == null) {
                ToastUtil.show(fragment.getActivity(), ReplyCode.message(response));
                return;
            }
            // stored is read once before the loop, so two entries with the same group_id in one
            // reply are both saved as new rows; among stored rows, the last one with a matching id
            // is updated. Stored groups absent from the reply are left as they are.
            List<GroupingCustomerBean> stored = fragment.kjDb.findAll(GroupingCustomerBean.class);
            for (GroupListBean.Group group : bean.data) {
                GroupingCustomerBean grouping = null;
                for (GroupingCustomerBean s : stored) {
                    if (s.getGroupingCustomerId() != null && s.getGroupingCustomerId().equals(group.group_id)) grouping = s;
                }
                if (grouping == null) {
                    grouping = new GroupingCustomerBean();
                    grouping.setGroupingCustomerId(group.group_id);
                    grouping.setGroupingCustomerName(group.group_name);
                    grouping.setGroupingCustomerSum(group.count);
                    fragment.kjDb.save(grouping);
                } else {
                    grouping.setGroupingCustomerName(group.group_name);
                    grouping.setGroupingCustomerSum(group.count);
                    fragment.kjDb.update(grouping);
                }
            }
        }

        /** The reply: data[]{group_id, group_name, count}. */
        static class GroupListBean {
            List<Group> data;

            static class Group {
                String group_id;
                String group_name;
                String count;
            }
        }
    }

    /**
     * Reply of a page of customers: a fresh load replaces the list, a next page is appended;
     * itemCount is the number now listed, and the loading view goes.
     */
    static class CustomerListCallback extends StringCallback {
        private final CustomerFragment fragment;

        private final int requestId;
        private final boolean nextPage;

        /**
         * Created as the argument to execute, so it runs before loadCustomers clears
         * loadingNextPage and captures the request id and flag as they were for this request.
         */
        CustomerListCallback(CustomerFragment fragment) {
            this.fragment = fragment;
            this.requestId = fragment.customerRequestId;
            this.nextPage = fragment.loadingNextPage;
        }

        @Override
        public void onError(Request request, Exception e) {
            // A stale reply changes nothing. Otherwise the loading view goes, and a failed next
            // page lowers pageIndex, e.g. from 3 back to 2, so that scrolling to the end again
            // retries page 3.
            if (requestId != fragment.customerRequestId) return;
            fragment.loadingIndicator.setVisibility(View.GONE);
            if (nextPage) fragment.pageIndex--;
            fragment.loadingNextPage = false;
            ToastUtil.show(fragment.getActivity(), "网络不给力");
        }

        @Override
        public void onResponse(String response) {
            if (fragment.getActivity() == null) return;
            if (requestId != fragment.customerRequestId) return;
            fragment.loadingIndicator.setVisibility(View.GONE);
            CustomerBean bean;
            try {
                bean = new Gson().fromJson(response, CustomerBean.class);
            } catch (JsonParseException e) {
                bean = null;
            }
            // A parse failure or missing data is handled like a network error, with a toast of
            // ReplyCode.message for the reply in place of the network message.
            if (bean == null || bean.getData() == null) {
                if (nextPage) fragment.pageIndex--;
                fragment.loadingNextPage = false;
                ToastUtil.show(fragment.getActivity(), ReplyCode.message(response));
                return;
            }
            // The second argument is true on a fresh load, which replaces the list, and false for
            // a next page, which is appended.
            fragment.mCustomeradaper.updateData(bean.getData().getCustomer(), !nextPage);
            // For example 40 after two full pages, which onScrollStateChanged compares with
            // pageIndex*20 to decide whether more pages may follow.
            fragment.itemCount = fragment.mCustomeradaper.customers.size();
            fragment.loadingNextPage = false;
        }
    }
}
