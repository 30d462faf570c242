/*
 * Read-only dialog for one appointment. It shows a time label chosen by status, the days left,
 * fault descriptions, and lists of service items and parts with their computed totals.
 * createContentView inflates the layout, wires the close button and builds the three adapters
 * before binding data, because binding fills those adapters. bindSubjectAndParts stores subjects
 * and parts in fields, and calculateTotals reads them back from there. Closing only dismisses the
 * dialog and reports nothing back.
 */
package com.garviro.project_base_config.widget.dialog;

import com.jakewharton.rxbinding.view.RxView;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.garviro.DialogAppointmentDetailBinding;
import com.garviro.R;
import com.garviro.project.sa.adapter.FaultDescAdapter;
import com.garviro.project.sa.adapter.SimplePartsAdapter;
import com.garviro.project.sa.adapter.SimpleProjectAdapter;
import com.garviro.project.sa.bean.urlbean.GetAppointmentBean;
import com.garviro.project_base_config.widget.dialog.common.AnimatedDialog;

import java.text.DecimalFormat;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class AppointmentDetailDialog extends AnimatedDialog {
    DialogAppointmentDetailBinding binding;
    private SimpleProjectAdapter subjectAdapter;
    private SimplePartsAdapter partsAdapter;
    private FaultDescAdapter faultAdapter;
    private List<GetAppointmentBean.DataBean.SubjectBean> subjects;
    private List<GetAppointmentBean.DataBean.PartsBean> parts;
    /**
     * The 0.00 pattern gives at least one integer digit and exactly two decimals, so 0 becomes
     * 0.00 and 180 becomes 180.00.
     */
    DecimalFormat formatter = new DecimalFormat("0.00");
    private GetAppointmentBean.DataBean appointment;

    /**
     * Only this constructor sets appointment. bindAppointment dereferences it, so content built
     * through the themed constructor alone throws NullPointerException.
     */
    public AppointmentDetailDialog(Context context,GetAppointmentBean.DataBean appointment) {
        this(context, R.style.color_dialog);
        this.appointment = appointment;
    }

    public AppointmentDetailDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_appointment_detail, null,false);
        setupCloseClick();
        setupViews();
        bindAppointment();
        return binding.getRoot();
    }

    private void setupViews(){
        // Adapters start with no data, and bindAppointment fills them later.
        subjectAdapter = new SimpleProjectAdapter(R.layout.item_simple_amount, null);
        // Vertical scrolling is turned off for each list's layout manager, so none of the three
        // lists scrolls by itself.
        LinearLayoutManager projectLayoutManager = new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recyclerViewProject.setLayoutManager(projectLayoutManager);
        binding.recyclerViewProject.setHasFixedSize(true);
        binding.recyclerViewProject.setAdapter(subjectAdapter);

        partsAdapter = new SimplePartsAdapter(R.layout.item_simple_amount,null);
        LinearLayoutManager partsLayoutManager = new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recyclerViewParts.setLayoutManager(partsLayoutManager);
        binding.recyclerViewParts.setHasFixedSize(true);
        binding.recyclerViewParts.setAdapter(partsAdapter);

        faultAdapter = new FaultDescAdapter(R.layout.item_fault_desc2, null);
        LinearLayoutManager descLayoutManager = new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recyclerViewDesc.setLayoutManager(descLayoutManager);
        binding.recyclerViewDesc.setHasFixedSize(true);
        binding.recyclerViewDesc.setAdapter(faultAdapter);
    }

    private void setupCloseClick(){
        RxView.clicks(binding.llConfirm)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v->{
                    dismiss();
                });
    }

    private void bindAppointment() {
        // TextUtils.equals is null-safe. Any status other than 8 or 9 keeps the label text from
        // the layout.
        if (TextUtils.equals(appointment.getStatus(),"8")){
            binding.tvLabelTime.setText("预约到店时间：");
        } else if (TextUtils.equals(appointment.getStatus(),"9")){
            binding.tvLabelTime.setText("询价时间：");
        }
        binding.tvTime.setText(appointment.getAppointment());
        binding.tvLeftTime.setText("还剩" + appointment.getEnd_days() + "天到期");
        bindFaults();
        bindSubjectAndParts();
    }

    private void bindFaults() {
        List faults = appointment.getInfo();
        // A null or empty list leaves the fault adapter empty and the count label at its layout
        // text.
        if (faults != null && faults.size() > 0) {
            faultAdapter.setNewData(faults);
            binding.tvFaultDescNum.setText("故障描述（" + faults.size() + "）");
        }

    }

    private void bindSubjectAndParts() {
        subjects = appointment.getSubject();
        // Without subjects, the hour-fee total, its label and the currency icon are hidden. The
        // total is still computed and written later.
        if (subjects != null && subjects.size() > 0) {
            subjectAdapter.setNewData(subjects);
        } else{
            binding.tvHourFeeCount.setVisibility(View.GONE);
            binding.tvLabelHourFeeCount.setVisibility(View.GONE);
            binding.imageRmb.setVisibility(View.GONE);
        }
        // Without parts, the parts total and its currency icon are hidden in the same way.
        parts = appointment.getParts();
        if (parts != null && parts.size() > 0) {
            partsAdapter.setNewData(parts);
        } else{
            binding.tvCount.setVisibility(View.GONE);
            binding.imageRmb2.setVisibility(View.GONE);
        }
        calculateTotals();
    }

    private void calculateTotals() {
        Double project_total = 0d, parts_total = 0d;
        //计算项目总计费用
        if (subjects != null && subjects.size() > 0) {
            // The item count in the section label is set only for a non-empty list.
            binding.tvLabelProject.setText("项目（" + subjects.size() + "）");
            for (GetAppointmentBean.DataBean.SubjectBean item : subjects) {
                // Items with a null or empty fee are skipped. A non-empty fee needs a numeric hour
                // too, or parseDouble throws. For example, fee 120 with hour 1.5 adds 180.
                if (!TextUtils.isEmpty(item.getReality_fee())) {
                    Double price = Double.parseDouble(item.getReality_fee());
                    Double num = Double.parseDouble(item.getHour());
                    project_total += (price * num);
                }
            }
        }
        //计算配件总计费用
        if (parts != null && parts.size() > 0) {
            binding.tvLabelParts.setText("配件（" + parts.size() + "）");
            for (GetAppointmentBean.DataBean.PartsBean item : parts) {
                if (!TextUtils.isEmpty(item.getParts_fee())) {
                    Double price = Double.parseDouble(item.getParts_fee());
                    // Parts follow the same rule with fee times quantity, so 35.5 × 2 adds 71.
                    Double num = Double.parseDouble(item.getParts_num());
                    parts_total += (price * num);
                }
            }
        }
        double count = project_total;
        // Both totals are written even when their views were hidden above.
        binding.tvHourFeeCount.setText(formatter.format(count));
        binding.tvCount.setText(formatter.format(parts_total));
    }
}
