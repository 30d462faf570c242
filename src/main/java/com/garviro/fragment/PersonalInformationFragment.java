/*
 * Shows a customer's details from a comma-separated "params" argument and lets the user open a
 * remarks editor or a customer-group picker, each added on top of this view and put on the back
 * stack. Values chosen in those screens come back as event-bus messages that rewrite the two
 * remarks texts or the group text. The bus registration made in createContentView is undone in
 * onDestroyView.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.base.BaseFragment;
import com.garviro.bean.ModifyRemarksBean;
import com.garviro.bean.PersonalInformationGroupNameBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.kymjs.kjframe.utils.PreferenceHelper;

public class PersonalInformationFragment extends BaseFragment implements View.OnClickListener, View.OnTouchListener {
    private View rootView;
    private View modifyRemarksView;
    /**
     * Comma-split "params" argument: indexes 0 and 2 become info rows, index 1 fills the remarks
     * and hongbao texts, and index 3 is kept as remarks. At least four fields are needed, and a
     * missing argument leaves this null, so the first index throws.
     */
    private String[] params;
    /**
     * Passed as the "params" argument to both child screens opened from onClick.
     */
    public String remarks = "";
    private TextView remarksText;
    private TextView hongbaoText;
    private TextView vipCarText;
    /**
     * Comma-split ZuInfo preference; only index 1 is shown, so a stored value needs at least two
     * fields.
     */
    private String[] zuInfo;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.personal_information_fragment, null);
        if (getArguments() != null) {
            params = getArguments().getString("params").split(",");
        }
        View mCancelImageView = rootView.findViewById(R.id.cancel);
        EventBus.getDefault().register(this);
        mCancelImageView.setOnClickListener(this);
        rootView.findViewById(R.id.info_All).setOnTouchListener(this);

        LinearLayout nameAndPhone = (LinearLayout) rootView.findViewById(R.id.nameAndPhone);

        // Both rows get an empty label, so only the values appear. For params "A,B,C,D" the rows
        // show A and C, both remark texts show B, and remarks becomes D.
        nameAndPhone.addView(createInfoRow("", params[0]));
        nameAndPhone.addView(createInfoRow("", params[2]));
        remarks = params[3];

        remarksText = (TextView) rootView.findViewById(R.id.beizhu);
        remarksText.setText(params[1]);

        hongbaoText = (TextView) rootView.findViewById(R.id.tv_hongbao);
        hongbaoText.setText("" + params[1]);

        vipCarText = (TextView) rootView.findViewById(R.id.tv_vipCar);
        rootView.findViewById(R.id.vipCar).setOnClickListener(this);
        // The preference is read twice, once to test for null and once to split; with no stored
        // value the group text is left blank.
        if (PreferenceHelper.readString(activity, "GarviRoPreferenceManager__MaintenanceSelectItem", "ZuInfo", null) != null) {
            zuInfo = PreferenceHelper.readString(activity, "GarviRoPreferenceManager__MaintenanceSelectItem", "ZuInfo", null).split(",");
            vipCarText.setText(zuInfo[1] + "");
        } else {
            vipCarText.setText("");
        }

        modifyRemarksView = rootView.findViewById(R.id.ModifyRemarks);
        modifyRemarksView.setOnClickListener(this);
        return rootView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(ModifyRemarksBean bean) {
        // Both texts take the same message, matching how createContentView fills them from the
        // same field.
        remarksText.setText(bean.getMsg());
        hongbaoText.setText("" + bean.getMsg());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(PersonalInformationGroupNameBean bean) {
        vipCarText.setText(bean.getMsg() + "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
    }

    /**
     * 创建一行基本信息显示
     */
    private LinearLayout createInfoRow(String name, String value) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflating with a null parent means the row root's layout attributes are not applied;
        // addView then gives the row the LinearLayout's default parameters.
        LinearLayout infoRow = (LinearLayout) inflater.inflate(R.layout.order_haocai_infoitem, null);

        TextView textVname = null;
        TextView textValue = null;

        textVname = (TextView) infoRow.findViewById(R.id.Info);
        textValue = (TextView) infoRow.findViewById(R.id.infoValue);
        textVname.setText(name);
        textValue.setText(value);

        return infoRow;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.ModifyRemarks:
                ModifyRemarksFragmnet remarksFragmnet = new ModifyRemarksFragmnet();
                // add rather than replace keeps this fragment under the new one, and
                // addToBackStack lets back or popBackStack return to it.
                FragmentManager remarksManager = PersonalInformationFragment.this.getFragmentManager();
                FragmentTransaction remarksTransaction = remarksManager.beginTransaction();
                Bundle bundle = new Bundle();
                bundle.putString("params", remarks);
                remarksFragmnet.setArguments(bundle);
                remarksTransaction.add(R.id.realcontent_parent, remarksFragmnet);
                remarksTransaction.addToBackStack(null);
                remarksTransaction.commit();
                break;
            case R.id.vipCar:
                CustomerGroupFragment customerGroupFragment = new CustomerGroupFragment();
                FragmentManager customerGroupManager = PersonalInformationFragment.this.getFragmentManager();
                Bundle customerGroupBundle = new Bundle();
                customerGroupBundle.putInt("param1", 2);
                customerGroupBundle.putString("params", remarks);
                customerGroupFragment.setArguments(customerGroupBundle);
                FragmentTransaction transaction = customerGroupManager.beginTransaction();
                transaction.add(R.id.realcontent_parent, customerGroupFragment);
                transaction.addToBackStack(null);
                transaction.commit();
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Consumes every touch on the root, so touches do not reach the fragment it was added
        // over.
        boolean hasEaten = true;
        switch (v.getId()) {
            case R.id.info_All:
                break;
            default:
                hasEaten = false;
        }
        return hasEaten;
    }
}
