/*
 * Lists the paired Bluetooth devices, one row each with name and address, and hands the tapped
 * device's address back to the caller as the activity result. The result is set to cancelled
 * first, so leaving without a tap reports RESULT_CANCELED. A tap sets RESULT_OK with the address
 * and finishes. With no adapter, no paired devices or a SecurityException, the list shows only a
 * placeholder row, and tapping it does nothing.
 */
package com.garviro.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the receipt printer among the paired Bluetooth devices: the chosen device's address comes
 * back in EXTRA_DEVICE_ADDRESS (RESULT_OK); backing out gives RESULT_CANCELED.
 */
public class DeviceListFragment extends Activity {
    public static final String EXTRA_DEVICE_ADDRESS = "device_address";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择打印机");
        // Set before anything else, so a back press or finish without a choice reports cancelled
        // to the caller.
        setResult(RESULT_CANCELED);
        // Kept index-aligned with the rows in names, so a row's position is also its index in this
        // list.
        final List<String> addresses = new ArrayList<>();
        List<String> names = new ArrayList<>();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            try {
                for (BluetoothDevice device : adapter.getBondedDevices()) {
                    names.add(device.getName() + "\n" + device.getAddress());
                    addresses.add(device.getAddress());
                }
            } catch (SecurityException e) {
                // no Bluetooth permission: nothing to list
            }
        }
        // The placeholder row has no address, so names then holds one entry while addresses holds
        // none.
        if (names.isEmpty()) names.add("没有已配对的设备");
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This skips the placeholder row: with no devices, addresses is empty and position
                // 0 is not below size 0, so the tap is ignored.
                if (position >= addresses.size()) return;
                Intent intent = new Intent();
                intent.putExtra(EXTRA_DEVICE_ADDRESS, addresses.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        setContentView(list);
    }
}
