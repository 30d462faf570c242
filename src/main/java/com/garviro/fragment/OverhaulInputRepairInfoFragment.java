/*
 * Hosts two child pages for entering repair information on one order, the repair item list and the
 * fault reason, in a ViewPager with one gray dot per page. The order code from the arguments goes
 * into one Bundle shared by both children. The hosting activity must implement
 * BackHandlerInterface; this fragment registers itself with it in onStart and clears the
 * registration in onDestroyView. onLazyInit posts an InputRepairInfoMsgBean carrying "1" on
 * EventBus, which OverhaulRepairInfoFragment handles by saving its item results to preferences,
 * and then pops this fragment off the back stack.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garviro.R;
import com.garviro.base.BaseFragment;
import com.garviro.bean.InputRepairInfoMsgBean;
import com.garviro.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 项目维修录入信息
 */
public class OverhaulInputRepairInfoFragment extends BaseFragment implements View.OnTouchListener {

    @Bind(R.id.input_info)
    TextView inputInfo;
    @Bind(R.id.cancel)
    TextView cancel;
    @Bind(R.id.input_reapir_info_ActionBar)
    RelativeLayout inputReapirInfoActionBar;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.ll_point_container)
    LinearLayout llPointContainer;
    @Bind(R.id.img_bluePoint)
    ImageView imgBluePoint;
    @Bind(R.id.Input_Repair_Info_all)
    RelativeLayout InputRepairInfoAll;

    /**
     * Holds the pages in pager order: index 0 is the repair item list, index 1 the fault reason.
     */
    List<BaseFragment> fragments = new ArrayList<BaseFragment>();
    private String orderCode;
    protected BackHandlerInterface backHandlerInterface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Failing in onCreate catches a host without BackHandlerInterface before onStart calls
        // into it.
        if (!(getActivity() instanceof BackHandlerInterface)) {
            throw new ClassCastException("Hosting activity must implement BackHandlerInterface");
        } else {
            backHandlerInterface = (BackHandlerInterface) getActivity();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart as well as creating the view restores the registration after
        // onDestroyView has set it to null and the view is rebuilt.
        backHandlerInterface.setRepairInfoFragment(this);
    }

    @Override
    public void onLazyInit() {
        // "1" is the only message value OverhaulRepairInfoFragment acts on.
        EventBus.getDefault().post(new InputRepairInfoMsgBean("1"));
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (null != getArguments() && getArguments().getString("ordercode") != null) {
            orderCode = getArguments().getString("ordercode");
        }
        View view = View.inflate(getActivity(), R.layout.input_repair_info_fragment, null);
        ButterKnife.bind(this, view);

        //给布局综合设置触摸监听
        InputRepairInfoAll.setOnTouchListener(this);

        // The pages must exist before the adapter is set, since the pager may ask for them right
        // away.
        initFragment();
        //为viewpager设定adapter
        viewPager.setAdapter(new PointPagerAdapter(this,getChildFragmentManager()));

        //给viewpager设置监听
        viewPager.setOnPageChangeListener(new PointPageChangeListener(this));
        return view;
    }

    private void initFragment() {
        OverhaulRepairInfoFragment overhaulRepairInfoFragment = new OverhaulRepairInfoFragment();
        OverhaulFaultReasonFragment overhaulFaultReasonFragment = new OverhaulFaultReasonFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ordercode", orderCode);
        overhaulRepairInfoFragment.setArguments(bundle);
        overhaulFaultReasonFragment.setArguments(bundle);
        // Clearing first keeps the list at exactly two pages when the view is created again. The
        // dot container comes from the view just inflated, so it starts empty and ends with one
        // dot per page.
        fragments.clear();
        fragments.add(0, overhaulRepairInfoFragment);
        fragments.add(1, overhaulFaultReasonFragment);
        for (int i = 0; i < fragments.size(); i++) {
            //初始化页面对应的圆点
            ImageView point = new ImageView(getActivity());
            point.setBackgroundResource(R.drawable.gray_point);
            // dip2px turns 10 dp into pixels for the current screen; this is the gap between dots.
            int dp10 = DensityUtil.dip2px(getActivity(), 10.0F);
            //1.布局容器的参数(包裹内容)
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            //2.为ImageView指定布局参数
            point.setLayoutParams(params);
            //3.添加布局参数之后再加以下的属性
            if (i != 0) {
                //左边间距为10dp
                params.leftMargin = dp10;
            }

            //4.将图片设置给线性布局容器
            llPointContainer.addView(point);
        }
    }

    //重写触摸事件的处理方法
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.Input_Repair_Info_all:
                // Consumes every touch on the root so it does not reach views underneath.
                return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Clearing the registration stops the activity from holding a fragment whose views were
        // just unbound.
        backHandlerInterface.setRepairInfoFragment(null);

    }

    @OnClick({R.id.cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                // Closes this screen without posting the save message that onLazyInit sends.
                getActivity().getSupportFragmentManager().popBackStack();
                break;
        }
    }
}
