/*
 * Loads the commodities for one class id from the server and shows them as a list whose rows can
 * be checked and unchecked. Setting the class id starts the request. A "200" reply is parsed with
 * Gson into the adapter, and an empty commodity list shows the empty view. A failed request or
 * unparsable reply shows an error view whose button repeats the request. A tap on a row with stock
 * above zero flips its checked flag and mirrors the change into selectedCommods and into the
 * enclosing WashingProduceListFragment.
 */
package com.garviro.project.sa.fragment.openorder.washing;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.google.gson.Gson;
import com.garviro.FragmentSaProduceListBinding;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.sa.adapter.ProduceListAdapter;
import com.garviro.project.sa.bean.urlbean.ProduceListBean;
import com.garviro.project.sa.bean.urlbean.ProduceListBean.DataBean.CommodsBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.BaseFragmentHelp;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ProduceListFragment extends BaseFragment {

    private FragmentSaProduceListBinding binding;
    private ProduceListAdapter adapter;
    private String classId;
    /**
     * Rows from the last successful reply, the same list given to the adapter when it is
     * non-empty; toggleSelection looks items up here by adapter position.
     */
    private List<CommodsBean> commods;
    /**
     * Items currently checked in this list, kept in step with the parent fragment's selection by
     * toggleSelection.
     */
    private List<CommodsBean> selectedCommods = new ArrayList<>();

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_produce_list, container, false);
        initRecyclerView();
        initRefreshLayout();
        EventReporter.report("TAG:ProduceListFragment", "initView=======");
        return binding.getRoot();
    }

    /**
     * Each call stores the id and starts a new request, so nothing is loaded when the view is
     * created, only once a class id is set.
     */
    public void setClassId(String classId) {
        this.classId = classId;
        loadProduceList();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    @Override
    protected boolean isBackBlocked() {
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(getEventTag());
    }

    private void initRecyclerView() {
        // Starts with no data; rows arrive through setNewData once the request succeeds.
        adapter = new ProduceListAdapter(R.layout.item_produce, null);
        LinearLayoutManager manager = new LinearLayoutManager(mainActivity);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                toggleSelection(position);
            }
        });
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        fragmentHelp.setEdgeOrientation(BaseFragmentHelp.EdgeOrientation.STATE_IDLE);//设置无滑动返回
        getFragmentHelp()//设置无动画
                .setEnterAnimEnabled(false)
                .setExitAnimEnabled(false);
    }

    /**
     * Sends classid as a POST form parameter with caching off, tagged with this fragment, the same
     * object getEventTag returns.
     */
    private void loadProduceList() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("classid", classId);
        OkHttpUtils
                .post()
                .tag(this)
                .params(params)
                .url(NetWorkURLBean.COMMODS_LIST)
                .build()
                .isOpenCache(false)
                .execute(new Callback<String>() {
                    @Override
                    public void onResponse(String response) {
                        parseProduceList(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (binding.progressView == null)
                            return;
                        showNetworkError();
                    }
                });
    }

    private void parseProduceList(String response) {
        // The progress view switches to content before parsing, so a non-"200" code still shows
        // the content view with whatever rows it had.
        binding.progressView.showContent();
        EventReporter.report("TAG:ProduceListFragment", response);
        if (response != null) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // getString throws JSONException when "code" is absent, which reaches the catch
                // and shows the network error just as malformed JSON does.
                String code = jsonObject.getString("code");
                String msg = jsonObject.optString("msg");
                // Only code "200" fills the list. Any other code leaves commods and the adapter
                // as they were; malformed JSON shows the network error with its retry.
                if (TextUtils.equals("200", code)) {
                    Gson gson = new Gson();
                    ProduceListBean produceListBean = gson.fromJson(response, ProduceListBean.class);
                    commods = produceListBean.getData().getCommods();
                    // A null or zero-length commods list shows the empty view instead of filling
                    // the adapter.
                    if (null == commods || commods.size() == 0) {
                        showEmptyView();
                    } else {
                        adapter.setNewData(commods);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                showNetworkError();
            }
        }
    }

    /**
     * Example: current_count "0" or "" shows the out-of-stock toast and changes nothing; "2.5"
     * passes the check and the row toggles.
     */
    private void toggleSelection(int position) {
        CommodsBean item = commods.get(position);
        if (TextUtils.isEmpty(item.getCurrent_count()) || 0 >= Double.parseDouble(item.getCurrent_count())) {
            ToastUtil2.showToast(mainActivity, "库存为空,不能添加");
            return;
        }
        // The parent must be a WashingProduceListFragment, or this cast throws ClassCastException.
        WashingProduceListFragment parentFragment = (WashingProduceListFragment) getParentFragment();
        // The old checked state picks add or remove, so it is read before the flag is flipped
        // below; flipping first would invert both lists.
        if (item.isChecked()) {
            selectedCommods.remove(item);
            parentFragment.removeSelectedCommod(item);
        } else {
            selectedCommods.add(item);
            parentFragment.addSelectedCommod(item);
        }
        item.setChecked(!item.isChecked());
        adapter.notifyItemChanged(position);
    }

    /**
     * The retry button calls loadProduceList again with the current classId.
     */
    private void showNetworkError() {
        binding.progressView.showError(mainActivity.getResources().getDrawable(R.drawable.ic_empty),
                "网络异常", "请检查网络后重试", "重新访问", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadProduceList();
                    }
                });
    }

    private void showEmptyView() {
        binding.progressView.showEmpty(mainActivity.getResources().getDrawable(R.drawable.ic_empty),
                "暂无数据", "");
    }
}
