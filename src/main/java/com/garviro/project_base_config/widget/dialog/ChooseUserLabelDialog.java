/*
 * Lets the user pick labels from a list and optionally type one more, then reports the result to
 * the listener as a single string joined by "||". The four-argument constructor copies the type,
 * the full label list and the preselected labels. setupViews uses the type to choose the title and
 * whether the edit box is shown, then fills binding.labels. The edit box stays unfocusable until
 * tapped, so the keyboard does not open with the dialog. Confirm runs confirmLabels, which builds
 * the string, hides the keyboard and dismisses.
 */
package com.garviro.project_base_config.widget.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.garviro.DialogChooseUserLabelBinding;
import com.garviro.R;
import com.garviro.project_base_config.widget.MaxBytesTextWatcher;
import com.garviro.project_base_config.widget.dialog.common.AnimatedDialog;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class ChooseUserLabelDialog extends AnimatedDialog {

    private static final String SOURSE_FROM = "客户来源";
    private static final String CUSTOME_LABEL = "客户标签(多选)";
    private static final String CUSTOME_LOW = "客户级别";

    DialogChooseUserLabelBinding binding;
    private OnLabelsConfirmedListener listener;

    /**
     * Stays "0", the source title, when only the two-argument constructor is used.
     */
    private String type = "0";
    /**
     * The constructor fills these with addAll, so later adds or removes on the caller's lists do
     * not reach the dialog.
     */
    private List<String> selectedLabels = new ArrayList<>();
    private List<String> allLabels = new ArrayList<>();

    public ChooseUserLabelDialog(@NonNull Context context,
                                 @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * alllabels is every option shown, and labels are the ones that start selected.
     */
    public ChooseUserLabelDialog(@NonNull Context context, String type, List<String> alllabels, List<String> labels) {
        this(context, R.style.color_dialog);
        this.type = type;
        allLabels.clear();
        selectedLabels.clear();
        allLabels.addAll(alllabels);
        selectedLabels.addAll(labels);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil
                .inflate(getLayoutInflater(), R.layout.dialog_choose_user_label, null, false);
        setupViews();
        return binding.getRoot();
    }


    private void setupViews() {
        // Type "0" is source and "1" is multi-select labels. Any other value is level, which hides
        // edt. Every type fills binding.labels with the given labels and selection.
        if ("0".equals(type)) {
            //客户来源
            binding.tvTitle.setText(SOURSE_FROM);
        } else if("1".equals(type)){
            //客户标签
            SpannableStringBuilder builder =
                    new SpannableStringBuilder(CUSTOME_LABEL);
            int color = Color.RED;
            // The span runs from the "(" to the end of the title, so only the bracketed part of
            // the title is red.
            int start =
                    CUSTOME_LABEL.indexOf("(");
            builder.setSpan(new ForegroundColorSpan(color), start,
                    CUSTOME_LABEL.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            binding.tvTitle.setText(builder);

        }else {
            //客户级别
            binding.edt.setVisibility(View.GONE);
            binding.tvTitle.setText(CUSTOME_LOW);
        }
        binding.labels.setLables(allLabels, selectedLabels, false);
        // Starting unfocusable keeps the soft keyboard closed when the dialog opens; the click
        // listener below turns focus on when needed.
        binding.edt.setFocusable(false);
        hideKeyboard(binding.edt, getContext());
        binding.edt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both focus flags and both focus requests come before showSoftInput, because the
                // keyboard attaches only to a focused view.
                binding.edt.setFocusable(true);
                binding.edt.setFocusableInTouchMode(true);
                binding.edt.requestFocus();
                binding.edt.requestFocusFromTouch();
                InputMethodManager inputMethodManager = (InputMethodManager) binding.edt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(binding.edt, 0);
            }
        });
        binding.edt.addTextChangedListener(new MaxBytesTextWatcher(binding.edt, null, 11));
        RxView.clicks(binding.tvConfirm).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid
                -> {
            confirmLabels();
        });
    }

    /**
     * With "A" and "B" selected and "C" typed, the listener gets "A||B||C". Typing "A" gives
     * "A||B", because it matches a selection. With nothing selected, typing "C" gives "C", and
     * with neither a selection nor text it gives "". Without a listener nothing is reported, but
     * the dialog still closes.
     */
    private void confirmLabels() {
        if (listener != null) {
            List<String> lableSelected = binding.labels.getLableSelected();
            String label = binding.edt.getText().toString().trim();
            if (lableSelected != null && lableSelected.size() > 0) {
                boolean has = false;
                String joined = "";
                for (int i = 0;i<lableSelected.size();i++){
                    String selected = lableSelected.get(i);
                    if (TextUtils.equals(selected,label)){
                        has = true;
                    }
                    // The separator follows every entry except the last, so the joined string
                    // never ends with "||".
                    if (i!=lableSelected.size()-1)joined = joined+selected+"||";
                    else joined = joined+selected;
                }
                // has marks only an exact match, so typed text equal to a chosen label is not
                // added twice.
                if (!TextUtils.isEmpty(label) && !has) {
                    // joined can still be empty here if the selected entries are empty strings. In
                    // that case the typed text is returned without a leading separator.
                    if (TextUtils.isEmpty(joined)) joined = label;
                    else joined = joined + "||" + label;
                }
                listener.onLabelsConfirmed(joined);
            } else if (!TextUtils.isEmpty(label)) {
                listener.onLabelsConfirmed(label);
            }else{
                listener.onLabelsConfirmed("");
            }
        }
        // The keyboard is hidden before dismiss, while edt is still attached and has a window
        // token.
        hideKeyboard(binding.edt, getContext());
        dismiss();
    }

    public void setListener(OnLabelsConfirmedListener listener) {
        this.listener = listener;
    }

    /**
     * It uses the window token of editText, so it acts only on the window that editText is
     * attached to.
     */
    public static void hideKeyboard(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService
                (Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public interface OnLabelsConfirmedListener {
        void onLabelsConfirmed(String label);
    }
}
