/*
 * Lists the user's vouchers, keeps at most one selected and redeems it on confirmation. loadData
 * fetches the list with an OkHttp GET tagged with this fragment, so onDestroy can cancel it, and
 * shows the loading overlay meanwhile. Item clicks toggle selection, hasSelection and the send
 * button's drawable together. Send opens the confirm panel only when something is selected.
 * Confirm posts a redeem request for each selected item and lowers its count locally. Confirm and
 * cancel both close the panel through the handler.
 */
package com.garviro.fragment;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.garviro.R;
import com.garviro.adapter.VoucherAdapter;
import com.garviro.base.BaseListFragment;
import com.garviro.util.AnimationHelper;
import com.zhy.http.okhttp.OkHttpUtils;

public class VoucherListViewFragment extends BaseListFragment implements View.OnClickListener, View.OnTouchListener {

    View loadingIndicator;
    VoucherAdapter adapter;
    View selectView;
    /**
     * This handler is passed to AnimationHelper.toggle on every close path: confirm, cancel and a
     * tap on closeanimo.
     */
    Handler handler = new VoucherHandler(this);
    View closeAnimoView;
    /**
     * Mirrors whether any voucher is currently selected; the send case checks it before opening
     * the panel.
     */
    private boolean hasSelection;
    private View sendButton;

    @Override
    public View createView(LayoutInflater inflater) {


        View view = inflater.inflate(R.layout.vipdicount_fragmnet, null);

        loadingIndicator = view.findViewById(R.id.LoadingIndicatorView);
        View cancel = view.findViewById(R.id.quxiao);
        View confirm = view.findViewById(R.id.queding);
        closeAnimoView = view.findViewById(R.id.closeanimo);
        closeAnimoView.setOnTouchListener(this);
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
        selectView = view.findViewById(R.id.select);
        // The loading overlay consumes touches (see onTouch), so the list cannot be tapped while a
        // request runs.
        loadingIndicator.setOnTouchListener(this);
        sendButton = view.findViewById(R.id.send);
        sendButton.setOnClickListener(this);


        return view;
    }

    @Override
    protected BaseAdapter initFragment() {
        adapter = new VoucherAdapter(getActivity(), R.layout.vipdicount_fragmnet_item);

        return adapter;
    }


    @SuppressLint("NewApi")
    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        //切换所点红包的选中状态，选中时其余红包还原成置灰形态，并将其设置为false
        if (adapter.items.get(position).isSelect()) {
            hasSelection = false;
            sendButton.setBackgroundResource(R.drawable.send_hongbao_false);
            adapter.items.get(position).setSelect(false);
            // Deselecting only greys the clicked row; all other rows are already grey because
            // selection is exclusive.
            view.findViewById(R.id.hongbao_background).setBackground(getResources().getDrawable(R.drawable.huisehongbao));
        } else {
            hasSelection = true;
            sendButton.setBackgroundResource(R.drawable.send_hongbao_true);
            for (int i = 0; i < adapter.items.size(); i++) {
                adapter.items.get(i).setSelect(false);
                // 只有可见的条目才有子 View
                View child = parent.getChildAt(i - parent.getFirstVisiblePosition());
                if (child != null) {
                    child.findViewById(R.id.hongbao_background).setBackground(getResources().getDrawable(R.drawable.huisehongbao));
                }
            }
            adapter.items.get(position).setSelect(true);
            // This runs after the loop greyed every row, so only the clicked row ends up
            // highlighted.
            view.findViewById(R.id.hongbao_background).setBackground(getResources().getDrawable(R.drawable.hongbao));
        }


    }

    @Override
    protected void loadData(String params) {
        super.loadData(params);
        loadVouchers("https://s.backend.example/api/store_user/users/discounts");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OkHttpUtils.getInstance().cancelTag(this);
    }

    public void loadVouchers(String url) {

        loadingIndicator.setVisibility(View.VISIBLE);
        // The overlay is reset to its opaque grey on each load.
        loadingIndicator.setBackgroundColor(0xffebebeb);


        OkHttpUtils.get()
                .tag(this)
                .url(url)
                .build()
                .execute(new VoucherCallback(this));


    }

    @Override
    protected ViewType getViewType() {
        return ViewType.ListView;
    }

    /**
     * 按钮点击事件
     *
     * @param v 控件 View
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.send://发送红包，动画
                if (hasSelection) {
                    AnimationHelper.toggle(selectView, closeAnimoView);
                }
                break;
            case R.id.queding:
                for (int i = 0; i < adapter.items.size(); i++) {
                    if (adapter.items.get(i).isSelect()) {
                        useVoucher("https://s.backend.example/api/store_user/users/voucher", adapter.getItems().get(i).getId());
                        // The count is a string parsed as an int and decremented before any server
                        // reply. For example, "3" becomes "2". A non-numeric count throws
                        // NumberFormatException.
                        adapter.items.get(i).setNum((Integer.parseInt(adapter.items.get(i).getNum()) - 1) + "");
                    }
                }
                adapter.notifyDataSetChanged();
                // 继续执行关闭动画
            case R.id.quxiao:
                // Opening the panel toggles with closeAnimoView, while closing passes the handler
                // instead.
                AnimationHelper.toggle(selectView, handler);
                break;
        }

    }

    private void useVoucher(String url, String voucher_id) {
        String user_id = null;
        if (getArguments() != null) {
            // The user id comes from the "key" argument and stays null when the fragment has no
            // arguments.
            user_id = getArguments().getString("key");
        }
        System.out.println(user_id);
        OkHttpUtils.post()
                .tag(this)
                .addParams("user_id", user_id)
                .addParams("voucher_id", voucher_id)
                .url(url)
                .build()
                .execute(new UseVoucherCallback(this));

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean block = false;
        switch (v.getId()) {
            case R.id.LoadingIndicatorView:
                block = true;
                break;
            case R.id.closeanimo:
                // Only ACTION_UP closes the panel. Every event on closeanimo is still consumed, so
                // one tap triggers a single close.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    AnimationHelper.toggle(selectView, handler);
                }
                block = true;
                break;
        }
        return block;
    }

}
