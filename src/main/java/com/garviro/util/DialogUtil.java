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
        Calendar today = Calendar.getInstance();
        return new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                target.setText(String.format("%04d-%02d-%02d", year, month + 1, day));
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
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

    /** The buttons of the two-button dialogs below: onConfirm on 确定, onCancel on 取消. */
    public interface Callback {
        void onConfirm();

        default void onCancel() {
        }
    }

    /** The order's QR code (scanned by the customer to follow the order). */
    public static AlertDialog showQrDialog(Context context, android.graphics.Bitmap qrBitmap, final Callback callback) {
        android.widget.ImageView image = new android.widget.ImageView(context);
        image.setImageBitmap(qrBitmap);
        return twoButtons(new AlertDialog.Builder(context).setTitle("扫描二维码可了解订单进度").setView(image), callback).show();
    }

    public static AlertDialog showBitmapDialog(Context context, android.graphics.Bitmap bitmap, Callback callback) {
        return showQrDialog(context, bitmap, callback);
    }

    /** Asks whether to go on with the action; 确定 runs callback.onConfirm. */
    public static AlertDialog showConfirmDialog(Context context, Callback callback) {
        return twoButtons(new AlertDialog.Builder(context).setTitle("提示").setMessage("确定执行该操作吗？"), callback).show();
    }

    private static AlertDialog.Builder twoButtons(AlertDialog.Builder builder, final Callback callback) {
        return builder.setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface dialog, int which) {
                if (callback != null) callback.onConfirm();
            }
        }).setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface dialog, int which) {
                if (callback != null) callback.onCancel();
            }
        });
    }

    /** The order's salesperson: photo, name, phone and the order's remark. */
    public static AlertDialog showSellerDialog(Context context, String image, String name, String mobile, String remark) {
        return showPersonDialog(context, "销售人员", image, "姓名：" + text(name), "电话：" + text(mobile), "备注：" + text(remark));
    }

    public static AlertDialog showStaffInfoDialog(Context context, String image, String name, String mobile, String remark) {
        return showSellerDialog(context, image, name, mobile, remark);
    }

    /** The order's car and customer: brand logo, plate, model, customer name and phone. */
    public static AlertDialog showCustomerDialog(Context context, String brandImg, String carNumber, String model, String realname, String mobile) {
        return showPersonDialog(context, "车辆客户信息", brandImg, "车牌号：" + text(carNumber), "车型：" + text(model),
                "客户：" + text(realname), "电话：" + text(mobile));
    }

    public static AlertDialog showCarInfoDialog(Context context, String brandImg, String carNumber, String model, String realname, String mobile) {
        return showCustomerDialog(context, brandImg, carNumber, model, realname, mobile);
    }

    public static AlertDialog showCustomerInfo(Context context, String brandImg, String carNumber, String model, String realname, String mobile) {
        return showCustomerDialog(context, brandImg, carNumber, model, realname, mobile);
    }

    public static AlertDialog showSellerInfo(Context context, String image, String name, String mobile, String remark) {
        return showSellerDialog(context, image, name, mobile, remark);
    }

    public static AlertDialog showQrCode(Context context, android.graphics.Bitmap qrBitmap, Callback callback) {
        return showQrDialog(context, qrBitmap, callback);
    }

    /** Who holds the order now: photo (if any) and name. */
    public static AlertDialog showHolderInfo(Context context, String image, String name) {
        return showPersonDialog(context, "订单持有人", image, "持有人：" + text(name));
    }

    private static AlertDialog showPersonDialog(Context context, String title, String image, String... lines) {
        android.widget.LinearLayout layout = new android.widget.LinearLayout(context);
        layout.setOrientation(android.widget.LinearLayout.VERTICAL);
        layout.setPadding(40, 20, 40, 0);
        if (image != null && image.length() > 0) {
            android.widget.ImageView imageView = new android.widget.ImageView(context);
            com.garviro.image.ImageLoader.getInstance().display(image, imageView, true);
            layout.addView(imageView, new android.widget.LinearLayout.LayoutParams(160, 160));
        }
        for (String line : lines) {
            TextView textView = new TextView(context);
            textView.setText(line);
            layout.addView(textView);
        }
        return new AlertDialog.Builder(context).setTitle(title).setView(layout).setPositiveButton("确定", null).show();
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    /** The pictures of the goods used on the order, side by side. */
    public static AlertDialog showMaterialDialog(Context context, java.util.List<com.garviro.bean.SimpleWashingItemBean.DataBean.CommInfoBean> list) {
        android.widget.LinearLayout strip = new android.widget.LinearLayout(context);
        for (com.garviro.bean.SimpleWashingItemBean.DataBean.CommInfoBean item : list) {
            if (item == null) continue;
            android.widget.ImageView imageView = new android.widget.ImageView(context);
            com.garviro.image.ImageLoader.getInstance().display(item.getImages(), imageView, true);
            strip.addView(imageView, new android.widget.LinearLayout.LayoutParams(200, 200));
        }
        android.widget.HorizontalScrollView scroll = new android.widget.HorizontalScrollView(context);
        scroll.addView(strip);
        return new AlertDialog.Builder(context).setTitle("商品信息").setView(scroll).setPositiveButton("确定", null).show();
    }

    /**
     * Takes a photo (into the first free of max slots dir/<slot>name) or a short video (3 slots) for
     * the order; the screen shows them when it comes back.
     */
    public static AlertDialog showImagePickerDialog(final android.app.Activity activity, final java.io.File dir, final String name, final int max) {
        return new AlertDialog.Builder(activity).setTitle("施工图片")
                .setItems(new String[]{"拍照", "小视频"}, new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        if (which == 0) AppConstants.pickImage(activity, 111, dir, name, max);
                        else AppConstants.recordVideo(activity, dir, name, 3);
                    }
                })
                .setNegativeButton("取消", null).show();
    }
}
