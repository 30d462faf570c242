/*
 * Dialog that offers two candidate values, the given plateNumber and vin, plus a manual input
 * option, and reports which one the user picks. Each of the three clickable views passes a fixed
 * index to onChoose. onChoose tells the optional listener and then dismisses.
 */
package com.garviro.project_base_config.widget.dialog;

import com.jakewharton.rxbinding.view.RxView;
import rx.android.schedulers.AndroidSchedulers;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.garviro.DialogCheckPlateBinding;
import com.garviro.R;
import com.garviro.project_base_config.widget.dialog.common.AnimatedDialog;

public class CheckPlateDialog extends AnimatedDialog {
    
    DialogCheckPlateBinding binding;
    private CheckPlateDialogListener listener;
    private String plateNumber;
    private String vin;

    /**
     * Both strings are assigned after the themed constructor returns, so they are still null for
     * anything that runs during super(...).
     */
    public CheckPlateDialog(Context context,String plateNumber,String vin) {
        this(context, R.style.color_dialog);
        this.plateNumber = plateNumber;
        this.vin = vin;
    }

    public CheckPlateDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_check_plate, null,false);

        setupViews();

        // Each value is shown twice: once as a label and once as the text of the button that
        // selects it.
        binding.tvScanPlate.setText(plateNumber);
        binding.tvPlate.setText(vin);
        binding.btnScanPlate.setText(plateNumber);
        binding.btnPlate.setText(vin);

        return binding.getRoot();
    }

    /**
     * The index contract is 0 for btnScanPlate (plateNumber), 1 for btnPlate (vin) and 2 for
     * tvInput. Listeners switch on these numbers.
     */
    private void setupViews(){

        RxView.clicks(binding.btnScanPlate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v->{
                    onChoose(0);
                });

        RxView.clicks(binding.btnPlate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v->{
                    onChoose(1);
                });
        RxView.clicks(binding.tvInput)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v->{
                    onChoose(2);
                });
    }

    /**
     * The listener runs before dismiss. With no listener set, any click simply closes the dialog.
     */
    private void onChoose(int currentPos){
        if (listener != null){
            listener.onChoose(currentPos);
        }
        dismiss();
    }

    public void setListener(CheckPlateDialogListener listener) {
        this.listener = listener;
    }

    public interface CheckPlateDialogListener{
        void onChoose(int currentPos);
    }
}
