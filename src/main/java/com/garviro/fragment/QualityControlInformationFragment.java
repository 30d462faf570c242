/*
 * Shows a repair order's quality-control result. After the layout is inflated and bound,
 * onLazyLoad sends either a repair-info POST or a quality-info GET for the order code from the
 * arguments, with requestStep choosing which one. initFragment fills the car header, and
 * bindQualityInfo builds one inflated row per inspected project, with nested rows for its parts.
 * showPanel slides a panel in, and hidePanel animates it out for 500 ms while a background thread
 * sleeps as long and then signals HideHandler to set it gone. onTouch consumes touches on the root
 * container.
 */
package com.garviro.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garviro.R;
import com.garviro.base.BaseFragment;
import com.garviro.bean.QualityControlInfoBean;
import com.garviro.bean.RepairDetailsBean;
import com.garviro.image.ImageLoader;
import com.zhy.http.okhttp.OkHttpUtils;

public class QualityControlInformationFragment extends BaseFragment implements View.OnTouchListener {


    @Bind(R.id.quality_control_information)
    TextView qualityControlInformation;
    @Bind(R.id.cancel)
    TextView cancel;
    @Bind(R.id.managementTitle)
    RelativeLayout managementTitle;
    @Bind(R.id.img_brand_icon)
    ImageView imgBrandIcon;
    @Bind(R.id.tv_carBrand)
    TextView tvCarBrand;
    @Bind(R.id.tv_carNumber)
    TextView tvCarNumber;
    @Bind(R.id.tv_append_project)
    TextView tvAppendProject;
    @Bind(R.id.ll_append_project_container)
    LinearLayout llAppendProjectContainer;
    @Bind(R.id.tv_exist_project)
    TextView tvExistProject;
    @Bind(R.id.ll_project_container)
    LinearLayout llProjectContainer;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(R.id.Quality_Control_Information_All)
    LinearLayout QualityControlInformationAll;
    @Bind(R.id.InfoTitle)
    TextView InfoTitle;
    @Bind(R.id.closeConstructionItem)
    ImageView closeConstructionItem;
    @Bind(R.id.Customer_ActionBar_Select_Item)
    LinearLayout CustomerActionBarSelectItem;
    @Bind(R.id.rl_InfoTitle)
    LinearLayout rlInfoTitle;
    @Bind(R.id.Customer_ActionBar_Select)
    RelativeLayout CustomerActionBarSelect;

    /**
     * Order code sent with both requests. createContentView copies it from the "ordercode"
     * argument, and while it stays null onLazyLoad sends nothing.
     */
    public String orderCode = null;
    /**
     * These views and fixingsContainer point at the children of the most recently created row.
     * Each create method overwrites them, so bindQualityInfo has to create a project row before it
     * adds that row's parts.
     */
    TextView projectNameView, detailsView, qualifiedStatusView, fixingsNameView, fixingsIdView, fixingsNumberView;
    LinearLayout fixingsContainer;
    private View dividerLine;


    /**
     * Set only by showPanel, while hidePanel and HideHandler read it, so showPanel has to run
     * before either of them.
     */
    private View panelView;
    /**
     * Starts true and is cleared by onClick once a hide starts, so further close clicks do
     * nothing.
     */
    boolean panelShown = true;
    /**
     * A Handler built without a Looper argument uses the Looper of the thread that constructs the
     * fragment. HideHandler's handleMessage runs there, even though HidePanelThread is the one
     * that sends the message.
     */
    Handler handler = new QualityControlInformationFragment.HideHandler(this);
    Handler resultHandler = new ResultHandler(this);
    QualityControlInfoBean qualityInfo;
    public RepairDetailsBean.DataBean.OrderInfoBean orderInfo;

    /**
     * Chooses which request onLazyLoad sends: 1 for repair info and 2 for quality info, while any
     * other value sends nothing.
     */
    int requestStep = 1;


    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reset so that a newly created view always begins with the repair-info request.
        requestStep = 1;
        View view = null;

        if (getArguments() != null && getArguments().getString("ordercode") != null) {
            orderCode = getArguments().getString("ordercode");
        }

        view = inflater.inflate(R.layout.quality_control_info_fragment, null);

        // Fills the @Bind fields from this view, and must come before the next line, which reads
        // QualityControlInformationAll.
        ButterKnife.bind(this, view);

        QualityControlInformationAll.setOnTouchListener(this);

        return view;
    }

    @Override
    public void onLazyLoad() {
        // Nothing is requested without an order code.
        if (orderCode != null) {


            if (requestStep == 1) {
                requestRepairInfo("http://s.repairshop.example/api/order/repair_order/repair_order_info");
            } else if (requestStep == 2) {
                requestQualityInfo("http://s.repairshop.example/api/order/repair_order/quality_info");
            }
        }
    }

    /**
     * 请求维修单信息
     */
    private void requestRepairInfo(String url) {
        // Posts the order code as a form parameter, with the empty-string concatenation turning it
        // into a String. The callback is given this fragment.
        OkHttpUtils.post()//
                .url(url)//
                .addParams("ordercode", "" + orderCode)//
                .build()//
                .execute(new RepairInfoCallback4(this));
    }


    /**
     * 请求质检项目信息（包含使用配件信息）
     */
    private void requestQualityInfo(String url) {
        // Sends the same order-code parameter as requestRepairInfo, but as a query parameter of a
        // GET. The callback is given this fragment.
        OkHttpUtils.get()//
                .url(url)//
                .addParams("ordercode", "" + orderCode)//
                .build()//
                .execute(new QualityInfoCallback(this));
    }

    /**
     * Leaves the header unchanged while orderInfo is null. Brand and type share one line joined by
     * a space, so brand "X" and type "Y" give "X Y".
     */
    final void initFragment() {

        if (orderInfo != null) {

            ImageLoader.getInstance().displayImage(orderInfo.getBrand_img(), imgBrandIcon, true);
            tvCarBrand.setText(orderInfo.getCar_brand() + " " + orderInfo.getCar_type());
            tvCarNumber.setText(orderInfo.getCar_number());
        }
    }

    void bindQualityInfo(QualityControlInfoBean qualityInfo) {

        // Chooses between two layouts. With no unqualified projects, the append section is hidden
        // and only qualified rows go into llProjectContainer. Otherwise the append section is
        // shown and holds the unqualified rows, and the qualified rows still go into
        // llProjectContainer.
        if (qualityInfo.getData().getInfo().getList().getUnqualified().isEmpty()) {

            tvAppendProject.setVisibility(View.GONE);
            llAppendProjectContainer.setVisibility(View.GONE);
            for (int i = 0; i < qualityInfo.getData().getInfo().getList().getQualified().size(); i++) {
                QualityControlInfoBean.DataBean.InfoBean.ListBean.QualifiedBean qualifiedBean = qualityInfo.getData().getInfo().getList().getQualified().get(i);

                View view = createQualifiedItem(qualifiedBean);


                // fixingsContainer now belongs to the row created just above, so each part lands
                // under its own project.
                for (int j = 0; j < qualifiedBean.getParts().size(); j++) {
                    View itemParts = createPartsItem(qualifiedBean.getParts().get(j));
                    fixingsContainer.addView(itemParts);
                }

                llProjectContainer.addView(view);


            }
        } else {

            tvAppendProject.setVisibility(View.VISIBLE);
            llAppendProjectContainer.setVisibility(View.VISIBLE);

            for (int i = 0; i < qualityInfo.getData().getInfo().getList().getUnqualified().size(); i++) {
                QualityControlInfoBean.DataBean.InfoBean.ListBean.UnqualifiedBean unqualifiedBean = qualityInfo.getData().getInfo().getList().getUnqualified().get(i);

                // Passing the index and the list size lets the last unqualified row hide its
                // divider.
                View view = createUnqualifiedItem(unqualifiedBean, i, qualityInfo.getData().getInfo().getList().getUnqualified().size());

                for (int j = 0; j < unqualifiedBean.getParts().size(); j++) {
                    View itemParts = createPartsItem(unqualifiedBean.getParts().get(j));
                    fixingsContainer.addView(itemParts);
                }

                llAppendProjectContainer.addView(view);

            }


            for (int i = 0; i < qualityInfo.getData().getInfo().getList().getQualified().size(); i++) {
                QualityControlInfoBean.DataBean.InfoBean.ListBean.QualifiedBean qualifiedBean = qualityInfo.getData().getInfo().getList().getQualified().get(i);

                View view = createQualifiedItem(qualifiedBean);

                for (int j = 0; j < qualifiedBean.getParts().size(); j++) {
                    View itemParts = createPartsItem(qualifiedBean.getParts().get(j));
                    fixingsContainer.addView(itemParts);
                }

                llProjectContainer.addView(view);

            }
        }
    }

    /**
     * Inflates one project row. A status equal to the same literal later shown as the label gets
     * the unqualified icon and colour and a clickable details link. Any other status gets the
     * qualified style, and its details view is made invisible, which still reserves its space in
     * the row.
     */
    private View createQualifiedItem(QualityControlInfoBean.DataBean.InfoBean.ListBean.QualifiedBean qualifiedBean) {

        View itemQuality = View.inflate(getActivity(), R.layout.item_quality_control_project, null);
        projectNameView = (TextView) itemQuality.findViewById(R.id.tv_project_name);
        detailsView = (TextView) itemQuality.findViewById(R.id.tv_details);
        qualifiedStatusView = (TextView) itemQuality.findViewById(R.id.tv_qualified_status);
        fixingsContainer = (LinearLayout) itemQuality.findViewById(R.id.ll_append_fixings_container);

        projectNameView.setText(qualifiedBean.getSubject());

        if (TextUtils.equals(qualifiedBean.getStatus(), "不合格")) {
            setStatusStyle(qualifiedStatusView, R.drawable.unqualified, R.color.unqualified_red);

            detailsView.setVisibility(View.VISIBLE);
            qualifiedStatusView.setText("不合格");
            detailsView.setClickable(true);
            detailsView.setOnClickListener(new QualifiedDetailsClickListener(this));
        } else {
            setStatusStyle(qualifiedStatusView, R.drawable.qualified, R.color.qualified);

            detailsView.setClickable(false);
            detailsView.setVisibility(View.INVISIBLE);
        }

        return itemQuality;
    }

    private View createUnqualifiedItem(QualityControlInfoBean.DataBean.InfoBean.ListBean.UnqualifiedBean unqualifiedBean, int i, int size) {
        View itemUnqualified = View.inflate(getActivity(), R.layout.item_quality_control_project, null);
        projectNameView = (TextView) itemUnqualified.findViewById(R.id.tv_project_name);
        detailsView = (TextView) itemUnqualified.findViewById(R.id.tv_details);
        qualifiedStatusView = (TextView) itemUnqualified.findViewById(R.id.tv_qualified_status);
        dividerLine = itemUnqualified.findViewById(R.id.divider_line);
        fixingsContainer = (LinearLayout) itemUnqualified.findViewById(R.id.ll_append_fixings_container);

        if (TextUtils.equals(unqualifiedBean.getStatus(), "不合格")) {

            setStatusStyle(qualifiedStatusView, R.drawable.unqualified, R.color.unqualified_red);

            qualifiedStatusView.setText("不合格");
            detailsView.setVisibility(View.VISIBLE);
            detailsView.setClickable(true);
            detailsView.setOnClickListener(new UnqualifiedDetailsClickListener(this, unqualifiedBean));
        } else {

            setStatusStyle(qualifiedStatusView, R.drawable.qualified, R.color.qualified);
            // GONE here, unlike the INVISIBLE in createQualifiedItem, removes the details view's
            // space from the row.
            detailsView.setVisibility(View.GONE);
        }
        projectNameView.setText(unqualifiedBean.getSubject());
        // Only the final row drops its divider: with size 3, index 2 hides it while indexes 0 and
        // 1 keep theirs.
        if (i == size - 1) {
            dividerLine.setVisibility(View.GONE);
        }
        return itemUnqualified;
    }

    /**
     * Fills one parts row with name, commodity code and count, and the caller adds it to the
     * current fixingsContainer.
     */
    private View createPartsItem(QualityControlInfoBean.DataBean.PartsBean parts) {
        View itemParts = View.inflate(getActivity(), R.layout.item_quality_control_parts, null);

        fixingsNameView = (TextView) itemParts.findViewById(R.id.tv_fixings_name);
        fixingsIdView = (TextView) itemParts.findViewById(R.id.tv_fixings_id);
        fixingsNumberView = (TextView) itemParts.findViewById(R.id.tv_fixings_number);

        fixingsNameView.setText(parts.getCname());
        fixingsIdView.setText(parts.getCommodity_code());
        fixingsNumberView.setText(parts.getCount());
        return itemParts;
    }


    /**
     * Builds a one-line reason row that is not attached to any parent, so the caller must add it.
     */
    final LinearLayout createUnqualifiedReasonView(String reason) {
        LinearLayout ll_reason = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.order_unquality_reason_item, null);
        TextView tv_reason = (TextView) ll_reason.findViewById(R.id.tv_reason);
        tv_reason.setText(reason);

        return ll_reason;
    }

    @OnClick({R.id.cancel, R.id.btn_confirm, R.id.Customer_ActionBar_Select, R.id.closeConstructionItem})
    public void onClick(View view) {
        // cancel and btn_confirm both pop the back stack. The two panel ids hide the panel, each
        // only while panelShown is still true.
        switch (view.getId()) {
            case R.id.cancel:
                getActivity().getSupportFragmentManager().popBackStack();

                break;
            case R.id.btn_confirm:
                getActivity().getSupportFragmentManager().popBackStack();

                break;
            case R.id.Customer_ActionBar_Select:
                if (panelShown) {
                    hidePanel();
                    panelShown = false;
                }
                break;
            case R.id.closeConstructionItem:
                if (panelShown) {
                    hidePanel();
                    panelShown = false;
                }
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        switch (v.getId()) {

            case R.id.Quality_Control_Information_All:    //质检信息的所有布局
                return true;
            case R.id.Customer_ActionBar_Select:   //下拉面板
                return true;
            case R.id.rl_InfoTitle:  //下拉面板的标题
                return true;
        }
        return false;
    }

    private void hidePanel() {

        // UNSPECIFIED specs let the panel report its natural height, which is then used as the
        // slide distance.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int hieghtMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        panelView.measure(widthMeasureSpec, hieghtMeasureSpec);
        final int panelHeight = panelView.getMeasuredHeight();

        // Slides the panel down by its own height while alpha fades from 1 to 0.1. setDuration on
        // the set applies 500 ms to both animations, matching the sleep in HidePanelThread.
        TranslateAnimation translateAnimation = new TranslateAnimation(0.1f, 0.1f, 0.1f, panelHeight);
        translateAnimation.setFillAfter(true);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.1f);

        final AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(500);

        panelView.startAnimation(animationSet);
        // The animation does not change visibility, so this thread waits out the 500 ms and then
        // triggers HideHandler to set the panel GONE.
        Thread thread = new QualityControlInformationFragment.HidePanelThread();
        thread.start();
    }

    void showPanel(View resourceView) {

        // Stored so that hidePanel and HideHandler can act on the same panel later.
        panelView = resourceView;

        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int hieghtMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        panelView.measure(widthMeasureSpec, hieghtMeasureSpec);

        // The panel starts shifted down by its measured height and moves back into place while
        // fading in from 0.1 to 1, the reverse of hidePanel.
        final int panelHeight = panelView.getMeasuredHeight();

        //平移动画

        TranslateAnimation translateAnimation = new TranslateAnimation(0.1f, 0.1f, panelHeight, 0.1f);

        //渐变动画
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.1f, 1);

        final AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(500);

        panelView.startAnimation(animationSet);
    }

    // Waits for the hide animation to finish, then lets the handler hide the panel.
    class HidePanelThread extends Thread {

        @Override
        public void run() {

            try {
                // Matches the 500 ms animation duration. An interrupt only prints the trace, and
                // the message is still sent, just earlier.
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // The empty message serves only as a signal: obtainMessage targets handler, so
            // sendToTarget queues it there.
            Message msg = handler.obtainMessage();
            msg.sendToTarget();
        }
    }

    class HideHandler extends Handler {

        QualityControlInformationFragment qcvFragment;

        HideHandler(QualityControlInformationFragment qcvFragment) {

            this.qcvFragment = qcvFragment;
        }

        @Override
        public void handleMessage(Message msg) {
            // Runs on the handler's thread, so the visibility change happens there rather than on
            // the sleeping thread.
            qcvFragment.panelView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Clears the bound fields through the ViewBinder's unbind once the view is gone.
        ButterKnife.unbind(this);
    }


    /**
     * @param image    图片资源id
     * @param color    颜色资源id
     */
    private void setStatusStyle(TextView textView, int image, int color) {
        // setCompoundDrawables draws the drawable within its own bounds, which is why the bounds
        // are set just below. The text colour is then taken from the colour resource.
        Drawable drawable = getActivity().getResources().getDrawable(image);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
        textView.setTextColor(getActivity().getResources().getColor(color));
    }

}
