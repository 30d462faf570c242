/*
 * Lets the user pick an insurance company from a three-column grid or type a name into a footer
 * field, then posts the choice on the EventBus. The constructor keeps the caller's item list
 * itself, and each item's check flag holds the selection. A grid tap checks only that item and
 * hides the footer icon, while tapping the footer field clears every flag and shows its icon. On
 * confirm, the checked item's name and images are used, or the typed name if none is checked; an
 * empty name shows a toast and keeps the dialog open.
 */
package com.garviro.project_base_config.widget.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.garviro.InfoInsuranceDialogBinding;
import com.garviro.R;
import com.garviro.project.boss.adapter.InsuranceAdapter;
import com.garviro.project.sa.bean.eventbusbean.InsursanceEventBean;
import com.garviro.project.sa.bean.urlbean.InsuranceListBean;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.garviro.project_base_config.widget.dialog.common.AnimatedDialog;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @packageName com.garviro.project_base_config.widget.dialog
 */

public class InsuranceDialog extends AnimatedDialog {

    InfoInsuranceDialogBinding binding;

    /**
     * The three-argument constructor replaces this with the caller's list, so the check flags
     * written here are also visible to the caller.
     */
    private List<InsuranceListBean.DataBean> items = new ArrayList<>();

    private InsuranceAdapter adapter;

    /**
     * The last grid cell tapped, kept so that its check mark can be hidden on the next tap.
     */
    private View selectedView;

    private ImageView checkIcon;
    private EditText nameEdit;

    private String source = "";
    private int selectedPosition = 0;

    public InsuranceDialog(@NonNull Context context,
                           @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public InsuranceDialog(@NonNull Context context, List<InsuranceListBean.DataBean> items,String source) {
        this(context, R.style.color_dialog);
        this.items = items;
        this.source = source;
    }


    @Override
    protected View createContentView() {
        binding = DataBindingUtil
                .inflate(getLayoutInflater(), R.layout.info_insurance_dialog, null, false);
        setupViews();
        return binding.getRoot();
    }


    private void setupViews() {
        // Starts with no data; the items are handed over below with setNewData(items).
        adapter = new InsuranceAdapter(R.layout.item_insurance, null);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // Tapping position 2 of five items hides the old cell's mark, shows the new one and leaves
        // only items[2] checked. The footer field is then made unfocusable and the keyboard
        // hidden, so typed text no longer counts as the choice.
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(@NonNull View view, int position) {
                Log.i("测四数据", "onItemClick: ");
                if (selectedView != null) {
                    selectedView.findViewById(R.id.isCheck).setVisibility(View.GONE);
                }

                selectedView = view;
                selectedView.findViewById(R.id.isCheck).setVisibility(View.VISIBLE);

                for (int i = 0; i < items.size(); i++) {
                    if (position == i) {
                        items.get(i).setCheck(true);
                    } else {
                        items.get(i).setCheck(false);
                    }
                }
                // Asks the adapter to rebind every item row after the flags change.
                adapter.notifyItemRangeChanged(0, items.size());
                nameEdit.setFocusable(false);
                checkIcon.setVisibility(View.GONE);
                hideKeyboard(nameEdit, getContext());
            }
        });

        binding.insuranceRecycler.setLayoutManager(manager);
        binding.insuranceRecycler.setHasFixedSize(true);
        binding.insuranceRecycler.setAdapter(adapter);
        adapter.setNewData(items);

        // The footer holds the free-text entry and its own check icon, and addFooterView places it
        // after the grid items.
        View footer = View.inflate(getContext(), R.layout.item_my_insurance, null);
        nameEdit = (EditText) footer.findViewById(R.id.tvName);
        checkIcon = (ImageView) footer.findViewById(R.id.isCheck);
        nameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only rows that were checked are cleared and refreshed.
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isCheck()) {
                        items.get(i).setCheck(false);
                        adapter.notifyItemChanged(i);
                    }
                }
                checkIcon.setVisibility(View.VISIBLE);

                // Focus is enabled and requested before showSoftInput, because the keyboard
                // attaches only to a focused view.
                nameEdit.setFocusable(true);
                nameEdit.setFocusableInTouchMode(true);
                nameEdit.requestFocus();
                nameEdit.requestFocusFromTouch();
                InputMethodManager inputMethodManager = (InputMethodManager) nameEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(nameEdit, 0);
            }
        });
        adapter.addFooterView(footer);

        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = "";
                String images = "";
                // position starts at -1 and rises once for each checked item, so it stays -1 only
                // when nothing is checked. If several items were checked, the last one's name and
                // images are used.
                int position = -1;
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isCheck()) {
                        images = items.get(i).getImages();
                        name = items.get(i).getName();
                        position++;
                    }
                }
                // For a typed name, images stays "".
                if (position==-1)name = nameEdit.getText().toString().trim();
                // If nothing is checked and the field is blank, the toast is shown and the dialog
                // stays open.
                if ("".equals(name)) {
                    ToastUtil2.showToast(getContext(), "请选择公司");
                } else {
                    // One event carries the name, the images and the source given to the
                    // constructor.
                    EventBus.getDefault().post(new InsursanceEventBean(name,images,source));


                    hideKeyboard(nameEdit, getContext());
                    dismiss();
                }
            }
        });
    }

    public static void hideKeyboard(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService
                (Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
