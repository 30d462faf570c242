/*
 * Shows and edits the parts list of one repair order, identified by the "ordercode" argument. The
 * first resume fetches the list into partsList and renders it through ProjectListRenderer. After
 * that, select-all, delete and EventBus events carrying picked items change that same list in
 * place, and each change ends in refreshPartsList. The edit button turns addMode on, and the two
 * add buttons only act while addMode is true. Saving starts only when an IsPlanOrModifyBean event
 * with a true message arrives: the list is then checked, serialized with the order code and
 * uploaded, and a successful reply finishes the activity.
 */
package com.garviro.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.quickcache.QuickCacheUtil;
import com.google.gson.Gson;
import com.garviro.NewPartsOrModifyFragmentBinding;
import com.garviro.R;
import com.garviro.base.BaseSwipeBackFragment;
import com.garviro.bean.AddMAFragmentTowSelectBean;
import com.garviro.bean.AddMaintenanceAccessoriesFragmentTowBean;
import com.garviro.bean.BaseBean;
import com.garviro.bean.IsPlanOrModifyBean;
import com.garviro.bean.MaintenanceItemIsFreeOrderBean;
import com.garviro.bean.URLBean.UploadPartsBean;
import com.garviro.bean.URLBean.seller_show_partsBean;
import com.garviro.http.HttpRequest;
import com.garviro.http.JsonCallback;
import com.garviro.util.DialogUtil;
import com.garviro.util.KeyboardUtils;
import com.garviro.util.ProjectActionListener;
import com.garviro.util.ProjectListRenderer;
import com.garviro.util.ToastUtil;
import com.jakewharton.rxbinding.view.RxView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;

public class NewPartsOrModifyFragment extends BaseSwipeBackFragment {

    private NewPartsOrModifyFragmentBinding binding;
    private boolean initialLoadPending = true;//是否初次加载本清单，默认为true，因为要加载订单，加载过一次订单之后改为false
    /**
     * Set by enterEditMode and onPartsLoaded. While it is false, startAddNewParts and
     * showAddMaintenanceAccessories ignore their clicks.
     */
    private boolean addMode = false;//是否进入编辑模式，默认是false
    /**
     * Null until the first load answers; delete and select-all skip it while null, and the other
     * handlers that walk this list assume it has been filled.
     */
    private List<seller_show_partsBean.DataBean> partsList;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.new_parts_or_modify_fragment, container, false);
        // Registered here and unregistered in onDestroyView, so the two @Subscribe handlers below
        // run only while this view exists.
        EventBus.getDefault().register(this);
        bindClickListeners();
        return binding.getRoot();
    }

    @Override
    public void onResumeLoad() {
        super.onResumeLoad();
        // Runs on every resume, but the initialLoadPending flag lets only the first call send a
        // request.
        loadPartsList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels OkHttp requests tagged with this fragment, so their callbacks don't reach a
        // binding whose view is gone.
        OkHttpUtils.getInstance().cancelTag(this);
        KeyboardUtils.hideSoftInput(activity);
        EventBus.getDefault().unregister(this);
    }


    /*******方法**********************************************************************************/
    //事件绑定
    private void bindClickListeners() {
        //避免点击穿透
        binding.rootLayout.setOnTouchListener((v, event) -> true);
        //返回
        RxView.clicks(binding.btnBack)
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(aVoid -> {
                KeyboardUtils.hideSoftInput(activity);
                // The 500 ms debounce fires once, after a burst of taps stops, and then pops the
                // top entry of the activity's back stack.
                getActivity().getSupportFragmentManager().popBackStack();
            });
        // 跳转到新增配件界面
        RxView.clicks(binding.btnAddNewParts)
            .debounce(500, TimeUnit.MILLISECONDS)
            .throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::startAddNewParts);
        //跳转到所有保养项目界面
        RxView.clicks(binding.btnAddAccessories)
            .debounce(500, TimeUnit.MILLISECONDS)
            .throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::showAddMaintenanceAccessories);
        //点击全选
        RxView.clicks(binding.cbSelectAll)
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::toggleSelectAll);
        //点击删除
        RxView.clicks(binding.btnDelete)
            .debounce(500, TimeUnit.MILLISECONDS)
            .throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::deleteSelectedParts);
        //提交本次清单
        RxView.clicks(binding.btnFreeOrder)
            .debounce(500, TimeUnit.MILLISECONDS)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(this::postFreeOrderEvent);
        //编辑配件
        RxView.clicks(binding.btnEdit)
            .debounce(500, TimeUnit.MILLISECONDS)
            .throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::enterEditMode);
    }
    /**
     * 点击新增配件 显示新增配件的界面
     * @param aVoid
     */
    private void startAddNewParts(Void aVoid) {
        // Outside edit mode the tap does nothing. Inside it, the inherited createAddFragmentBean
        // chain opens AddNewPartsFragment under the alias "AddNewPartsFragment".
        if (addMode) {//处于编辑状态时
            AddNewPartsFragment fragment = new AddNewPartsFragment();
            createAddFragmentBean()
                .setAliasName("AddNewPartsFragment")
                .setFragment(fragment)
                .commit();
        }
    }
    /***
     * 新增配件
     */
    private void showAddMaintenanceAccessories(Void aVoid) {
        if (addMode) {//处于编辑状态时
            AddMaintenanceAccessoriesFragment mAddMaintenanceProjectOrAccessoriesFragment = new AddMaintenanceAccessoriesFragment();
            FragmentTransaction beginTransaction = getFragmentManager().beginTransaction();
            // Uses add rather than replace, so this fragment and its partsList stay alive
            // underneath. addToBackStack lets the back key pop the picker and return here.
            beginTransaction.add(R.id.realcontent_parent, mAddMaintenanceProjectOrAccessoriesFragment,
                    "AddMaintenanceProjectOrAccessoriesFragment");
            beginTransaction.addToBackStack("AddMaintenanceProjectOrAccessoriesFragment");
            beginTransaction.commit();
        }
    }
    /***
     * 删除选中的配件
     */
    final void deleteSelectedParts(Void aVoid) {
        // The list is null until the first load answers, so there is nothing to delete.
        if (partsList == null) {
            return;
        }
        // Unchecks select-all first, because the rows it may have checked are about to be removed.
        binding.cbSelectAll.setChecked(false);//点击删除还原为未选中状态
        // Matches are collected first and then removed with removeAll. Removing inside the
        // for-each would throw ConcurrentModificationException.
        List<seller_show_partsBean.DataBean> removePartsList = new ArrayList<>();
        for (seller_show_partsBean.DataBean bean : partsList) {
            if (bean.isSelected()) {
                removePartsList.add(bean);
            }
        }
        partsList.removeAll(removePartsList);
        // When nothing is left, the screen switches to the empty layout. For example, with 3 parts
        // all selected, size becomes 0, and the empty hint and the add-new button appear.
        if (partsList.size() == 0) {
            binding.btnAddNewParts.setVisibility(View.VISIBLE);
            binding.btnAddAccessories.setVisibility(View.GONE);
            binding.partsLayout.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.emptyHint.setVisibility(View.VISIBLE);
            binding.cbSelectAll.setVisibility(View.GONE);
        }
        // Only partsList has changed; nothing is sent to the server here. The dialog asks the user
        // to confirm so the state gets saved.
        refreshPartsList();
        DialogUtil.showTipDialog(getActivity(), "#8ECB54", "提示", "配件已删除，请点击确定对当前状态保存", "知道了");

    }
    /***
     * 全选
     */
    final void toggleSelectAll(Void aVoid) {
        // Returns early while the list is null, before the first load answers.
        if (partsList == null) {
            return;
        }
        // Copies the box's checked state, read when the debounced click arrives, to every row.
        // When partsChangeListener calls this with null, it re-applies the box's current state in
        // the same way.
        for (int i = 0; i < partsList.size(); i++) {
            if (binding.cbSelectAll.isChecked()) {
                partsList.get(i).setIsSelected(true);
            } else {
                partsList.get(i).setIsSelected(false);
            }
        }
        refreshPartsList();
    }
    /***
     * 编辑
     */
    final void enterEditMode(Void aVoid) {
        // Shows the edit buttons and re-renders the rows as editable. It leaves partsLayout and
        // the empty layout as they are, so an empty list keeps its empty hint.
        addMode = true;
        setActionButtonsVisible(true);
        refreshPartsList();
    }

    //免费工单
    final void postFreeOrderEvent(Void aVoid) {
        // Only posts the event with an empty string. This fragment has no subscriber for
        // MaintenanceItemIsFreeOrderBean.
        EventBus.getDefault().post(new MaintenanceItemIsFreeOrderBean(""));
    }

    //保存配件修改（修改本清单）
    private void submitModifiedParts(String url, String json) {
        // The cache alias is the list URL followed by the order code. Deleting it means a later
        // read of this order's parts doesn't return the copy from before the edit.
        QuickCacheUtil.getInstance().deleteAliasCache(
            "http://api.example/api/order/repair_order/seller_show_parts" + this.getArguments().getString("ordercode"));
        System.out.println("提交的数据：" + json);
        // The whole upload bean travels as one form field, "modify_upload".
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("modify_upload", json);
        HttpRequest.upload(this, url, params, new JsonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // A ret of 200 means success and closes the whole activity. Any other ret shows
                // the first entry of msg.
                BaseBean baseBean = new Gson().fromJson(s, BaseBean.class);
                if (baseBean.getRet() == 200) {
                    ToastUtil.show(activity, "工单修改成功");
                    getActivity().finish();
                } else {
                    ToastUtil.show(activity, "" + baseBean.getMsg().get(0));
                }
            }
        });
    }
    /*****数据***********************************************************************************/
    //加载保养配件列表
    private void loadPartsList() {
        // The flag is cleared before the request goes out. A second resume while the request is in
        // flight sends nothing, and a failed load is not tried again here.
        if (initialLoadPending) {
            initialLoadPending = false;//最多只加载一次数据
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            params.put("ordercode", getArguments().getString("ordercode"));
            HttpRequest.load(this, "http://api.example/api/order/repair_order/seller_show_parts", params,
                    this::onPartsLoaded);
        }
    }

    /**
     * A non-empty reply opens the read-only list. An empty reply goes straight to edit mode with
     * the empty layout, so the user can add parts at once.
     */
    private void onPartsLoaded(String s) {
        System.out.println("当前的项目配件信息：" + s);
        seller_show_partsBean sellerShowPartsBean = new Gson().fromJson(s, seller_show_partsBean.class);
        partsList = sellerShowPartsBean.getData();
        if (partsList.size() > 0) {
            addMode = false;
            setPartsListState(addMode);
            // Renders without clearing partsContainer first, and passes false where
            // refreshPartsList passes true.
            ProjectListRenderer.render(activity,
                    partsList,
                    binding.partsContainer,
                    binding.cbSelectAll,
                    false,
                    partsChangeListener);
        } else {
            addMode = true;
            setPartsListState(addMode);
        }
    }

    /**
     * Called only with true, from enterEditMode. Then add-new, delete and select-all appear,
     * accessories hides, and the edit and free-order buttons switch to their active drawables.
     */
    private void setActionButtonsVisible(boolean visible) {
        if (visible) {
            binding.btnAddAccessories.setVisibility(View.GONE);
            binding.btnAddNewParts.setVisibility(View.VISIBLE);
            binding.btnDelete.setVisibility(View.VISIBLE);
            binding.btnDelete.setVisibility(View.VISIBLE);
            binding.cbSelectAll.setVisibility(View.VISIBLE);

            binding.btnEdit.setBackgroundResource(R.drawable.huangxian);
            binding.btnEdit.setTextColor(0xFFF5B839);
            binding.btnFreeOrder.setBackgroundResource(R.drawable.send_hongbao_true);
        } else {
            binding.btnAddAccessories.setVisibility(View.VISIBLE);
            binding.btnAddNewParts.setVisibility(View.GONE);
            binding.btnDelete.setVisibility(View.GONE);
            binding.btnDelete.setVisibility(View.GONE);
            binding.cbSelectAll.setVisibility(View.GONE);

            binding.btnEdit.setBackgroundResource(R.drawable.send_hongbao_false);
            binding.btnEdit.setTextColor(0xFFFFFFFF);
            binding.btnFreeOrder.setBackgroundResource(R.drawable.send_hongbao_false);
        }
    }

    /**
     * Needs partsList to be loaded. It walks every part and stops at the first bad one, toasting
     * its 1-based position. For example, a second part with fee ".5" shows "第 2 个..." and sends
     * nothing. A count such as "0.5" passes, because only a leading dot is rejected.
     */
    private void validateAndSubmit() {
        //查询确认当前所有项目数量和费用都是否有效
        for (int i = 0; i < partsList.size(); i++) {
            if (partsList.get(i).getParts_num().startsWith(".")) {
                ToastUtil.show(activity, "第 " + (i + 1) + " 个配件数量有误，请修改重新提交");
                return;
            }
            // A fee is rejected when it is null, blank after trimming, or starts with ".".
            if (partsList.get(i).getParts_fee() == null || partsList.get(i).getParts_fee().trim().length() < 1 ||
                    partsList.get(i).getParts_fee().startsWith(".") || partsList.get(i).getParts_fee().equals("")) {
                ToastUtil.show(activity, "第 " + (i + 1) + " 个配件价格有误，请修改重新提交");
                return;
            }
        }
        String url = "http://api.example/api/order/repair_order/modify_parts";//提交配件json数据
        // The server receives the order code together with the whole current list, not only the
        // changed rows.
        UploadPartsBean upload = new UploadPartsBean();
        upload.setOrdercode(this.getArguments().getString("ordercode"));
        upload.setParts(partsList);
        String jsonData = new Gson().toJson(upload);
        loadingDialog.show();
        submitModifiedParts(url, jsonData);
    }

    /**
     * The parameter shadows the field of the same name, and callers pass the field. False gives
     * the list view with accessories visible; true gives the empty edit view with select-all
     * visible.
     */
    private void setPartsListState(boolean addMode) {
        if (!addMode) {//处于非编辑状态时
            binding.btnAddNewParts.setVisibility(View.GONE);
            binding.btnAddAccessories.setVisibility(View.VISIBLE);
            binding.partsLayout.setVisibility(View.VISIBLE);
            binding.emptyLayout.setVisibility(View.GONE);
            binding.emptyHint.setVisibility(View.GONE);
            binding.cbSelectAll.setVisibility(View.GONE);

            binding.btnEdit.setBackgroundResource(R.drawable.send_hongbao_false);
            binding.btnEdit.setTextColor(0xFFFFFFFF);
            binding.btnFreeOrder.setBackgroundResource(R.drawable.send_hongbao_false);
        } else {//处于编辑状态时
            binding.btnAddNewParts.setVisibility(View.GONE);
            binding.btnAddAccessories.setVisibility(View.GONE);
            binding.partsLayout.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.emptyHint.setVisibility(View.VISIBLE);
            binding.cbSelectAll.setVisibility(View.VISIBLE);
            binding.btnEdit.setBackgroundResource(R.drawable.huangxian);
            binding.btnEdit.setTextColor(0xFFF5B839);
            binding.btnFreeOrder.setBackgroundResource(R.drawable.send_hongbao_true);
        }
    }

    /**
     * When the renderer reports a removed row, the select-all state is re-applied to every row.
     * Fee events are ignored.
     */
    ProjectActionListener partsChangeListener = new ProjectActionListener() {
        @Override
        public void onRemoveProject(int projectId, String projectName) {
            toggleSelectAll(null);
        }
        @Override
        public void onFillProjectFee(int projectId, String projectName) {
        }
    };

    final void refreshPartsList() {
        // Clears the old rows first, so re-rendering doesn't append a second copy of every part.
        binding.partsContainer.removeAllViews();
        ProjectListRenderer.render(activity,
                partsList,
                binding.partsContainer,
                binding.cbSelectAll,
                true,
                partsChangeListener);
    }
    /*************当配件不足时在所有保养配件界面勾选配件之后返回并更新数据***********************************************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(AddMAFragmentTowSelectBean addMAFragmentTowSelectBean) {
        // Shows the list and edit buttons whatever the list held before, then merges each picked
        // item into partsList.
        binding.partsLayout.setVisibility(View.VISIBLE);
        binding.btnDelete.setVisibility(View.VISIBLE);
        binding.btnAddNewParts.setVisibility(View.VISIBLE);
        binding.emptyLayout.setVisibility(View.GONE);
        binding.emptyHint.setVisibility(View.GONE);
        List<AddMaintenanceAccessoriesFragmentTowBean.DataBean> dataBeanList = addMAFragmentTowSelectBean.getData();
        for (int i = 0; i < dataBeanList.size(); i++) {
            AddMaintenanceAccessoriesFragmentTowBean.DataBean dataBean = dataBeanList.get(i);
            System.out.println("dataBean.getCount()" + dataBean.getCount());
            System.out.println("dataBean.getCommodity_code()" + dataBean.getCommodity_code());
            System.out.println("dataBean.getCommodityid()" + dataBean.getCommodityid());
            System.out.println("dataBean.getName()" + dataBean.getName());
            System.out.println("dataBean.getPrice()" + dataBean.getPrice());
            seller_show_partsBean.DataBean partBean = new seller_show_partsBean.DataBean();

            // selectCount starts at "1" when the picked count is above zero, otherwise "0". A
            // count that isn't numeric throws NumberFormatException.
            if (Double.parseDouble(dataBean.getCount()) > 0) {
                partBean.setSelectCount("1");
            } else {
                partBean.setSelectCount("0");
            }
            partBean.setParts_id(dataBean.getCommodityid());
            partBean.setCount(dataBean.getCount());
            partBean.setCommodity_code(dataBean.getCommodity_code());
            partBean.setCname(dataBean.getName());
            partBean.setParts_fee(dataBean.getPrice());
            // If a part with the same parts_id exists, its selectCount goes up by one instead of a
            // row being added. For example, "2" becomes "3.0", because float + 1 + "" gives "3.0".
            // A new row is appended only after the loop reaches the last element without a match.
            // Items added earlier in this event are compared too, so picking the same id twice
            // bumps the first copy.
            if (partsList.size() != 0) {
                for (int j = 0; j < partsList.size(); j++) {
                    if (partsList.get(j).getParts_id().equals(partBean.getParts_id())) {
                        float count = Float.parseFloat(partsList.get(j).getSelectCount());
                        partsList.get(j).setSelectCount(count + 1 + "");
                        break;
                    }
                    if (j == partsList.size() - 1) {
                        partsList.add(partBean);
                        break;
                    }
                }
            } else {
                partsList.add(partBean);
            }
        }
        // Re-renders once, after all picked items are merged.
        refreshPartsList();
    }

    /*****is_plan********************************************************************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(IsPlanOrModifyBean isPlanOrModifyBean) {
        // Only a true message starts validation and upload; false is ignored.
        if (isPlanOrModifyBean.getMsg()) {
            validateAndSubmit();
        }
    }

}
