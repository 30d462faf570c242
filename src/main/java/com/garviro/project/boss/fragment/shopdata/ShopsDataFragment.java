/*
 * Shows one of four child fragments in a single container, chosen by a radio group at the top. On
 * createContentView the radio listener is wired, then ProfitFragment is added at once while the
 * other three slots stay null. switchTab creates and adds a slot's fragment the first time its
 * button is checked, and showOnly then hides every added fragment but the chosen one. The
 * fragments list is the shared state: slot i belongs to button i, and a null entry means that
 * fragment has not been added yet.
 */
package com.garviro.project.boss.fragment.shopdata;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.garviro.R;
import com.garviro.ShopsDataBinding;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.BaseFragmentHelp;

import java.util.LinkedList;

public class ShopsDataFragment extends BaseFragment {
    private ShopsDataBinding binding;
    private LinkedList<Fragment> fragments;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shops_data, container, false);
        initView();
        initFragments();
        return binding.getRoot();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    private void initView() {
        fragmentHelp.setEdgeOrientation(BaseFragmentHelp.EdgeOrientation.STATE_IDLE);
        getFragmentHelp().setEnterAnimEnabled(false).setExitAnimEnabled(false);
        initListener();
    }

    private void initListener() {
        binding.rgTop.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switchTab(checkedId);
            }
        });
    }


    private void initFragments() {
        fragments = new LinkedList<>();
        fragments.add(new ProfitFragment());
        // Null placeholders keep the list at four entries, so slots 1 to 3 can be filled by set()
        // later without shifting indices.
        fragments.add(null);
        fragments.add(null);
        fragments.add(null);
        // Only the first page is added up front, and it stays visible until another button is
        // checked.
        getChildFragmentManager().beginTransaction().add(R.id.contentShopData, fragments.get(0)).commitAllowingStateLoss();
    }

    private void switchTab(int checkedId) {
        // An id outside the four cases does nothing.
        switch (checkedId) {
            case R.id.rbProfit:
                // index is declared here, but the whole switch is one scope, so the later cases
                // assign the same variable.
                int index = 0;
                showOnly(index);
                break;
            case R.id.rbPerson:
                index = 1;
                // The null check makes creation happen once per slot, so checking the same button
                // again does not add a duplicate fragment to the container.
                if (fragments.get(index) == null) {
                    fragments.set(index, new PeopleFragment());
                    getChildFragmentManager().beginTransaction().add(R.id.contentShopData, fragments.get(index)).commitAllowingStateLoss();
                }
                showOnly(index);
                break;
            case R.id.rbParts:
                index = 2;
                if (fragments.get(index) == null) {
                    fragments.set(index, new PartsNewFragment());
                    getChildFragmentManager().beginTransaction().add(R.id.contentShopData, fragments.get(index)).commitAllowingStateLoss();
                }
                showOnly(index);
                break;
            case R.id.rbTask:
                index = 3;
                if (fragments.get(index) == null) {
                    fragments.set(index, new TaskFragment());
                    getChildFragmentManager().beginTransaction().add(R.id.contentShopData, fragments.get(index)).commitAllowingStateLoss();
                }
                showOnly(index);
                break;
        }
    }

    private void showOnly(int index) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        for (Fragment f : fragments) {
            // Null slots are skipped because those fragments were never added; the comparison is
            // by reference, so only the chosen instance is left out of the hide set.
            if (f != null && f != fragments.get(index)) {
                ft.hide(f);
            }
        }
        ft.show(fragments.get(index)).commitAllowingStateLoss();
    }

}
