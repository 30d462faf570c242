/*
 * A settings screen of twelve switches whose checked and enabled states are kept in the
 * GarviRoPreferenceManager preferences. Switch 1 acts as a master: changing it saves its own state
 * and enables or disables switches 2 to 12, saving that enabled state too. The other switches only
 * save their own checked state. On create, bindSwitches attaches the listeners first, then
 * restores each switch's checked state and the enabled state of switches 2 to 12.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.garviro.R;
import com.zhy.autolayout.AutoLayoutActivity;
import org.kymjs.kjframe.utils.PreferenceHelper;

public class SetDataActivity extends AutoLayoutActivity implements View.OnClickListener,CompoundButton.OnCheckedChangeListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.data_set_fragment);
        findViewById(R.id.cancel).setOnClickListener(this);
        bindSwitches();
    }

    private void bindSwitches() {
        ((CompoundButton)findViewById(R.id.switch_main_1)).setOnCheckedChangeListener(this);
        ((CompoundButton)findViewById(R.id.switch_main_2)).setOnCheckedChangeListener(this);
        ((CompoundButton)findViewById(R.id.switch_main_3)).setOnCheckedChangeListener(this);
        ((CompoundButton)findViewById(R.id.switch_main_4)).setOnCheckedChangeListener(this);
        ((CompoundButton)findViewById(R.id.switch_main_5)).setOnCheckedChangeListener(this);
        ((CompoundButton)findViewById(R.id.switch_main_6)).setOnCheckedChangeListener(this);
        ((CompoundButton)findViewById(R.id.switch_main_7)).setOnCheckedChangeListener(this);
        ((CompoundButton)findViewById(R.id.switch_main_8)).setOnCheckedChangeListener(this);
        ((CompoundButton)findViewById(R.id.switch_main_9)).setOnCheckedChangeListener(this);
        ((CompoundButton)findViewById(R.id.switch_main_10)).setOnCheckedChangeListener(this);
        ((CompoundButton)findViewById(R.id.switch_main_11)).setOnCheckedChangeListener(this);
        ((CompoundButton)findViewById(R.id.switch_main_12)).setOnCheckedChangeListener(this);



        // The listeners are already attached. Restoring a checked state that differs from the
        // current one therefore calls onCheckedChanged, which writes the same value back.
        // Restoring switch 1 as on also saves and applies enabled for switches 2 to 12 before the
        // next chain reads those keys.
        restoreSwitchState(R.id.switch_main_2) .restoreSwitchState(R.id.switch_main_1)
                                               .restoreSwitchState(R.id.switch_main_3)
                                               .restoreSwitchState(R.id.switch_main_4)
                                               .restoreSwitchState(R.id.switch_main_5)
                                               .restoreSwitchState(R.id.switch_main_6)
                                               .restoreSwitchState(R.id.switch_main_7)
                                               .restoreSwitchState(R.id.switch_main_8)
                                               .restoreSwitchState(R.id.switch_main_9)
                                               .restoreSwitchState(R.id.switch_main_10)
                                               .restoreSwitchState(R.id.switch_main_11)
                                               .restoreSwitchState(R.id.switch_main_12);
        // Switch 1 is left out because only switches 2 to 12 ever get setDataEnabled_ keys
        // written.
        restoreEnabledState(R.id.switch_main_2)
                                               .restoreEnabledState(R.id.switch_main_3)
                                               .restoreEnabledState(R.id.switch_main_4)
                                               .restoreEnabledState(R.id.switch_main_5)
                                               .restoreEnabledState(R.id.switch_main_6)
                                               .restoreEnabledState(R.id.switch_main_7)
                                               .restoreEnabledState(R.id.switch_main_8)
                                               .restoreEnabledState(R.id.switch_main_9)
                                               .restoreEnabledState(R.id.switch_main_10)
                                               .restoreEnabledState(R.id.switch_main_11)
                                               .restoreEnabledState(R.id.switch_main_12);

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.switch_main_1:
                // The checked state of switch 1 becomes the enabled state of every other switch.
                // Turning it off greys out switches 2 to 12 but leaves their checked values and
                // saved keys as they were.
                saveSwitchState(R.id.switch_main_1, isChecked);
                saveEnabledState(R.id.switch_main_2, isChecked)
                .saveEnabledState(R.id.switch_main_3, isChecked)
                .saveEnabledState(R.id.switch_main_4, isChecked)
                .saveEnabledState(R.id.switch_main_5, isChecked)
                .saveEnabledState(R.id.switch_main_6, isChecked)
                .saveEnabledState(R.id.switch_main_7, isChecked)
                .saveEnabledState(R.id.switch_main_8, isChecked)
                .saveEnabledState(R.id.switch_main_9, isChecked)
                .saveEnabledState(R.id.switch_main_10, isChecked)
                .saveEnabledState(R.id.switch_main_11, isChecked)
                .saveEnabledState(R.id.switch_main_12, isChecked);
                break;
            case R.id.switch_main_2:
                // Switches 2 to 12 save only their own checked state and don't affect each other.
                saveSwitchState(R.id.switch_main_2, isChecked);
                break;
            case R.id.switch_main_3:
                saveSwitchState(R.id.switch_main_3, isChecked);
                break;
            case R.id.switch_main_4:
                saveSwitchState(R.id.switch_main_4, isChecked);
                break;
            case R.id.switch_main_5:
                saveSwitchState(R.id.switch_main_5, isChecked);
                break;
            case R.id.switch_main_6:
                saveSwitchState(R.id.switch_main_6, isChecked);
                break;
            case R.id.switch_main_7:
                saveSwitchState(R.id.switch_main_7, isChecked);
                break;
            case R.id.switch_main_8:
                saveSwitchState(R.id.switch_main_8, isChecked);
                break;
            case R.id.switch_main_9:
                saveSwitchState(R.id.switch_main_9, isChecked);
                break;
            case R.id.switch_main_10:
                saveSwitchState(R.id.switch_main_10, isChecked);
                break;
            case R.id.switch_main_11:
                saveSwitchState(R.id.switch_main_11, isChecked);
                break;
            case R.id.switch_main_12:
                saveSwitchState(R.id.switch_main_12, isChecked);
                break;
        }
    }
    public void saveSwitchState(int resId, boolean isOpen) {
        // The key is the prefix followed by the integer resource id, so readers must build the
        // same key from the same id.
        PreferenceHelper.write(this, "GarviRoPreferenceManager", "setDataOpen_" + resId, isOpen);
    }

    public SetDataActivity restoreSwitchState(int resId) {
        // Reads the key that saveSwitchState writes. It returns this so that restores can be
        // chained.
        boolean openned = PreferenceHelper.readBoolean(this, "GarviRoPreferenceManager", "setDataOpen_" + resId);
        ((CompoundButton)findViewById(resId)).setChecked(openned) ;
        return this;
    }
    public SetDataActivity saveEnabledState(int resId, boolean isOpen) {
        PreferenceHelper.write(this, "GarviRoPreferenceManager", "setDataEnabled_" + resId, isOpen);
        // Applies the state as well as saving it, so the switch changes at once without waiting
        // for a restore.
        findViewById(resId).setEnabled(isOpen);
        return this;
    }
    public SetDataActivity restoreEnabledState(int resId) {
        boolean enabled = PreferenceHelper.readBoolean(this, "GarviRoPreferenceManager", "setDataEnabled_" + resId);
        // Reads the key that saveEnabledState writes and applies it to the view.
        findViewById(resId).setEnabled(enabled) ;
        return this;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                // Only closes the activity, since every switch change has already been saved when
                // it happened.
                finish();
                break;
        }
    }

}
