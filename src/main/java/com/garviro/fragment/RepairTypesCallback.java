/*
 * Reads the repair types from the data array, wraps each name in an unselected RepairInfoBean and
 * hands the list to the fragment. The loading dialog is dismissed on every reply and on every
 * error.
 */
package com.garviro.fragment;

import com.garviro.project_base_config.widget.dialog.LoadingDialog;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/** Reply of the repair types (data: their names): listed as the second choice. */
class RepairTypesCallback extends XReply<String> {
    private final RepairInfoFragment fragment;
    private final LoadingDialog loadingDialog;

    RepairTypesCallback(RepairInfoFragment fragment, LoadingDialog loadingDialog) {
        super(String.class);
        this.fragment = fragment;
        this.loadingDialog = loadingDialog;
    }

    @Override
    void onReply(String reply) {
        // Dismissed before any check, so the dialog closes even when the reply is empty or the
        // screen has gone.
        loadingDialog.dismiss();
        if (reply == null || fragment.getActivity() == null) return;
        ArrayList<RepairInfoBean> types = new ArrayList<>();
        try {
            JSONArray data = new JSONObject(reply).getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                Object item = data.get(i);
                // Items may be objects, whose name field is used, or bare values, used as text.
                // For example, {"name":"A"} and "A" both give A.
                String name = item instanceof JSONObject ? ((JSONObject) item).optString("name") : String.valueOf(item);
                types.add(new RepairInfoBean(fragment, name, false));
            }
        } catch (Exception e) {
            return;
        }
        fragment.setupLists(types);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        loadingDialog.dismiss();
    }
}
