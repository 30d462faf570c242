package com.garviro.project.sa.openorder;

import android.view.View;
import android.widget.EditText;

import com.garviro.AppHarness;
import com.garviro.R;
import com.garviro.project.sa.fragment.openorder.ManualInputFragment;
import com.garviro.project.sa.fragment.openorder.OpenOrderFragment;
import com.garviro.project.sa.fragment.openorder.SelectionOrderTypeFragment;
import com.garviro.project.sa.fragment.openorder.repair.OldCustomerInfoFragment;
import com.garviro.project.sa.fragment.workbench.SaHomeFragment;
import com.garviro.project.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The service advisor's open-order jobs (S12-S21), from the app's start, logged in as the advisor. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class OpenOrderJobsTest {

    /** Logs in as the advisor, opens the open-order tab and types the plate on the manual-input screen. */
    static MainActivity typePlate(String plate) throws Exception {
        MainActivity activity = AppHarness.loginWithPassword("advisor", "sa123");
        SaHomeFragment home = AppHarness.awaitShown(activity, SaHomeFragment.class);
        home.getView().findViewById(R.id.rbData).performClick();
        OpenOrderFragment open = AppHarness.awaitShown(activity, OpenOrderFragment.class);
        open.getView().findViewById(R.id.rlAddPlate).performClick();
        View input = AppHarness.awaitShown(activity, ManualInputFragment.class).getView();
        ((EditText) input.findViewById(R.id.edtPlate)).setText(plate);
        input.findViewById(R.id.tvConfirm).performClick();
        return activity;
    }

    /** S12, S14: a plate the shop knows, in a shop with both channels, leads to the known customer. */
    @Test
    public void s12KnownPlateAsksChannelThenShowsKnownCustomer() throws Exception {
        MainActivity activity = typePlate("浙A12345");
        View select = AppHarness.awaitShown(activity, SelectionOrderTypeFragment.class).getView();
        select.findViewById(R.id.rlRepair).performClick();
        AppHarness.awaitShown(activity, OldCustomerInfoFragment.class);
        org.junit.Assert.assertTrue(AppHarness.texts(activity).toString(), AppHarness.texts(activity).contains("陈先生"));
    }
}
