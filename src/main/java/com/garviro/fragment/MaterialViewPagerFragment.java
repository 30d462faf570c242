/*
 * Hosts four material-category tabs, each a MaterialListViewFragmnet whose arguments carry a
 * category key and the customer bean. createContentView reads that bean from this fragment's own
 * arguments and registers with EventBus, and onDestroy unregisters. The cancel button clears the
 * stored selection, while the confirm button posts a SelectMaterialItmeBean. Both buttons then pop
 * this fragment off the back stack.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.garviro.R;
import com.garviro.base.BaseViewPagerFragment;
import com.garviro.base.MaterialListViewFragmnet;
import com.garviro.basepagerslidingtabstrip.adapter.NewsPagerAdapter;
import com.garviro.bean.AddOrderInfoRefreshConsumablesBean;
import com.garviro.bean.SelectMaterialItmeBean;
import com.garviro.bean.addOrderCustomerOfInfoBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.kymjs.kjframe.utils.PreferenceHelper;

public class MaterialViewPagerFragment extends BaseViewPagerFragment implements
        View.OnClickListener
{
    private addOrderCustomerOfInfoBean customerInfo;

    @Override
    public Bundle buildArgs(String type)
    {
        Bundle args = new Bundle();
        args.putString("key", type);
        args.putSerializable("addOrderCustomerOfInfoBean", customerInfo);
        return args;
    }

    @Override
    public void setPagerAdapter(NewsPagerAdapter adapter)
    {
        // The numbers are the category keys handed to each tab, and "100" is the same class id
        // that MaintenanceListViewFragmnet posts.
        adapter.addTab("维修保养", MaterialListViewFragmnet.class, buildArgs("100"));
        adapter.addTab("车载电器", MaterialListViewFragmnet.class, buildArgs("182"));
        adapter.addTab("美容清洗", MaterialListViewFragmnet.class, buildArgs("195"));
        adapter.addTab("汽车装饰", MaterialListViewFragmnet.class, buildArgs("202"));

        adapter.notifyDataSetChanged();
    }

    @Override
    public View createContentView(LayoutInflater inflater)
    {
        View view = inflater.inflate(R.layout.materialviewpagerfragment, null);
        // Registration happens here and is undone in onDestroy, so events are delivered for the
        // whole lifetime of the fragment.
        EventBus.getDefault().register(this);
        // The tabs built by buildArgs carry this bean, so they get null if setPagerAdapter runs
        // before this line.
        customerInfo = (addOrderCustomerOfInfoBean) getArguments().getSerializable("addOrderCustomerOfInfoBean");
        view.findViewById(R.id.cancel).setOnClickListener(this);
        view.findViewById(R.id.addhaocai_All).setOnClickListener(this);
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(AddOrderInfoRefreshConsumablesBean event)
    {
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            // Cancel empties the whole MaintenanceSelectItem preferences file, which drops both
            // the id string and the stored item JSON before the fragment closes.
            case R.id.cancel:
                //清空选中的配件项目
                PreferenceHelper.clean(getActivity(),
                        "GarviRoPreferenceManager_MaintenanceSelectItem");
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.addhaocai_All:
                // Confirming posts an event whose string is empty and carries no selection;
                // readers have to take the chosen items from the stored preferences.
                EventBus.getDefault().post(new SelectMaterialItmeBean(""));
                getActivity().getSupportFragmentManager().popBackStack();
                break;
        }
    }
}
