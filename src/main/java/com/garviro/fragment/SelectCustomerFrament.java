/*
 * Lets the user tick ungrouped customers and make them into a new group, named by the "param1"
 * argument. loadData calls loadUngrouped, which fetches every ungrouped customer without paging
 * and turns each one into a Person through fillPersons. The Persons are sorted, and the shared
 * persons list is handed to the adapter. Row clicks flip a Person's check flag, and the letter bar
 * scrolls to the first Person whose pinyin starts with the touched letter. Finish calls
 * createGroup, which on success stores the group locally and sends one change_group request per
 * checked Person, using the id cut from the response.
 */
package com.garviro.fragment;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.adapter.PersonAdapter;
import com.garviro.base.BaseListFragment;
import com.garviro.base.ListHelper;
import com.garviro.bean.CustomerBean;
import com.garviro.bean.GroupingCustomerBean;
import com.garviro.bean.Person;
import com.garviro.project_base_config.widget.QuickIndexBar;
import com.garviro.ui.MainActivity;
import com.garviro.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.kymjs.kjframe.KJDB;

public class SelectCustomerFrament extends BaseListFragment implements
        View.OnClickListener, android.widget.AdapterView.OnItemClickListener,
        QuickIndexBar.OnTouchLetterListener {

    private View rootView;
    private QuickIndexBar letterBar;
    private ListView listView2;
    /**
     * Read by onTouchLetter and createGroup as well as shown by the adapter. The index
     * onTouchLetter finds is used as a ListView position, which assumes the adapter shows persons
     * in this order.
     */
    ArrayList<Person> persons = new ArrayList<>();
    /**
     * Taken from the arguments in createView. It stays null if none were passed, and createGroup
     * sends it as it is.
     */
    private String groupName;
    PersonAdapter adapter;
    Handler handler =  new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:

                    break;
                case 2:

                    break;

                default:
                    break;
            }
        }
    } ;
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (adapter != null){
            Object objItem = adapter.getItem(position);
            if(objItem instanceof Person){
                Person person = (Person)objItem;
                // createGroup reads this model flag later. The CheckBox update only mirrors it on
                // the row just clicked.
                person.check = !person.check;
                // Each row view carries a ListHelper in its tag, so this cast depends on how
                // PersonAdapter builds rows.
                ListHelper listHelper = (ListHelper) view.getTag();
                CheckBox checkBox = (CheckBox) listHelper.getView(R.id.check);
                checkBox.setChecked(person.check);
            }
        }
    }

    @Override
    public View createView(LayoutInflater inflater) {
        rootView = inflater.inflate(R.layout.select_customer_listview_fragment, null);
        letterBar = (QuickIndexBar) rootView.findViewById(R.id.qib);
        listView2 = (ListView) rootView.findViewById(R.id.lv);

        TextView tvReturn = (TextView) rootView.findViewById(R.id.tv_return);
        TextView tvFinish = (TextView) rootView.findViewById(R.id.finish);
        tvReturn.setOnClickListener(this);
        tvFinish.setOnClickListener(this);

        letterBar.setOnTouchLetterListener(this);
        listView2.setOnItemClickListener(this);

        // 获取传过来的分组名称
        if (getArguments() != null) {
            groupName = getArguments().getString("param1");
        }

        return rootView;
    }

    @Override
    protected BaseAdapter initFragment() {
        //绑定adapter
        adapter = new PersonAdapter(getActivity(), R.layout.select_customer_listview_item);
        return adapter;
    }

    @Override
    protected ViewType getViewType() {
        return ViewType.ListView;
    }

    @Override
    protected void loadData(String url) {
        loadUngrouped("http://service.example/api/store_user/users/nogroup_users");
    }

    private void fillPersons(List<CustomerBean.DataBean.UsersBean> dataBeens) {
        // NAMES index i matches dataBeens index i, so each id and customer id pairs with the right
        // name.
        String[] NAMES = new String[dataBeens.size()];
        for(int x = 0;x<dataBeens.size();x++){
            NAMES[x] = dataBeens.get(x).getRealname();
            System.out.println("NAMES1[j]" + NAMES[x]);
        }
        for (int i = 0; i < NAMES.length; i++) {

            Person person = new Person();
            person.setName(NAMES[i]);
            // The pinyin field holds the raw name, so onTouchLetter compares against the name's
            // first character.
            person.setPinyin(NAMES[i]);
            person.setId(dataBeens.get(i).getId());
            person.setCustomer_id(dataBeens.get(i).getCustomer_id());
            // Appended to the field without clearing it, so each call adds to what is already
            // there.
            persons.add(person);
        }
        // Sorted by Person's natural order, once all entries have been added.
        Collections.sort(persons);
    }

    @Override
    public void onTouchLetter(String letter) {

        ToastUtil.showToast(getActivity(), letter);

        for (int i = 0; i < persons.size(); i++) {

            Person person = persons.get(i);
            // An empty pinyin ends the whole scan rather than skipping that entry.
            if(person.getPinyin().length() < 1){
                break;
            }
            char c = person.getPinyin().charAt(0);
            // Exact, case-sensitive match on one character. With [Amy, Bob] and the letter "B", i
            // is 1.
            if (TextUtils.equals(c + "", letter)) {
                listView2.setSelection(i);// 将相关字母所在的条目显示到listview第一行
                break;
            }

        }
    }


    private static final String CREATE_NEW_GROUP = "http://service.example/api/store_user/users/new_group";

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.finish:
                // groupName is the argument read in createView.
                createGroup(CREATE_NEW_GROUP, groupName);

                break;
            case R.id.tv_return:
                getActivity().getSupportFragmentManager().popBackStack();
                break;

        }
    }

    /**
     * 新增分组
     *
     * @param url 接口地址
     * @param groupName 分组名称
     */
    private void createGroup(String url, String groupName) {
        OkHttpUtils
                .post().addParams("group_name", groupName)
                .url(url).build().execute(new StringCallback() {
            @Override
            public void onResponse(String response) {

                // Nothing is saved and no customer is moved unless the server reports success.
                if (isJsonOperateSuccess(response)) {
                    // Ids are cut from the raw text by position. For {"a":1,"b":2} saveGrouping
                    // and change_group below both get 1 (between the first ":" and the
                    // first ",").
                    saveGrouping( response.substring(response.indexOf( ":" ) + 1, response.indexOf( "," ) ) );
                    // 将新建好的分组与客户关联起来
                    List<Person> check = new ArrayList<Person>();
                    // Collects only the Persons whose check flag is set. With none ticked, the
                    // group is still created and saved but gets no members.
                    for(int i=0;i<persons.size();i++){
                        if(persons.get(i).check){
                            check.add(persons.get(i));
                        }
                    }
                    for (int x = 0; x <check.size();x++) {
                        // One request per checked Person, each with the same group id. They are
                        // fired without waiting for each other.
                        addUserToGroup("http://service.example/api/store_user/users/change_group", response.substring(response.indexOf( ":" ) + 1, response.indexOf( "," ) ), check.get(x).getId());
                    }
                } else {
                    ToastUtil.showToast(getActivity(), "新增分组失败！");
                }


            }

        });

    }

    /**
     * 将客户归到新增的分组里
     */
    private void addUserToGroup(String url, String groupId, String user_id) {

        // Sends user_id and group_id by GET. The empty onResponse means the result of each move is
        // not checked.
        OkHttpUtils.get().addParams("user_id",user_id)
                .addParams("group_id",groupId)
                .url(url).build().execute(new StringCallback() {

            @Override
            public void onResponse(String response) {
            }
        });

    }

    /**
     * 清空回退栈
     */
    public void closeAndRefresh() {

        CustomerFragment fragment = new CustomerFragment();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // The pops are requested before the commit, and this transaction carries no operations of
        // its own.
        popAllBackStack();
        transaction.commit();


    }

    /**
     * 依次弹出回退栈中的所有Fragment
     */

    private void popAllBackStack() {
        int backStackEntryCount = getActivity().getSupportFragmentManager().getBackStackEntryCount();
        // The count is read once, before popping, and two extra pops are requested: with 3 entries
        // the loop issues 5 popBackStack calls.
        for (int i = 0; i < backStackEntryCount + 2; i++) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }
    /**
     * 存储分组
     */
    final void saveGrouping(String groupId){
        // The database name is prefixed with MainActivity.userAlias, so each alias keeps its
        // groups apart.
        KJDB kjdb = KJDB.create(getActivity(), MainActivity.userAlias +"groupingCustomer", true);
        GroupingCustomerBean grouping = new GroupingCustomerBean();
        // Uses the field rather than a parameter, so the saved name is the one from the arguments.
        grouping.setGroupingCustomerName(groupName);
        grouping.setGroupingCustomerId(groupId);
        kjdb.save(grouping);
    }

    private void loadUngrouped(String url) {
        OkHttpUtils.post()
                .addParams("is_page","false")
                .url(url).build().execute(new StringCallback() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    Gson gson = new Gson();
                    CustomerBean customer = gson.fromJson(response, CustomerBean.class);
                    // The customer list sits under data.customer in the response and feeds
                    // fillPersons before the adapter is filled.
                    List<CustomerBean.DataBean.UsersBean> dataBeens = customer.getData().getCustomer();
                      fillPersons(dataBeens);
                    //填充ListView
                    adapter.setItems(persons,true);
                }
            }
        });
    }
}
