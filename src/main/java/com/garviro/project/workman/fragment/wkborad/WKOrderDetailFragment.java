/*
 * Shows the detail of one maintenance work order and sends the user on to diagnosis, point testing
 * or the project screen. loadData reads the order code from the arguments and posts it to the
 * detail URL. parseResponse checks the JSON code, and on success bindDetail fills the header, the
 * fault descriptions, the check progress, the counts and two project lists. Click handlers are
 * bound when the view is created, but several of them read maintainInfo and orderCode. Those
 * fields are set only by loadData and bindDetail, so the handlers need a successful load first.
 * updateProgress places the percent label over the progress bar and waits for layout if the bar
 * has no width yet.
 */
package com.garviro.project.workman.fragment.wkborad;

import com.jakewharton.rxbinding.view.RxView;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.example.lixiang.imageload.ImageLoader;
import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.example.statelayout.allstate.StateLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garviro.R;
import com.garviro.WkOrderDetailBinding;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.sa.bean.urlbean.DescribeBean;
import com.garviro.project.workman.adapter.check.WKDescAdapter;
import com.garviro.project.workman.adapter.check.WKUserCheckedProjectAdapter;
import com.garviro.project.workman.bean.c.OrderDetailResponse;
import com.garviro.project.workman.fragment.ait.CapacityDiagnoseFragment;
import com.garviro.project.workman.fragment.check.PointTestFragment;
import com.garviro.project.workman.fragment.project.WkProjectFragment;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ViewAnimUtil;
import com.garviro.project_base_config.utill.ToastUtil2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

public class WKOrderDetailFragment extends BaseFragment {

    private WkOrderDetailBinding binding;

    /**
     * Holds the full parsed description list. descAdapter shows either all of it or its first two
     * entries, depending on the expand toggle.
     */
    private List<DescribeBean> describeList;

    private WKDescAdapter descAdapter;

    /**
     * Both project lists use the same adapter class. The boolean passed at construction is true
     * for the determined list and false for the undetermined one.
     */
    private WKUserCheckedProjectAdapter checkedAdapter,uncheckedAdapter;

    private OrderDetailResponse detailResponse;

    /**
     * These are sections of the last successful response, set in bindDetail and read later by
     * click handlers such as openPointTest and openCapacityReport.
     */
    private OrderDetailResponse.OrderDetailData.MaintainInfo maintainInfo;

    private OrderDetailResponse.OrderDetailData.PartsInfo partsInfo;

    private OrderDetailResponse.OrderDetailData.OrderInfo orderInfo;

    /**
     * These are the project lists from partsInfo; a null or empty list hides its section.
     */
    private List<OrderDetailResponse.OrderDetailData.PartsInfo.PartItem> faultItems,checkItems;

    private String orderCode;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clicks and lists are wired before any data exists; the adapters start with no data and
        // are filled once loadDetail succeeds.
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_wk_order_detail,container,false);
        bindClicks();
        initRecyclerViews();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();
        Bundle bundle=getArguments();
        // The order code is sent as the request parameter and passed on to PointTestFragment and
        // WkProjectFragment.
        orderCode=bundle.getString("orderCode");
        loadDetail();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    /**
     * 初始化各个recyclerView
     * */
    private void initRecyclerViews(){
        descAdapter=new WKDescAdapter(R.layout.item_wk_desc,null);

        // Each list's layout manager refuses vertical scrolling, so the list itself never scrolls.
        LinearLayoutManager descManager=new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        descManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.descRecyclerView.setLayoutManager(descManager);
        binding.descRecyclerView.setHasFixedSize(true);
        binding.descRecyclerView.setAdapter(descAdapter);

        checkedAdapter = new WKUserCheckedProjectAdapter(R.layout.item_wk_check_project, null,true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(checkedAdapter);

        uncheckedAdapter=new WKUserCheckedProjectAdapter(R.layout.item_wk_check_project, null,false);
        LinearLayoutManager secondLayoutManager = new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        secondLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerViewSecond.setLayoutManager(secondLayoutManager);
        binding.recyclerViewSecond.setHasFixedSize(true);
        binding.recyclerViewSecond.setAdapter(uncheckedAdapter);
    }

    /**
     * 绑定点击事件
     * */
    private void bindClicks(){
        // Navigation and tile taps are throttled to the first tap per second. The two tab checks
        // and the expand row are not throttled; the tab handlers test visibility first, so
        // repeated taps change nothing.
        RxView.clicks(binding.backImage)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(c -> popBack());

        RxView.clicks(binding.testCheck)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(c->showPrimaryPanel());

        RxView.clicks(binding.repairCheck)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(c-> showSecondaryPanel());

        RxView.clicks(binding.showOrHideLayout)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(c-> toggleDescribeList());

        RxView.clicks(binding.carCheckLayout)
                .throttleFirst(1,TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(c-> openPointTest());

        RxView.clicks(binding.testLayout)
                .throttleFirst(1,TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(c-> openCapacityReport());

        RxView.clicks(binding.fixFaultLayout)
                .throttleFirst(1,TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(c-> showFaultResolved());

        RxView.clicks(binding.projectLayout)
                .throttleFirst(1,TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(c-> openProject());

        RxView.clicks(binding.sendText)
                .throttleFirst(1,TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(c->showReportSent());

        RxView.clicks(binding.produceLayout)
                .throttleFirst(1,TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(c->showPendingMaterials());


        RxView.clicks(binding.finishText)
                .throttleFirst(1,TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(c-> showConstructionDone());

    }

    /**
     * 选中第二个标签，显示其内容
     * */
    private void showSecondaryPanel(){
        // Acts only while the first panel is visible, so tapping the tab already selected leaves
        // everything unchanged. The two checks are set to match whichever panel is shown.
        if(binding.testContentView.getVisibility()== View.VISIBLE){
            binding.testContentView.setVisibility(View.GONE);
            binding.repairContentLayout.setVisibility(View.VISIBLE);
            binding.testCheck.setChecked(false);
            binding.repairCheck.setChecked(true);
        }
    }

    /**
     * 选中第一个标签，显示其内容
     * */
    private void showPrimaryPanel(){
        // Runs only while the first panel is hidden, keeping the checks in step with the visible
        // panel.
        if(binding.testContentView.getVisibility()==View.GONE){
            binding.repairContentLayout.setVisibility(View.GONE);
            binding.testContentView.setVisibility(View.VISIBLE);
            binding.testCheck.setChecked(true);
            binding.repairCheck.setChecked(false);
        }
    }


    private void toggleDescribeList(){
        // The direction comes from the label text alone. "展开" means collapsed, so the full list is
        // shown and the arrow flipped; any other text collapses back to the first two entries.
        if(TextUtils.equals("展开",binding.showOrHideText.getText())){
            binding.showOrHideText.setText("收起");
            descAdapter.setNewData(describeList);
            ViewAnimUtil.flipView(binding.arrowFirst,false);
            return;
        }
        binding.showOrHideText.setText("展开");
        // subList(0,2) needs at least two entries. parseDescribe hides this toggle row whenever
        // the list has two or fewer, so this path is reached only with more than two.
        descAdapter.setNewData(describeList.subList(0,2));
        ViewAnimUtil.flipView(binding.arrowFirst,true);
    }

    private void openCapacityReport(){
        // Diagnose status 0 opens CapacityDiagnoseFragment with this fragment's own arguments; any
        // other status only shows a toast. maintainInfo comes from bindDetail, so this needs a
        // loaded detail.
        if(maintainInfo.getDiagnoseStatus()==0){
            Bundle bundle=getArguments();
            createFragmentBean().setFragment(new CapacityDiagnoseFragment())
                    .setBundle(bundle).setAddToBackStack(true)
                    .commit();
            return;
        }
        ToastUtil2.showToast(mainActivity,"跳转报告列表");
    }

    /**
     * 开始检查，已有进度时提示完善
     * */
    private void openPointTest(){
        // checkProgress is a numeric string. A value above zero only shows a toast. Zero or less
        // opens PointTestFragment with a new bundle holding just the order code, and this commit,
        // unlike the other navigations here, does not call setAddToBackStack.
        if (Double.parseDouble(maintainInfo.getCheckProgress())>0){
            ToastUtil2.showToast(mainActivity,"跳转完善界面");
        }else {
            Bundle bundle=new Bundle();
            bundle.putString("orderCode",orderCode);
            createFragmentBean().setFragment(new PointTestFragment()).setBundle(bundle)
                    .commit();
        }
    }

    private void showFaultResolved(){
        ToastUtil2.showToast(mainActivity,"已解决故障");
    }

    /**
     * 查看方案，跳转方案界面
     * */
    private void openProject(){
        // Adds orderCode to the arguments bundle and hands that bundle to WkProjectFragment.
        Bundle bundle=getArguments();
        bundle.putString("orderCode",orderCode);
        createFragmentBean().setFragment(new WkProjectFragment()).setBundle(bundle)
                .setAddToBackStack(true).commit();
    }

    private void showReportSent(){
        ToastUtil2.showToast(mainActivity,"已有方案发送报告");
    }

    private void showPendingMaterials(){
        ToastUtil2.showToast(mainActivity,"跳转待领料界面");
    }

    private void showConstructionDone(){
        ToastUtil2.showToast(mainActivity,"完成施工/质检");
    }

    /**
     * 获取工单详情
     * */
    private void loadDetail(){
        // The loading state covers the screen until the request ends. Success switches to content
        // before parsing; a body that fails to parse then switches to the error state.
        stateLayout.show(StateLayout.StateLayoutType.LoadingState);
        LinkedHashMap<String,String> params=new LinkedHashMap<>();
        params.put("ordercode",orderCode);
        OkHttpUtils.post().tag(this).params(params).url(NetWorkURLBean.QUERY_MAINTAIN_DETAIL)
                .build()
                .isOpenCache(false)
                .execute(new Callback<String>() {
                    @Override
                    public void onResponse(String response) {
                        stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
                        // Content is shown before parsing, so an empty body leaves the content
                        // view visible with nothing bound.
                        parseResponse(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                    }
                });
    }

    private void parseResponse(String response){
        EventReporter.report("TAG:WKOrderDetailFragment","response:"+response);
        // An empty response does nothing further.
        if(!TextUtils.isEmpty(response)){
            try {
                JSONObject object=new JSONObject(response);
                // getString throws JSONException if "code" or "msg" is missing; that is caught
                // below, and the error state is shown.
                String code=object.getString("code");
                String msg=object.getString("msg");
                // Only a "200" code is deserialized in full with Gson and bound. Any other code
                // shows the server's msg and leaves the screen through popBack.
                if(TextUtils.equals("200",code)){
                    /** 成功数据 */
                    detailResponse= new Gson().fromJson(response,OrderDetailResponse.class);
                    bindDetail();
                }else {
                /** 错误信息*/
                    ToastUtil2.showToast(mainActivity,msg);
                    popBack();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                stateLayout.show(StateLayout.StateLayoutType.ErrorState);
            }

        }
    }

    private void bindDetail(){
        // bindDetail assumes a 200 response carries data and all three sections, because every
        // later step reads from them.
        maintainInfo=detailResponse.getData().getMaintainInfo();
        partsInfo=detailResponse.getData().getPartsInfo();
        orderInfo=detailResponse.getData().getOrderInfo();

        binding.orderCodeText.setText(orderInfo.getOrderCode());
        binding.dateText.setText(orderInfo.getDate());
        binding.brandText.setText(orderInfo.getBrand());
        ImageLoader.getInstance().loadImage(orderInfo.getBrandImage(),binding.brandImage,true);

        parseDescribe(maintainInfo.getRepairDescribe());

        // The labels follow the same rules as the click handlers: diagnose status 0 means start
        // diagnosis, and check progress above zero means refine the check.
        if(maintainInfo.getDiagnoseStatus()==0){
            binding.lookLabelText.setText("开始诊断");
        }else {
            binding.lookLabelText.setText("查看报告");
        }
        // Progress is parsed from a string and truncated by the int cast; for example "37.8" sets
        // the bar to 37.
        double percentV=Double.parseDouble(maintainInfo.getCheckProgress());
        if(percentV>0){
            binding.startLabelText.setText("完善检查");
        }else {
            binding.startLabelText.setText("开始检查");
        }
        binding.progressBar.setProgress((int)percentV);

        // updateProgress parses the same value again and positions the percent label.
        updateProgress();

        binding.fixFaultText.setText(maintainInfo.getFixedFaultCount());

        // The total gets a leading slash so the two texts read as fixed over total; for example
        // "3" beside "/5".
        binding.allFaultText.setText("/"+maintainInfo.getAllFaultCount());

        binding.projectText.setText(maintainInfo.getProject());

        binding.produceNumText.setText(partsInfo.getProduceNum());

        // Each list either fills its adapter or hides its whole section, and an empty list is
        // treated like null.
        faultItems=partsInfo.getDeterminedProjects().getList();
        checkItems=partsInfo.getUndeterminedProjects().getList();

        if(faultItems!=null&&faultItems.size()>0){
            checkedAdapter.setNewData(faultItems);
        }else {
            binding.determinedProjectLayout.setVisibility(View.GONE);
        }

        if(checkItems!=null&&checkItems.size()>0){
            uncheckedAdapter.setNewData(checkItems);
        }else {
            binding.undeterminedProjectLayout.setVisibility(View.GONE);
        }

    }

    private void parseDescribe(String describeJson){
        // The list is reset first so the empty-string branch never leaves it null. The null check
        // below covers a null result from Gson.
        describeList=new ArrayList<>();
        EventReporter.report("TAG:WKOrderDetailFragment","repair_describe:"+describeJson);
        if(TextUtils.isEmpty(describeJson)){
            showNoDescribe();
        }else {
            describeList=new Gson().fromJson(describeJson,new TypeToken<List<DescribeBean>>(){}.getType());
            if(describeList==null||describeList.size()==0){
                showNoDescribe();
            }else {
                /* 有展示内容 */
                binding.faultDescNumText.setText("故障描述（"+describeList.size()+"）");
                // With more than two entries, only the first two are shown and the expand row
                // stays visible for toggleDescribeList. For example, 5 entries show 2, and the
                // header reads 故障描述（5）.
                if(describeList.size()>2){
                    descAdapter.setNewData(describeList.subList(0,2));
                }else {
                    /**
                     * 不超过两个内容的描述，直接全部显示
                     * */
                    binding.showOrHideLayout.setVisibility(View.GONE);
                    descAdapter.setNewData(describeList);
                }
            }
        }
    }

    /**
     * Used both for an empty string and for an empty parsed list. It hides the list and the toggle
     * and shows the empty text with a zero count.
     */
    private void showNoDescribe(){
        binding.showOrHideLayout.setVisibility(View.GONE);
        binding.descRecyclerView.setVisibility(View.GONE);
        binding.emptyDescText.setVisibility(View.VISIBLE);
        binding.faultDescNumText.setText("故障描述（0）");
    }


    private void updateProgress(){
        // The check progress is truncated to an int; for example "42.9" gives 42.
        int percent=(int)Double.parseDouble(maintainInfo.getCheckProgress());

        binding.percentText.setText(percent+"%");

        int width=binding.progressBar.getWidth();
        // Width is 0 before the bar has been laid out. A one-shot layout listener removes itself
        // and calls this method again once the bar has a size, so the label is placed using real
        // measurements.
        if(width==0){
            binding.progressBar.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                    v.removeOnLayoutChangeListener(this);
                    updateProgress();
                }
            });
            return;
        }
        int textWidth=binding.percentText.getWidth();

        RelativeLayout.LayoutParams layoutParams=(RelativeLayout.LayoutParams) binding.percentText.getLayoutParams();

        // This is half the label width as a percent of the bar width. It is computed in integer
        // arithmetic, so fractions are dropped before it becomes a double. For example, a 60 px
        // label on a 600 px bar gives 60*100/600/2 = 5, and percentMax is then 95.
        double percentHalfLength=textWidth*100/width/2;

        double percentMax=100-percentHalfLength;

        int paddingStart=binding.progressBar.getPaddingLeft();
        int paddingEnd=binding.progressBar.getPaddingRight();

        EventReporter.report("TAG:WKOrderDetailFragment","Percent:"+percentHalfLength);
        // The label is centred on the progress point, and the point is clamped between
        // percentHalfLength and percentMax. This keeps the label's centre at least half a label
        // width from either end. With zero padding and the numbers above: 3% clamps to 5, giving
        // 30-30+5 = 5 px; 50% gives 300-30 = 270 px; 98% clamps to 95, giving 570-30 = 540 px.
        if(percent<percentHalfLength){
            //太小了，就贴着左边
            layoutParams.leftMargin=(int)(paddingStart+percentHalfLength*(width-paddingStart-paddingEnd)/100-textWidth/2)+5;
        }else if(percent>percentMax){
            //太大了，就贴着右边
            layoutParams.leftMargin=(int)(paddingStart+percentMax*(width-paddingStart-paddingEnd)/100-textWidth/2);
        }else {
            //正常活动范围
            layoutParams.leftMargin=(paddingStart+percent*(width-paddingStart-paddingEnd)/100-textWidth/2);
        }
        // Setting the modified params back on the view makes the new leftMargin take effect.
        binding.percentText.setLayoutParams(layoutParams);
    }
}
