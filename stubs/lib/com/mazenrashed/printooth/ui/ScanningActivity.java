// Stand-in (stubs/lib) for Printooth (com.mazenrashed.printooth), not served here: only what the app calls.
package com.mazenrashed.printooth.ui;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.mazenrashed.printooth.Printooth;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the paired (bonded) Bluetooth devices in a list built in code; picking one stores it as
 * the printer and finishes with RESULT_OK. Needs a manifest entry and Bluetooth permissions.
 */
public class ScanningActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Printooth.init(this);
        final List<BluetoothDevice> devices = new ArrayList<>();
        List<String> names = new ArrayList<>();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        try {
            if (adapter != null) devices.addAll(adapter.getBondedDevices());
            for (BluetoothDevice d : devices) names.add(d.getName() + "\n" + d.getAddress());
        } catch (SecurityException e) {
            names.clear();
            devices.clear();
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            Printooth.setPrinter(devices.get(position).getAddress());
            setResult(RESULT_OK);
            finish();
        });
        setContentView(list);
    }
}
