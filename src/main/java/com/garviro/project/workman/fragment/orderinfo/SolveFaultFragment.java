/*
 * Lets the user sort ten sample fault labels between a chosen list and a not-chosen list, then
 * submit or go back. Three vertical lists share two ArrayLists: the first list shows
 * selectedItems, and the second and third both show unselectedItems. Tapping an item moves it to
 * the other list, flips its enabled flag and refreshes all three adapters. createContentView must
 * build the adapters before loadFaultItems fills the lists and binds the commit and back buttons.
 */
package com.garviro.project.workman.fragment.orderinfo;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garviro.R;
import com.garviro.SolveFaultBinding;
import com.garviro.project.workman.adapter.orderinfo.SolvefaultAdapter;
import com.garviro.project.workman.adapter.orderinfo.SolvefaultDescribeAdapter;
import com.garviro.project.workman.adapter.orderinfo.SolvefaultTestAdapter;
import com.garviro.project.workman.bean.c.TextFlagBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.jakewharton.rxbinding.view.RxView;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

//排除故障
public class SolveFaultFragment extends BaseFragment {

    /**
     * Set in createContentView. Every other method reaches the views through it.
     */
    SolveFaultBinding binding;
    //解决故障标签 适配器
    public SolvefaultAdapter solveAdapter;
    //测试车辆标签 适配器
    private SolvefaultTestAdapter testAdapter;
    //车身描述标签 适配器
    private SolvefaultDescribeAdapter describeAdapter;

    //解决故障标签列表数据
    ArrayList<TextFlagBean> selectedItems = new ArrayList<>();
    //未选中标签列表数据
    ArrayList<TextFlagBean> unselectedItems = new ArrayList<>();

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_solve_fault,container,false);
        // Order matters here: loadFaultItems calls setNewData on all three adapters, so they must
        // already exist.
        initAdapters();
        loadFaultItems();
        return binding.getRoot();
    }

    //初始化适配器
    private void initAdapters() {

        //解决故障标签 适配器
        solveAdapter = new SolvefaultAdapter(R.layout.item_fault_alchoice, null);

        // Vertical scrolling is turned off, so this RecyclerView never scrolls vertically by
        // itself. The same holds for the other two lists.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mainActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        solveAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {

                // The item is read and added to unselectedItems before it is removed, because
                // remove shifts the later items down. For example, with selected labels 0,2,4,6,8,
                // tapping position 1 moves 2条目 to the end of the unselected list and disables it.
                unselectedItems.add(selectedItems.get(position));
                selectedItems.get(position).setEnabled(false);
                selectedItems.remove(position);
                // All three adapters are refreshed, because the first shows selectedItems and the
                // other two both show unselectedItems. Each move changes in place the same list
                // objects that were handed to setNewData.
                testAdapter.notifyDataSetChanged();
                describeAdapter.notifyDataSetChanged();
                solveAdapter.notifyDataSetChanged();
            }
        });
        binding.alRecy.setLayoutManager(layoutManager);
        binding.alRecy.setHasFixedSize(true);
        binding.alRecy.setAdapter(solveAdapter);


        //测试车辆标签 适配器
        testAdapter = new SolvefaultTestAdapter(R.layout.item_fault_test, null);

        LinearLayoutManager testLayoutManager = new LinearLayoutManager(mainActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        testAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                    // This is the reverse of the first list's click: the tapped item goes to the
                    // end of selectedItems and is enabled. Here position indexes unselectedItems,
                    // which is the list this adapter shows.
                    selectedItems.add(unselectedItems.get(position));
                    unselectedItems.get(position).setEnabled(true);
                    unselectedItems.remove(position);
                testAdapter.notifyDataSetChanged();
                describeAdapter.notifyDataSetChanged();
                solveAdapter.notifyDataSetChanged();
            }
        });
        binding.testRecy.setLayoutManager(testLayoutManager);
        binding.testRecy.setHasFixedSize(true);
        binding.testRecy.setAdapter(testAdapter);


        //车身描述标签 适配器
        describeAdapter = new SolvefaultDescribeAdapter(R.layout.item_fault_scripte, null);

        LinearLayoutManager faultLayoutManager = new LinearLayoutManager(mainActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        describeAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                    // Same move as the second list's click. Both lists are backed by
                    // unselectedItems, so a tap in either one removes the item from both.
                    selectedItems.add(unselectedItems.get(position));
                    unselectedItems.get(position).setEnabled(true);
                    unselectedItems.remove(position);
                testAdapter.notifyDataSetChanged();
                describeAdapter.notifyDataSetChanged();
                solveAdapter.notifyDataSetChanged();
            }
        });
        binding.faultRecy.setLayoutManager(faultLayoutManager);
        binding.faultRecy.setHasFixedSize(true);
        binding.faultRecy.setAdapter(describeAdapter);
    }

    @Override
    public Object getEventTag() {
        return this;
    }



    //加载数据，模拟
    private void loadFaultItems() {
        // Builds ten sample labels, 0条目 to 9条目. Even indices start enabled in selectedItems and
        // odd ones start disabled in unselectedItems, giving five in each.
        for (int i = 0; i < 10; i++) {
            TextFlagBean item = new TextFlagBean();
            item.setLabel(i + "条目");
            if (i % 2 == 0) {
                item.setEnabled(true);
                selectedItems.add(item);
            } else {
                item.setEnabled(false);
                unselectedItems.add(item);
            }
        }
        // The click handlers later change these exact list objects in place and then only refresh
        // the adapters. Code here must not replace them with new lists, or the views would stop
        // following the moves.
        solveAdapter.setNewData(selectedItems);
        solveAdapter.notifyDataSetChanged();

        testAdapter.setNewData(unselectedItems);
        testAdapter.notifyDataSetChanged();

        describeAdapter.setNewData(unselectedItems);
        describeAdapter.notifyDataSetChanged();


        //提交
        RxView.clicks(binding.commit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> openCheckInfo());
        //返回
        RxView.clicks(binding.imageBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> popBack());
    }




    //打开检查详情页面
    private void openCheckInfo() {
        // Shows CheckInfomationFragment with a back-stack entry requested. It is reached only from
        // the throttled commit click.
        createFragmentBean().setFragment(new CheckInfomationFragment())
                .setAddToBackStack(true)
                .commit();
    }


}//end
