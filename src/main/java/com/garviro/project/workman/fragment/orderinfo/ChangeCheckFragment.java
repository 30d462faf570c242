/*
 * Loads a check summary from the server and shows up to three sections, each with an image, a
 * title and rows in its own non-scrolling list. loadData shows the loading state and posts the
 * request. The callback switches to error or content state and passes the JSON to showCheckData.
 * The reply is accepted only when its title field is "200"; each of header, footer and body is
 * then shown when present and its layout hidden when absent.
 */
package com.garviro.project.workman.fragment.orderinfo;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.imageload.ImageLoader;
import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.example.statelayout.allstate.StateLayout.StateLayoutType;
import com.google.gson.Gson;
import com.garviro.FragmentChangeCheckBinding;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.workman.adapter.orderinfo.InsideCheckAdapter;
import com.garviro.project.workman.adapter.orderinfo.OutCheckAdapter;
import com.garviro.project.workman.adapter.orderinfo.ShowCheckAdapter;
import com.garviro.project.workman.bean.c.SummaryBean;
import com.garviro.project.workman.bean.c.SummaryBean.SummaryDetailBean;
import com.garviro.project.workman.bean.c.SummaryBean.SummaryDetailBean.SummaryEntryBean;
import com.garviro.project.workman.bean.c.SummaryBean.SummaryDetailBean.SummaryEntryBean.SummaryEntryTagBean;
import com.garviro.project.workman.bean.c.SummaryBean.SummaryDetailBean.SummaryExtraBean;
import com.garviro.project.workman.bean.c.SummaryBean.SummaryDetailBean.SummaryExtraBean.SummaryExtraRowBean;
import com.garviro.project.workman.bean.c.SummaryBean.SummaryDetailBean.SummaryItemBean;
import com.garviro.project.workman.bean.c.SummaryBean.SummaryDetailBean.SummaryItemBean.SummaryItemRowBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.garviro.project_base_config.utill.VideoUtil.LogUtil;

import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;

public class ChangeCheckFragment extends BaseFragment {

    FragmentChangeCheckBinding binding;
    private ShowCheckAdapter showCheckAdapter;
    OutCheckAdapter outCheckAdapter;
    InsideCheckAdapter insideCheckAdapter;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_check, container, false);
        initRecyclerViews();
        initListeners();
        return binding.getRoot();
    }

    private void initRecyclerViews() {

        // Turns off vertical scrolling for this list; the other two lists below are set up the
        // same way.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mainActivity){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.rvShowCheck.setLayoutManager(linearLayoutManager);
        // 提升界面性能
        binding.rvShowCheck.setHasFixedSize(true);

        LinearLayoutManager outCheckLayoutManager = new LinearLayoutManager(mainActivity){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.rvOutCheck.setLayoutManager(outCheckLayoutManager);
        // 提升界面性能
        binding.rvOutCheck.setHasFixedSize(true);

        LinearLayoutManager insideCheckLayoutManager = new LinearLayoutManager(mainActivity){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.rvInsideCheck.setLayoutManager(insideCheckLayoutManager);
        // 提升界面性能
        binding.rvInsideCheck.setHasFixedSize(true);


        // All three adapters use item_show_check and start empty. showCheckData fills them, so
        // they must exist before a reply arrives.
        showCheckAdapter = new ShowCheckAdapter(R.layout.item_show_check,null);
        outCheckAdapter = new OutCheckAdapter(R.layout.item_show_check,null);
        insideCheckAdapter = new InsideCheckAdapter(R.layout.item_show_check,null);
        binding.rvShowCheck.setAdapter(showCheckAdapter);
        binding.rvOutCheck.setAdapter(outCheckAdapter);
        binding.rvInsideCheck.setAdapter(insideCheckAdapter);

    }

    @Override
    public void loadData() {
        super.loadData();
        // Runs the request on every call from the base class and needs the views and adapters
        // built in createContentView.
        loadCheckData();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    @SuppressLint("CheckResult")
    private void initListeners() {


    }

    private void loadCheckData() {

        // The loading state stays until one of the callbacks below replaces it.
        stateLayout.show(StateLayoutType.LoadingState);
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // The body uses a fixed order code and type, not this fragment's arguments.
        map.put("ordercode", "0060002718295698");
        map.put("type", "2");


        OkHttpUtils.post()
                .tag(this)
                .params(map)
                .url(NetWorkURLBean.SHOW_CHECK)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Only the error state is shown; the request is not retried.
                        stateLayout.show(StateLayoutType.ErrorState);
                        LogUtil.logErrorWithTag("ChangeCheckFragment", "SHOW_CHECK Exception======" + e.getMessage());
                    }

                    @Override
                    public void onResponse(Object response) {

                        // Cast to String; any other type throws ClassCastException before the
                        // content state is shown.
                        handleResponse((String) response);

                    }

                    public void handleResponse(String response) {
                        // Content state is shown before parsing, so a reply with a non-200 title
                        // still reveals the content area alongside the toast.
                        stateLayout.show(StateLayoutType.ShowContentState);

                        LogUtil.logErrorWithTag("ChangeCheckFragment", "SHOW_CHECK response======" + response);

                        showCheckData(response);

                    }

                });
    }

    private void showCheckData(String string) {

        // Malformed JSON makes Gson throw JsonSyntaxException inside the callback.
        SummaryBean summaryBean = new Gson().fromJson(string,SummaryBean.class);
        // Any title other than "200" shows the subtitle as a toast and leaves the sections
        // untouched.
        if ("200".equals(summaryBean.getTitle())){

            // A success reply without a summary leaves all three sections as they were.
            if (summaryBean.getSummary() != null){

                SummaryDetailBean summaryDetailBean = summaryBean.getSummary();

                // Header section: description is the image URL, heading is the title and details
                // are the rows.
                if (summaryDetailBean.getHeader() != null){

                    binding.layoutShow.setVisibility(View.VISIBLE);

                    SummaryEntryBean entryBean = summaryDetailBean.getHeader();
                    String headerUrl = entryBean.getDescription();
                    String headerTitle = entryBean.getHeading();
                    ImageLoader.getInstance().loadImage(headerUrl,binding.imageShow,true);
                    // Appending "" turns a null heading into the text "null" rather than throwing.
                    binding.tvShowTitle.setText(headerTitle + "");
                    List<SummaryEntryTagBean> showlist = entryBean.getDetails();
                    showCheckAdapter.setNewData(showlist);
                    showCheckAdapter.notifyDataSetChanged();

                }else {

                    binding.layoutShow.setVisibility(View.GONE);

                }

                // Footer section: note is the image URL, caption is the title and entries are the
                // rows.
                if (summaryDetailBean.getFooter() != null){

                    binding.layoutOut.setVisibility(View.VISIBLE);

                    SummaryExtraBean extraBean = summaryDetailBean.getFooter();
                    String footUrl = extraBean.getNote();
                    String footTitle = extraBean.getCaption();
                    List<SummaryExtraRowBean> outlist = extraBean.getEntries();
                    ImageLoader.getInstance().loadImage(footUrl,binding.imageOut,true);
                    binding.tvOutTitle.setText(footTitle + "");
                    outCheckAdapter.setNewData(outlist);
                    outCheckAdapter.notifyDataSetChanged();

                }else {

                    binding.layoutOut.setVisibility(View.GONE);

                }

                 // Body section: type is the image URL, name is the title and children are the
                 // rows.
                 if (summaryDetailBean.getBody() != null){

                     binding.layoutInside.setVisibility(View.VISIBLE);

                     SummaryItemBean itemBean = summaryDetailBean.getBody();
                     String insideUrl = itemBean.getType();
                     String insideTitle = itemBean.getName();
                     List<SummaryItemRowBean> insidelist = itemBean.getChildren();
                     ImageLoader.getInstance().loadImage(insideUrl,binding.imageInside,true);
                     binding.tvInsideTitle.setText(insideTitle + "");
                     insideCheckAdapter.setNewData(insidelist);
                     insideCheckAdapter.notifyDataSetChanged();


                }else {

                     binding.layoutInside.setVisibility(View.GONE);

                }

            }

        }else {

            // The subtitle is shown as the failure message.
            ToastUtil2.showToast(mainActivity,summaryBean.getSubtitle());

        }

    }
}
