package com.garviro.util;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.DatePicker;
import android.widget.TextView;

import com.garviro.project_base_config.widget.dialog.LoadingDialog;

import java.util.Calendar;

/** Dialogs of the older screens: loading, notices with one button, and a date picker. */
public class DialogUtil {

    /** A new loading dialog, not yet shown. */
    public static LoadingDialog createLoadingDialog(Context context) {
        return LoadingDialog.create(context);
    }

    /** A new loading dialog, shown. */
    public static LoadingDialog showLoadingDialog(Context context) {
        LoadingDialog dialog = LoadingDialog.create(context);
        dialog.show();
        return dialog;
    }

    public static LoadingDialog showLoading(Context context) {
        return showLoadingDialog(context);
    }

    /** A notice with a title in the given colour (e.g. "#8ECB54") and one button that closes it. */
    public static AlertDialog showDialog(Context context, String titleColor, String title, String msg, String button) {
        SpannableString coloured = new SpannableString(title);
        coloured.setSpan(new ForegroundColorSpan(Color.parseColor(titleColor)), 0, title.length(), 0);
        return new AlertDialog.Builder(context).setTitle(coloured).setMessage(msg).setPositiveButton(button, null).show();
    }

    public static AlertDialog showDialog(Context context, String title, String msg, String button) {
        return new AlertDialog.Builder(context).setTitle(title).setMessage(msg).setPositiveButton(button, null).show();
    }

    public static AlertDialog showTipDialog(Context context, String titleColor, String title, String msg, String button) {
        return showDialog(context, titleColor, title, msg, button);
    }

    public static AlertDialog showMessageDialog(Context context, String title, String msg) {
        return showDialog(context, title, msg, "确定");
    }

    public static AlertDialog showMessage(Context context, String title, String msg) {
        return showMessageDialog(context, title, msg);
    }

    /** A date picker (today preset) that writes the picked date as yyyy-MM-dd into target. */
    public static DatePickerDialog createDateDialog(final TextView target, Context context) {
        Calendar c = Calendar.getInstance();
        return new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                target.setText(String.format("%04d-%02d-%02d", year, month + 1, day));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * The parts-category picker over the current screen; the picked category comes back to the
     * asking screen as a MaintenanceAccessoriesListFragmentBean ("id,name").
     */
    public static void showPartsTypeDialog(android.support.v4.app.FragmentActivity activity) {
        activity.getSupportFragmentManager().beginTransaction()
                .add(com.garviro.R.id.realcontent_parent, new com.garviro.fragment.MaintenanceAccessoriesListFragment())
                .addToBackStack(null)
                .commit();
    }

    /** Asks for the new project's category name and shows it in target. */
    public static AlertDialog showCategoryDialog(Context context, final TextView target) {
        final android.widget.EditText input = new android.widget.EditText(context);
        input.setHint("分类名称");
        return new AlertDialog.Builder(context).setTitle("请选择一个分类...").setView(input)
                .setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        String name = input.getText().toString().trim();
                        if (name.length() > 0) target.setText(name);
                    }
                })
                .setNegativeButton("取消", null).show();
    }

    /** The text typed into showInputDialog. */
    public interface InputListener {
        void onInput(String text);
    }

    /** Asks for a line of text; the listener gets it when confirmed (not when empty). */
    public static AlertDialog showInputDialog(Context context, final InputListener listener) {
        final android.widget.EditText input = new android.widget.EditText(context);
        return new AlertDialog.Builder(context).setTitle("请输入").setView(input)
                .setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        String text = input.getText().toString().trim();
                        if (text.length() > 0) listener.onInput(text);
                    }
                })
                .setNegativeButton("取消", null).show();
    }
}
