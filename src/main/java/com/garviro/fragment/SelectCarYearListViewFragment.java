/*
 * Lists the specs of one car series and, on a pick, ends the car selection in one of three ways,
 * chosen from the first entry of the REPAIR_INFO argument list. loadData calls loadSpecs, which
 * always fetches from the network with the series id read in createView. The first way submits the
 * chosen spec for an existing customer car and opens the customer page on success. The second pops
 * back through the AddContentFragment entry, and the third posts the collected list on EventBus
 * and pops back through the SelectCarListViewFragment entry. Requests carry this fragment as their
 * tag and are cancelled in onDestroy.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.adapter.CarSpecAdapter;
import com.garviro.base.BaseListFragment;
import com.garviro.bean.AddCustomerCarInfoBean;
import com.garviro.bean.SelectCarYearListViewBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import org.greenrobot.eventbus.EventBus;
import org.kymjs.kjframe.utils.PreferenceHelper;

public class SelectCarYearListViewFragment extends BaseListFragment implements View.OnClickListener, View.OnTouchListener {
    /**
     * 参数key，值为车系id
     */
    public static String PARAM_KEY = "param1";
    @Override
    protected ViewType getViewType() {
        return ViewType.ListView;
    }
    /**加载中指示器*/
    View loadingView;
    /**从车系Fragment中接收的参数*/
    private String seriesId;
    /**车型Fragment adapter*/
   CarSpecAdapter adapter;

    @Override
    protected BaseAdapter initFragment() {
       adapter = new CarSpecAdapter(getActivity(), R.layout.select_car_year_listview__item);
        return adapter;
    }

    @Override
    protected void loadData(String url) {
        // The url argument is ignored and the spec endpoint is fixed here.
        loadSpecs("http://service.example/api/order/order/cars_spec");
    }

    @Override
    public View createView(LayoutInflater inflater) {
        if (getArguments() != null) {
            seriesId = getArguments().getString(PARAM_KEY);
        }
        View rootView = inflater.inflate(R.layout.select_car_year_listview_fragment, null);
        loadingView = rootView.findViewById(R.id.LoadingIndicatorView);
        //设置拦截触摸事件
        loadingView.setOnTouchListener(this);
        //绑定listview
        ListView listView = (ListView) rootView.findViewById(R.id.lv);

        // onItemClick below is only reached through this registration.
        listView.setOnItemClickListener(this);
        ((TextView) rootView.findViewById(R.id.cancel)).setOnClickListener(this);
        rootView.setOnTouchListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                getActivity().getSupportFragmentManager().popBackStack();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The base class sees the click first. The car_models test that follows holds whenever the
        // row contains that view, because findViewById returns a view with the requested id.
        super.onItemClick(parent, view, position, id);
        //当点击的view的id等于车型id时
        if (view.findViewById(R.id.car_models).getId() == R.id.car_models) {
            //如果是从客户详情页传过来的
            if (getArguments().getCharSequenceArrayList("REPAIR_INFO") != null &&
                    getArguments().getCharSequenceArrayList("REPAIR_INFO").get(0).toString().trim().contains("user_idCustomerInfoItemFragmnet")) {
                // 改变客户的车辆信息(此时是4个参数)
                String param = getArguments().getCharSequenceArrayList("REPAIR_INFO").get(0).toString().trim();
                // The first entry is split on "/". test[1] becomes car_id, test[2] is appended to
                // cars_detail and test[3] is passed on to the customer page. For an entry
                // m/12/x/y, where m holds the marker, that gives 12, x and y, so at least four
                // parts are needed.
                String[] test = param.split("/");
                // cars_detail comma-joins list entries 2 and 3, the spec name, the spec id and
                // test[2], for example c,d,Name,55,x.
                submitCarSelection("http://service.example/api/store_user/users/cars_row",
                        test[1], getArguments().getCharSequenceArrayList("REPAIR_INFO").get(
                                2).toString().trim() + "," + getArguments().getCharSequenceArrayList("REPAIR_INFO").get(
                        3).toString().trim() + "," + adapter.items.get(position).getName() + ","+adapter.items.get(position).getSpec_id()+"," + test[2], test[3]);
            } else if (getArguments().getCharSequenceArrayList("REPAIR_INFO") != null &&
                    getArguments().getCharSequenceArrayList("REPAIR_INFO").get(0).toString().trim().contains("AddContentFragment")) {
                // 从AddContentFragment进入时直接返回
                String param = getArguments().getCharSequenceArrayList("REPAIR_INFO").get(
                        2).toString().trim() + "," + getArguments().getCharSequenceArrayList("REPAIR_INFO").get(
                        3).toString().trim() + "," + adapter.items.get(position).getName() + ","+adapter.items.get(position).getSpec_id();
                getFragmentManager();
                // POP_BACK_STACK_INCLUSIVE removes the named AddContentFragment entry itself along
                // with every entry above it.
                getFragmentManager().popBackStack("AddContentFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else { // 从增加客户车辆信息中过来的
                // This flag is written on this path even when REPAIR_INFO is missing and nothing
                // else happens.
                PreferenceHelper.write(activity, "GarviRoPreferenceManager_CustomerSelectCar_IsAdd", "IsAdd", true);
                if (getArguments().getCharSequenceArrayList("REPAIR_INFO") != null) {
                    ArrayList<CharSequence> chars = getArguments().getCharSequenceArrayList("REPAIR_INFO");
                    // The name and then the spec id are appended, so the bean gets the incoming
                    // entries followed by these two.
                    chars.add(adapter.items.get(position).getName());
                    chars.add(adapter.items.get(position).getSpec_id());
                    AddCustomerCarInfoBean data = new AddCustomerCarInfoBean(chars);

                    //通过EventBus发送车辆信息
                    EventBus.getDefault().post(data);

                    getFragmentManager();
                    // Pops the SelectCarListViewFragment entry and every entry above it, after the
                    // EventBus post has been delivered to subscribers.
                    getFragmentManager().popBackStack("SelectCarListViewFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the spec fetch and the submit request, because both are tagged with this
        // fragment.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    public void loadSpecs(String url) {
        // The indicator is shown before every fetch, since this list has no cache.
        loadingView.setVisibility(View.VISIBLE);
        loadingView.setBackgroundColor(0xffebebeb);
        OkHttpUtils.post().url(url).tag(this).addParams("series_id", seriesId).build().execute(new StringCallback() {
            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                SelectCarYearListViewBean bean = gson.fromJson(response, SelectCarYearListViewBean.class);
                // Replaces the list content with the parsed specs. Item positions used in
                // onItemClick index into this data.
                adapter.setItems(bean.getData(), true);
                loadingView.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * 提交选择车型(针对于客户)
     *
     * @param url 接口地址
     * @param id 车辆id
     * @param info 车辆详情
     * @param cars_Sec 提交成功后传给客户详情页的参数
     */
    private void submitCarSelection(String url, final String id, final String info, final String cars_Sec) {
        System.out.println("car_id+cars_detail" + id + ";" + info);
        OkHttpUtils.post().tag(this).addParams("car_id", id).addParams("cars_detail", info).url(url).build().execute(new StringCallback() {

            @Override
            public void onResponse(String response) {
                getFragmentManager();
                // The pop runs before the success check, so the selection screens close whether or
                // not the server accepted the change.
                getFragmentManager().popBackStack("SelectCarListViewFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                //根据接口返回的json判断提交是否成功
                if (isJsonOperateSuccess(response)) {
                    // On success the customer page is rebuilt with TOSELECTCARFRAGMENTWITHUSERS
                    // set to "true/" plus cars_Sec (true/y in the example above) and takes over
                    // realcontent_parent.
                    CustomerInfoItemFragmnet fragment = new CustomerInfoItemFragmnet();
                    Bundle bundle = new Bundle();
                    bundle.putString(CustomerInfoItemFragmnet.TOSELECTCARFRAGMENTWITHUSERS, "true"
                            + "/" + cars_Sec);
                    fragment.setArguments(bundle);
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.remove(fragment).replace(R.id.realcontent_parent, fragment);
                    transaction.commit();
                }
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            // Consumes touches on the views with ids selectCaryear_All and LoadingIndicatorView so
            // they don't reach the screens beneath. Other views return false.
            case R.id.selectCaryear_All:
                return true;
            case R.id.LoadingIndicatorView:
                return true;
        }
        return false;
    }


}
