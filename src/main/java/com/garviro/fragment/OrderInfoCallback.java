/*
 * Routes the two replies of three order pages (the handled order, the quote and the appended
 * projects) to whichever page built it. Each constructor fills exactly one of the three page
 * fields and leaves the other two null, and every method picks its branch by which one is set. The
 * page's own step field says which reply is due. A step 1 reply stores the order info, moves the
 * step field to 2 and messages the page's handler. A later reply is then read as the project list
 * and handed to the page's display method.
 */
package com.garviro.fragment;

import com.garviro.bean.RepairDetailsBean;
import com.garviro.bean.RepairProjectBean;
import com.garviro.util.ToastUtil;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Request;

/**
 * Replies of the two-step order pages (handled order, quote, appended projects): step 1 is the
 * order's details (repair_order_info), kept as orderInfo, after which the page's handler shows the
 * header and asks for step 2; step 2 is the order's projects (seller_show_order), shown.
 */
class OrderInfoCallback extends StringCallback {
    private final AuditingProcessedFragment processed;
    private final OrderQuoteFragment quote;
    private final AuditingAppendProjectFragment append;

    OrderInfoCallback(AuditingProcessedFragment fragment) {
        this.processed = fragment;
        this.quote = null;
        this.append = null;
    }

    OrderInfoCallback(OrderQuoteFragment fragment) {
        this.processed = null;
        this.quote = fragment;
        this.append = null;
    }

    OrderInfoCallback(AuditingAppendProjectFragment fragment) {
        this.processed = null;
        this.quote = null;
        this.append = fragment;
    }

    /**
     * Returns the one page that is set, so the toast and detach checks work the same for all three
     * constructors.
     */
    private android.support.v4.app.Fragment host() {
        return processed != null ? processed : quote != null ? quote : append;
    }

    @Override
    public void onError(Request request, Exception e) {
        ToastUtil.show(host().getActivity(), "网络不给力");
    }

    @Override
    public void onResponse(String response) {
        // A reply that arrives after the page has left its activity is dropped, since there is
        // nothing to show it on.
        if (host().getActivity() == null) return;
        // Any value other than 1, including a step that was never set to 1, is read as a project
        // reply.
        int step = processed != null ? processed.step : quote != null ? quote.pageType : append.sourceType;
        Gson gson = new Gson();
        try {
            if (step == 1) {
                RepairDetailsBean details = gson.fromJson(response, RepairDetailsBean.class);
                if (details == null || details.getData() == null) return;
                RepairDetailsBean.DataBean.OrderInfoBean info = details.getData().getOrder_info();
                if (processed != null) {
                    processed.orderInfo = info;
                    // The step moves to 2 before the handler is messaged, so the reply to the
                    // request it triggers is parsed as projects and not as details again.
                    processed.step = 2;
                    processed.refreshHandler.sendEmptyMessage(0);
                } else if (quote != null) {
                    quote.orderInfo = info;
                    quote.pageType = 2;
                    quote.handler.sendEmptyMessage(0);
                } else {
                    append.orderInfo = info;
                    append.sourceType = 2;
                    append.handler.sendEmptyMessage(0);
                }
            } else {
                RepairProjectBean projects = gson.fromJson(response, RepairProjectBean.class);
                if (projects == null || projects.getData() == null) return;
                if (processed != null) {
                    processed.showRepairProjects(projects);
                } else if (quote != null) {
                    quote.showProjectData(projects);
                } else {
                    // Only the append page also keeps the project bean, in addition to showing it.
                    append.projectBean = projects;
                    append.showProjects(projects);
                }
            }
        } catch (Exception e) {
            ToastUtil.show(host().getActivity(), "订单数据有误");
        }
    }
}
