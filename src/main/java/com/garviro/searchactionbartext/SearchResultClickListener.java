package com.garviro.searchactionbartext;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.garviro.bean.CustomerBean;
import com.garviro.bean.PushMessageBean;
import com.garviro.bean.RepairDetailsBean;

import org.greenrobot.eventbus.EventBus;

/**
 * A picked result: an order is opened by the main screen (the same event a push message sends);
 * a customer is handed back to the opener (extra "user_id"). The search page closes either way.
 */
class SearchResultClickListener implements AdapterView.OnItemClickListener {
    private final SearchActivity activity;

    SearchResultClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getAdapter().getItem(position);
        if (item instanceof RepairDetailsBean.DataBean.OrderInfoBean) {
            EventBus.getDefault().post(new PushMessageBean(((RepairDetailsBean.DataBean.OrderInfoBean) item).getOrdercode()));
        } else if (item instanceof CustomerBean.DataBean.UsersBean) {
            activity.setResult(android.app.Activity.RESULT_OK, new Intent().putExtra("user_id", ((CustomerBean.DataBean.UsersBean) item).getId()));
        }
        activity.finish();
    }
}
