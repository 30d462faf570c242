/*
 * Shows the quote for one repair order and lets the seller adjust and confirm it. The order code
 * comes from the fragment arguments; on lazy load it is posted to one of two order endpoints
 * chosen by pageType, and OrderInfoCallback handles the reply. showProjectData fills the car
 * header from orderInfo, picks which buttons and titles the order status allows, and builds one
 * inflated row per original or appended repair project, each with nested rows for its parts.
 * Clicks open a test-fee screen, close the page, toggle the original project list, open a discount
 * dialog or send the confirmation, which needs repairProject to have been set by showProjectData
 * first.
 */
package com.garviro.fragment;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garviro.R;
import com.garviro.base.BaseFragment;
import com.garviro.bean.RepairDetailsBean;
import com.garviro.bean.RepairProjectBean;
import com.garviro.image.ImageLoader;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

public class OrderQuoteFragment extends BaseFragment implements View.OnTouchListener {
    @Bind(R.id.cancel)
    TextView cancel;
    @Bind(R.id.img_brand_icon)
    ImageView imgBrandIcon;
    @Bind(R.id.tv_carBrand)
    TextView tvCarBrand;
    @Bind(R.id.tv_carNumber)
    TextView tvCarNumber;
    @Bind(R.id.ll_project_container)
    LinearLayout llProjectContainer;
    @Bind(R.id.tv_order_price)
    TextView tvOrderPrice;
    @Bind(R.id.tv_order_total)
    TextView tvOrderTotal;
    /**
     * Stays null when the arguments carry no ordercode, and then onLazyLoad sends no request;
     * otherwise it goes with the detail request, the confirmation and the arguments of
     * TestFeeFragment.
     */
    public String orderCode = null;
    /**
     * Header data read by showProjectData; when it is null the car, price and status parts are
     * skipped but the project rows are still built.
     */
    public RepairDetailsBean.DataBean.OrderInfoBean orderInfo;
    @Bind(R.id.btn_pay_test_fee)
    Button btnPayTestFee;
    @Bind(R.id.view_line)
    View line;
    @Bind(R.id.tv_exist_project)
    TextView tvExistProject;
    @Bind(R.id.ll_append_project_container)
    LinearLayout llAppendProjectContainer;
    int pageType = 1;// 1,订单详情；2,卖家查看。
    Handler handler = new OrderQuoteHandler(this);
    @Bind(R.id.Order_Quote_fragment_All)
    LinearLayout OrderQuoteFragmentAll;
    @Bind(R.id.llayout_allDiscountprice)
    LinearLayout llayout_allDiscountprice;
    @Bind(R.id.btn_quote_confirm)
    Button btnQuoteConfirm;
    @Bind(R.id.edt_discount_fee)
    TextView edtDiscountFee;
    @Bind(R.id.order_quote)
    TextView order_quote_top;
    /**
     * Last data passed to showProjectData; confirmQuote reads its append list to collect commodity
     * codes.
     */
    RepairProjectBean repairProject;
    /*************************
     * view 控件
     ********************************************/
    // 项目视图，及控件
    TextView projectName;
    TextView appendProjectNotice;
    TextView workHour;
    TextView unitPrice;
    TextView workFee;
    /**
     * These item and part fields hold only the subviews of the most recently created row; each
     * create method reassigns them, and showProjectData relies on fixingsContainer pointing at the
     * row just built.
     */
    LinearLayout fixingsContainer;
    // 配件视图，及控件
    TextView fixingsName;
    TextView fixingsId;
    TextView fixingsNumber;
    TextView fixingsPrice;
    TextView subTotal;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both checks are needed because the fragment may be created without arguments, or with
        // arguments lacking the key; orderCode then stays null.
        if (getArguments() != null && getArguments().getString("ordercode") != null) {
            orderCode = getArguments().getString("ordercode");
        }
        View view = inflater.inflate(R.layout.order_quote_fragment, null);
        // Binding has to come before the next line, since OrderQuoteFragmentAll is one of the
        // fields it fills.
        ButterKnife.bind(this, view);
        // The root consumes its own touches (see onTouch), so taps on empty areas of this page do
        // not reach views of whatever lies beneath it.
        OrderQuoteFragmentAll.setOnTouchListener(this);
        return view;
    }

    @Override
    public void onLazyLoad() {
        // A missing order code, or a pageType other than 1 or 2, produces no request.
        if (orderCode != null) {
            if (pageType == 1) {
                requestOrder("http://api.orders.example/api/order/repair_order/repair_order_info");
            } else if (pageType == 2) {
                requestOrder("http://api.orders.example/api/order/repair_order/seller_show_order");//卖家
            }
        }
    }

    /**
     * 请求
     * 请求订单的详情数据
     */
    private void requestOrder(String url) {
        // A form POST with the single ordercode parameter; the reply goes to OrderInfoCallback,
        // which is given this fragment.
        OkHttpUtils.post()
                .url(url)
                .addParams("ordercode", orderCode)
                .build()
                .execute(new OrderInfoCallback(this));
    }


    /**
     * 显示数据
     */
    void showProjectData(RepairProjectBean brp) {
        // Header views are only overwritten when the server value is non-empty, so the layout's
        // defaults stay for missing values; brand image and brand text need both brand and type.
        if (orderInfo != null) {
            if (!TextUtils.isEmpty(orderInfo.getCar_brand()) && !TextUtils.isEmpty(orderInfo.getCar_type())) {
                ImageLoader.getInstance().displayImage(orderInfo.getBrand_img(), imgBrandIcon, true);
                tvCarBrand.setText(orderInfo.getCar_brand() + " " + orderInfo.getCar_type());//车辆品牌
            }
            if (!TextUtils.isEmpty(orderInfo.getCar_number())) {
                tvCarNumber.setText(orderInfo.getCar_number());//车牌号
            }
            if (!TextUtils.isEmpty(orderInfo.getTotal())) {
                tvOrderPrice.setText(orderInfo.getTotal());//订单原价
            }
            if (!TextUtils.isEmpty(orderInfo.getPrice())) {
                tvOrderTotal.setText(orderInfo.getPrice());//订单结算总价
            }
            // The status checks are independent, not else-if: 待报价 and 追加项目 reveal the discount row
            // and both buttons, 追加项目 and 待结算 also retitle the page, and other statuses leave these
            // views as the layout defines them.
            if (orderInfo.getStatus().equals("待报价")) {
                llayout_allDiscountprice.setVisibility(View.VISIBLE);//填写优惠详情布局显示
                btnQuoteConfirm.setVisibility(View.VISIBLE);//确认报价按钮显示
                btnPayTestFee.setVisibility(View.VISIBLE);//检测费用详情按钮显示
            }
            if (orderInfo.getStatus().equals("追加项目")) {
                llayout_allDiscountprice.setVisibility(View.VISIBLE);//填写优惠详情布局显示
                btnQuoteConfirm.setVisibility(View.VISIBLE);//确认报价按钮显示
                btnPayTestFee.setVisibility(View.VISIBLE);//检测费用详情按钮显示
                order_quote_top.setText("追加项目订单");
            }
            if (orderInfo.getStatus().equals("待结算")) {
                order_quote_top.setText("待付款订单");
            }


        }
        // Rows are added to the containers without removing earlier ones, so each call adds a full
        // new set.
        repairProject = brp;
        // With no appended projects, the toggle label, divider and append container are hidden and
        // the original projects are listed openly.
        if (repairProject.getData().getAppend().isEmpty()) {//原有项目显示
            tvExistProject.setVisibility(View.GONE);//原有项目
            line.setVisibility(View.GONE);//分割线
            llAppendProjectContainer.setVisibility(View.GONE);//追加项目
            for (int i = 0; i < repairProject.getData().getOrignal().size(); i++) {//原有项目设置
                RepairProjectBean.DataBean.OrignalBean orignalBean = repairProject.getData().getOrignal().get(i);
                // The row must be created before its parts loop, because createOriginalItemView
                // points fixingsContainer at this row's parts container; parts added after the
                // next row is created would land in that row instead.
                View projectView = createOriginalItemView(orignalBean);//视图
                for (int j = 0; j < orignalBean.getParts().size(); j++) {//原有项目下的配件设置
                    View partView = createPartsView(orignalBean.getParts().get(j));
                    fixingsContainer.addView(partView);
                }
                llProjectContainer.addView(projectView);
            }
        } else {//追加项目显示
            // With appended projects, those are listed first and the original projects go into a
            // collapsed container that the tv_exist_project label expands.
            llProjectContainer.setVisibility(View.GONE);
            for (int i = 0; i < repairProject.getData().getAppend().size(); i++) {//追加项目显示
                RepairProjectBean.DataBean.AppendBean appendBean = repairProject.getData().getAppend().get(i);
                View projectView = createAppendItemView(appendBean);
                // appendProjectNotice was just reassigned to the notice view inside this appended
                // row, so only appended rows show the notice.
                appendProjectNotice.setVisibility(View.VISIBLE);
                for (int j = 0; j < appendBean.getParts().size(); j++) {//追加项目配件显示
                    View partView = createPartsView(appendBean.getParts().get(j));
                    fixingsContainer.addView(partView);
                }
                llAppendProjectContainer.addView(projectView);
            }
            // Same row-then-parts order as in the branch above, filling the hidden original
            // container.
            for (int i = 0; i < repairProject.getData().getOrignal().size(); i++) {//原有项目显示
                RepairProjectBean.DataBean.OrignalBean orignalBean = repairProject.getData().getOrignal().get(i);
                View projectView = createOriginalItemView(orignalBean);
                for (int j = 0; j < orignalBean.getParts().size(); j++) {//原有项目下的配件设置
                    View partView = createPartsView(orignalBean.getParts().get(j));
                    fixingsContainer.addView(partView);
                }
                llProjectContainer.addView(projectView);
            }
        }
    }

    //生成原项目视图
    private View createOriginalItemView(RepairProjectBean.DataBean.OrignalBean orignalBean) {
        // Each call inflates a fresh item_repair_project row and overwrites the shared item fields
        // with its subviews.
        View view = View.inflate(getActivity(), R.layout.item_repair_project, null);
        projectName = (TextView) view.findViewById(R.id.tv_project_name);
        appendProjectNotice = (TextView) view.findViewById(R.id.tv_append_project_notice);
        workHour = (TextView) view.findViewById(R.id.tv_work_hour);
        unitPrice = (TextView) view.findViewById(R.id.tv_unit_price);
        workFee = (TextView) view.findViewById(R.id.tv_work_fee);
        fixingsContainer = (LinearLayout) view.findViewById(R.id.ll_append_fixings_container);
        projectName.setText(orignalBean.getSubject());
        workHour.setText(orignalBean.getHour());
        // reality_fee becomes text by concatenation and subject_total through String.valueOf, so
        // both reach setText as character data.
        unitPrice.setText(orignalBean.getReality_fee() + "");
        workFee.setText(String.valueOf(orignalBean.getSubject_total()));
        return view;
    }

    //生成追加项目视图
    private View createAppendItemView(RepairProjectBean.DataBean.AppendBean appendBean) {
        // Same steps as createOriginalItemView but reading an AppendBean; both use one row layout,
        // so appended rows differ only in their data and in the notice that showProjectData
        // reveals.
        View view = View.inflate(getActivity(), R.layout.item_repair_project, null);
        projectName = (TextView) view.findViewById(R.id.tv_project_name);
        appendProjectNotice = (TextView) view.findViewById(R.id.tv_append_project_notice);
        workHour = (TextView) view.findViewById(R.id.tv_work_hour);
        unitPrice = (TextView) view.findViewById(R.id.tv_unit_price);
        workFee = (TextView) view.findViewById(R.id.tv_work_fee);
        fixingsContainer = (LinearLayout) view.findViewById(R.id.ll_append_fixings_container);
        projectName.setText(appendBean.getSubject());
        workHour.setText(appendBean.getHour());
        unitPrice.setText(appendBean.getReality_fee() + "");
        workFee.setText(String.valueOf(appendBean.getSubject_total()));
        return view;
    }

    //生成配件视图
    private View createPartsView(RepairProjectBean.DataBean.PartsBean partsBean) {
        // Builds one part row from item_repair_project_fixings; the caller adds it to
        // fixingsContainer, the parts container of the project row created just before.
        View view = View.inflate(getActivity(), R.layout.item_repair_project_fixings, null);
        fixingsName = (TextView) view.findViewById(R.id.tv_fixings_name);
        fixingsId = (TextView) view.findViewById(R.id.tv_fixings_id);
        fixingsNumber = (TextView) view.findViewById(R.id.tv_fixings_number);
        fixingsPrice = (TextView) view.findViewById(R.id.tv_fixings_price);
        subTotal = (TextView) view.findViewById(R.id.tv_subTotal);
        fixingsName.setText(partsBean.getCname());
        fixingsId.setText(partsBean.getParts_id());
        fixingsNumber.setText(partsBean.getCount());
        fixingsPrice.setText(partsBean.getParts_fee());
        subTotal.setText(String.valueOf(partsBean.getParts_total()));
        return view;
    }

    /*************************
     * 事件处理
     ********************************************/
    @OnClick({R.id.cancel, R.id.tv_exist_project, R.id.edt_discount_fee, R.id.btn_quote_confirm, R.id.btn_pay_test_fee})
    public void onClick(View view) {
        // All five clickable views bound in the binder land here and are told apart by id.
        switch (view.getId()) {
            case R.id.btn_pay_test_fee://检测费用
                // The test-fee screen gets the same order code and replaces the content of
                // realcontent_parent; adding to the back stack lets back or its own close return
                // to this quote.
                TestFeeFragment testFeeFragment = new TestFeeFragment();
                FragmentManager fm = getFragmentManager();
                Bundle bundle = new Bundle();
                bundle.putString("ordercode", orderCode);
                testFeeFragment.setArguments(bundle);
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.replace(R.id.realcontent_parent, testFeeFragment);
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            case R.id.cancel://关闭。
                // Pops the latest entry of the activity's fragment back stack, which closes this
                // page when it was shown through a back-stack transaction.
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.tv_exist_project://原有项目，点击后伸展或收起
                // Toggle: a visible list collapses and shows a down arrow, a hidden one expands
                // and shows an up arrow.
                if (llProjectContainer.getVisibility() == View.VISIBLE) {
                    llProjectContainer.setVisibility(View.GONE);
                    Drawable drawable = getActivity().getResources().getDrawable(R.drawable.ic_arrow_down);
                    // setCompoundDrawables draws with the drawable's own bounds, so they are set
                    // to its minimum size first; left at empty bounds the arrow would not show.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvExistProject.setCompoundDrawables(null, null, drawable, null);

                } else {
                    llProjectContainer.setVisibility(View.VISIBLE);
                    Drawable drawable = getActivity().getResources().getDrawable(R.drawable.ic_arrow_up);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvExistProject.setCompoundDrawables(null, null, drawable, null);
                }
                break;
            case R.id.edt_discount_fee://优惠填写
                initFragment();//创建一个输入框用于填写。
                break;
            case R.id.btn_quote_confirm://确认报价。
                confirmQuote();
                break;
        }
    }

    /**
     * 创建一个输入框Dialog
     */
    private void initFragment() {
        // A new dialog with its own edit field is built on every tap of the discount field.
        Dialog dialog_common = new Dialog(getActivity(), R.style.dialog);// 创建对话框的实例对象
        View dialogLayout = View.inflate(getActivity(), R.layout.dialog_common_edit, null);// 得到布局文件
        TextView cancle = (TextView) dialogLayout.findViewById(R.id.cancle);// 对话框内部的取消按钮
        TextView confirm = (TextView) dialogLayout.findViewById(R.id.confirm);// 对话框内部的确定按钮
        TextView title = (TextView) dialogLayout.findViewById(R.id.title);// 对话框头标题
        final EditText appost = (EditText) dialogLayout.findViewById(R.id.notice);
        dialog_common.setContentView(dialogLayout);// 将布局设置给Dialog
        title.setText("优惠金额填写");
        // Both listeners get this fragment and the dialog; the confirm listener also gets the edit
        // field, so reading the entered discount and closing the dialog happen there.
        cancle.setOnClickListener(new DialogCancelListener(this, dialog_common));//取消监听

        confirm.setOnClickListener(new DiscountConfirmListener(this, appost, dialog_common));// 确定监听


        // Touching outside cancels the dialog without running either listener.
        dialog_common.setCanceledOnTouchOutside(true);// 点击屏幕边缘消失
        dialog_common.show();// 使Dialog显示出来
    }

    /*******************
     * 确认报价
     ***********************/
    private void confirmQuote() {
        // Needs repairProject from showProjectData; only parts of appended projects contribute
        // codes, original projects never do.
        List<RepairProjectBean.DataBean.OrignalBean> orignalBeanList = repairProject.getData().getOrignal();
        List<RepairProjectBean.DataBean.AppendBean> appendBeanList = repairProject.getData().getAppend();
        StringBuilder commodityCode = new StringBuilder();
        if (!appendBeanList.isEmpty()) {//如果有追加项目
            for (int j = 0; j < appendBeanList.size(); j++) {
                List<RepairProjectBean.DataBean.PartsBean> partsBeanList = appendBeanList.get(j).getParts();
                // A comma goes before a project's codes only when something is already written and
                // this project has parts. Example: appended projects with parts [a,b], [] and [c]
                // write a, then a,b, nothing for the empty list, then ,c, giving a,b,c with no
                // leading or doubled comma.
                if (commodityCode.length() > 0 && !partsBeanList.isEmpty()) {//与前一个项目的配件分隔
                    commodityCode.append(",");
                }
                for (int k = 0; k < partsBeanList.size(); k++) {
                    // The last code of a project gets no trailing comma, so the separator between
                    // projects comes only from the check above.
                    if (k == partsBeanList.size() - 1) {//最后一个
                        commodityCode.append(partsBeanList.get(k).getCommodity_code());
                    } else {
                        commodityCode.append(partsBeanList.get(k).getCommodity_code()).append(",");
                    }
                }
            }
        } else {//没有追加项目。
            // Appending an empty string leaves the builder empty, so commodity_code is sent as an
            // empty value.
            commodityCode.append("");
        }
        // price is whatever the total TextView shows at this moment, trimmed, so the shown total
        // is what gets sent; ConfirmQuoteCallback handles the reply.
        OkHttpUtils.post()
                .url("http://api.orders.example/api/order/repair_order/seller_confirm")
                .addParams("ordercode", orderCode)
                .addParams("price", tvOrderTotal.getText().toString().trim())
                .addParams("commodity_code", commodityCode.toString()).build()
                .execute(new ConfirmQuoteCallback(this));
    }

    /*************************
     * 事件拦截
     ********************************************/
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the root layout, the view this listener was set on, consumes the touch; returning
        // true stops it from passing to views behind this page.
        boolean intercept = false;
        switch (v.getId()) {
            case R.id.Order_Quote_fragment_All://为Fragment配置触摸事件，阻止点击后穿透。
                intercept = true;
        }
        return intercept;
    }

    /*************************
     * 销毁操作
     ********************************************/
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the binder's unbind, nulling all bound view fields; the item and part fields set by
        // the create methods are not cleared here.
        ButterKnife.unbind(this);
    }

}
