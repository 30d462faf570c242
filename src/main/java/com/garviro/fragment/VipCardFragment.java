/*
 * Shows a customer's membership cards in a swipe-back list. createAdapter builds the adapter once.
 * Each loadData call runs the base load and then refills that adapter from the
 * addOrderCustomerOfInfoBean held in AppDataStore.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.garviro.R;
import com.garviro.adapter.VipCardAdapter;
import com.garviro.base.AppDataStore;
import com.garviro.base.BaseSwipeBackListFragment;
import com.garviro.bean.addOrderCustomerOfInfoBean;

public class VipCardFragment extends BaseSwipeBackListFragment {
    private VipCardAdapter cardAdapter;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's XML layout params are not resolved against a
        // container.
        View view = inflater.inflate(R.layout.vip_card_fragment, null);

        return view;
    }


    @Override
    protected BaseAdapter createAdapter() {
        // The adapter is kept in a field because bindCards fills it later; a load that runs before
        // this assignment would find it null.
        cardAdapter = new VipCardAdapter(activity, R.layout.vip_card_item);
        return cardAdapter;
    }

    @Override
    protected ViewType getViewType() {
        return ViewType.ListView;
    }

    @Override
    protected void loadData(String params) {
        super.loadData(params);
        bindCards();
    }

    /**
     * The bean must already be stored under "addOrderCustomerOfInfoBean" and cardAdapter must exist
     * from createAdapter, or this throws a NullPointerException. It runs after super.loadData on
     * every load.
     */
    private void bindCards() {
        addOrderCustomerOfInfoBean bean = (addOrderCustomerOfInfoBean) AppDataStore.instance().get("addOrderCustomerOfInfoBean");
        cardAdapter.setData(bean.getData().getCards_info(), true);
    }



}
