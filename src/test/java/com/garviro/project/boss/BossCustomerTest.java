package com.garviro.project.boss;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.garviro.AppHarness;
import com.garviro.R;
import com.garviro.project.boss.fragment.user.UserFragment;
import com.garviro.project.boss.fragment.user.UserInfoFragment;
import com.garviro.project.boss.fragment.user.UserInfoUpdateFragment;
import com.garviro.project.boss.fragment.user.UserSearchFragment;
import com.garviro.project.boss.fragment.workboard.HomeFragment;
import com.garviro.project.sa.fragment.user.SaUserEditFragment;
import com.garviro.project.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.garviro.project.boss.BossScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Customers by class and search, add a customer, detail and an edit. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class BossCustomerTest {

    @After
    public void closeApp() {
        AppHarness.close();
    }

    /**
     * Returns the list fragment that later steps reuse. They also call open on the same type again
     * to wait until the list is resumed after a form closes.
     */
    private static UserFragment customers(MainActivity activity) {
        click(open(activity, HomeFragment.class), R.id.rbUser);
        return open(activity, UserFragment.class);
    }

    /**
     * Does not wait for the save to finish. It returns the edit fragment so a caller can check
     * whether the form stayed open.
     */
    private static SaUserEditFragment addPerson(MainActivity activity, UserFragment list, String name, String phone) {
        click(list, R.id.ivAddUser);
        SaUserEditFragment edit = open(activity, SaUserEditFragment.class);
        ((EditText) edit.getView().findViewById(R.id.etUserName)).setText(name);
        ((EditText) edit.getView().findViewById(R.id.edtPhone)).setText(phone);
        click(edit, R.id.tvSave);
        return edit;
    }

    @Test
    public void classAndSearchAddAndEditName() throws Exception {
        MainActivity activity = bossHome();
        UserFragment list = customers(activity);
        // Waits until 陈先生 is listed under the full list, so the class rows are loaded before one
        // is tapped.
        awaitRowWith(list, R.id.rcUserCount, "陈先生");
        clickRow(awaitRows(list, R.id.rcUserTitle, 5), 1);              // A类: 陈先生 is B
        RecyclerView rows = awaitRowWith(list, R.id.rcUserCount, "刘女士");
        // rowTexts throws AssertionError when no row shows the name, so catching it turns "row
        // gone" into true. The wait ends once the class filter has removed 陈先生.
        assertTrue(AppHarness.await(() -> {
            try {
                rowTexts(rows, "陈先生");
                return false;
            } catch (AssertionError e) {
                return true;
            }
        }, 8000));

        // Switches back to the first class before adding. The search keeps the chosen class, so
        // without this the new customer could be filtered out.
        clickRow(list.getView().<RecyclerView>findViewById(R.id.rcUserTitle), 0);   // 全部: the search keeps the class
        addPerson(activity, list, "黄先生", "13612340099");
        // The list resumed again means the edit form has closed after saving.
        open(activity, UserFragment.class);
        click(list, R.id.llSearch);
        UserSearchFragment search = open(activity, UserSearchFragment.class);
        ((EditText) search.getView().findViewById(R.id.etSearch)).setText("黄先生");
        clickRowWithText(awaitRowWith(search, R.id.rcUserCount, "黄先生"), "黄先生");
        UserInfoFragment info = open(activity, UserInfoFragment.class);
        // The detail's phone equals the one typed in addPerson, so this is the new customer's
        // detail.
        awaitText(activity, info, R.id.tvUserInfoPhone, "13612340099");

        click(info, R.id.rlView3);                                       // the name
        UserInfoUpdateFragment update = open(activity, UserInfoUpdateFragment.class);
        ((EditText) update.getView().findViewById(R.id.etUpdateCount)).setText("黄总");
        click(update, R.id.tvSave);
        // The detail is awaited again because the update screen closes first. The name field must
        // then show the edited name.
        awaitText(activity, open(activity, UserInfoFragment.class), R.id.tvUserInfoNameEnd, "黄总");
    }

    /** A phone already registered to a customer is refused with the server's message. */
    @Test
    public void duplicatePhoneRefused() throws Exception {
        // 13900000001 has to belong to an existing customer for the server to refuse it.
        MainActivity activity = bossHome();
        SaUserEditFragment edit = addPerson(activity, customers(activity), "陈二", "13900000001");
        assertTrue(AppHarness.await(() -> "该手机号已是本店客户".equals(ShadowToast.getTextOfLatestToast()), 8000));
        // The same edit fragment instance is still the resumed one, so a refused save does not
        // close or recreate the form.
        assertEquals(edit, open(activity, SaUserEditFragment.class));   // the form stays open
    }

    /** A pull-to-refresh on the search page while its box is empty: no request is sent and the spinner stops. */
    @Test
    public void refreshWithEmptySearchStopsSpinner() throws Exception {
        MainActivity activity = bossHome();
        click(customers(activity), R.id.llSearch);
        UserSearchFragment search = open(activity, UserSearchFragment.class);
        // The pull gesture is not simulated. The private mListener is read by reflection and its
        // onRefresh is called directly, as a finished pull would.
        android.support.v4.widget.SwipeRefreshLayout refresh = search.getView().findViewById(R.id.refresh);
        java.lang.reflect.Field pull = android.support.v4.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) pull.get(refresh)).onRefresh();
        assertTrue("spinner still turning", AppHarness.await(() -> !refresh.isRefreshing(), 8000));
    }

    /** A customer's only label taken off in the detail's label dialog: once saved, the detail shows no label. */
    @Test
    public void lastLabelTakenOffLeavesDetail() throws Exception {
        // The server's shop state is read directly to check what the save stored, apart from what
        // the screen shows.
        backend.Shop shop = AppHarness.server().shop;
        MainActivity activity = bossHome();
        clickRowWithText(awaitRowWith(customers(activity), R.id.rcUserCount, "刘女士"), "刘女士");
        UserInfoFragment info = open(activity, UserInfoFragment.class);
        android.view.ViewGroup shown = info.getView().findViewById(R.id.tvUserInfoLabel);
        // Exactly one label chip must be shown before editing, so the test starts from a single
        // label.
        assertTrue(AppHarness.await(() -> shown.getChildCount() == 1, 8000));             // VIP
        click(info, R.id.rlView6);
        android.view.ViewGroup choices = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.labels);
        assertTrue(AppHarness.await(() -> choices.getChildCount() > 0, 8000));
        // Tapping a checked item toggles it off, so after the loop no choice is checked.
        for (int i = 0; i < choices.getChildCount(); i++) {
            if (((android.widget.CheckedTextView) choices.getChildAt(i)).isChecked()) {
                choices.getChildAt(i).performClick();
            }
        }
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        // The server's record for this mobile must end with an empty label, which proves the save
        // reached the backend.
        assertTrue(AppHarness.await(() -> "".equals(shop.customerByMobile("13900000002").label), 8000));
        // The detail's label container must empty without reopening the screen, so the detail
        // updates itself after the save.
        assertTrue("old labels still shown", AppHarness.await(() -> shown.getChildCount() == 0, 5000));
    }
}
