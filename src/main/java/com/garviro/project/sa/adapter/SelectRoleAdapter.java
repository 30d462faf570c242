/*
 * Lists roles with their name and icon. The state marker is shown only on the role whose id equals
 * the login type saved in preferences.
 */
package com.garviro.project.sa.adapter;


import com.example.lixiang.imageload.ImageLoader;
import com.garviro.R;
import com.garviro.project.sa.bean.urlbean.GET_ROLE_LIST_Bean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;
import org.kymjs.kjframe.utils.PreferenceHelper;

public class SelectRoleAdapter extends BaseQuickAdapter<GET_ROLE_LIST_Bean.DataBean> {
    public SelectRoleAdapter(int layoutResId, List<GET_ROLE_LIST_Bean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GET_ROLE_LIST_Bean.DataBean item) {
        // The preference is read on every bind, so a changed value shows once rows are rebound. An
        // unset value reads as null, and then no row is marked.
        String roleType = PreferenceHelper.readString(mContext, "LoginInfo", "LoginType", null);
        // Both branches set visibility, so a recycled row does not keep another role's marker.
        if (roleType != null && item.getRole_id().equals(roleType)) {
            helper.setVisible(R.id.state, true);
        } else {
            helper.setVisible(R.id.state, false);
        }
        helper.setText(R.id.roleName,item.getRole_name());
        ImageLoader.getInstance().loadImage(item.getIcon(), helper.getView(R.id.head), true);
    }
}
