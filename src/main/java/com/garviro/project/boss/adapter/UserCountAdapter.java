/*
 * Lists user accounts with their store alias, phone number and an is_unit badge, plus a call
 * button. A tap asks PermissionHelper for the phone-call permission. Only when the grant callback
 * runs does the adapter show a confirmation dialog, and confirming starts a direct call to that
 * number.
 */
package com.garviro.project.boss.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.project.boss.bean.urlbean.UserCountBean;
import com.garviro.project_base_config.app.PermissionHelper;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class UserCountAdapter extends BaseQuickAdapter<UserCountBean.DataBean.ListBean> {
    private Activity activity;
    /**
     * Created on the first call tap and reused for later taps, all bound to the activity passed in
     * the constructor.
     */
    private PermissionHelper permissionHelper;

    public UserCountAdapter(int layoutResId, List<UserCountBean.DataBean.ListBean> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, final UserCountBean.DataBean.ListBean item) {
        TextView imgCall = holder.getView(R.id.tvCall);
        holder.setText(R.id.itemUserCountName, item.getStore_alias());
        holder.setText(R.id.itemUserCountPhone, item.getMobile());

        TextView itemUserCountImg = holder.getView(R.id.itemUserCountImg);
        // Only "1" shows the badge; null or any other value hides it.
        if ("1".equals(item.getIs_unit())) {
            itemUserCountImg.setVisibility(View.VISIBLE);
        } else {
            itemUserCountImg.setVisibility(View.GONE);
        }
        // The listener captures this row's item, so the number dialled is the one bound when the
        // listener was set. Rebinding replaces the listener.
        imgCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhoneWithPermission(item.getMobile());
            }
        });
    }

    /**
     * 检查电话权限，并调用系统拨号界面
     */
    private void callPhoneWithPermission(final String phone) {
        if (permissionHelper == null) {
            permissionHelper = new PermissionHelper(activity);
        }
        // showCallConfirm is reached only from onGranted, so the dialog and the call never start
        // before the permission callback runs.
        permissionHelper.requestCallPhonePermission(new PermissionHelper.PermissionGrantedCallback() {
            @Override
            public void onGranted() {
                showCallConfirm(phone);
            }
        });
    }
    private void showCallConfirm(final String phone) {

        // A null or empty number shows a toast and no dialog.
        if(TextUtils.isEmpty(phone)){
            ToastUtil2.showToast(mContext,"联系方式为空");
        }else {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("拨打电话");
            builder.setMessage(phone);
            builder.setCancelable(true);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @SuppressLint("MissingPermission")
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    // ACTION_CALL dials at once without the dialer screen and needs the call-phone
                    // permission. The lint suppression relies on the grant callback having run
                    // earlier.
                    Intent phoneIntent = new Intent(Intent.ACTION_CALL);
                    phoneIntent.setData(Uri.parse("tel:" + phone));
                    activity.startActivity(phoneIntent);
                    dialogInterface.dismiss();
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialogInterface.dismiss();
                }
            });
            builder.create().show();
        }

    }
}
