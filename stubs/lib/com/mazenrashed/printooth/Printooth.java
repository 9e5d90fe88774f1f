// Stand-in (stubs/lib) for Printooth (com.mazenrashed.printooth), not served here: only what the app calls.
package com.mazenrashed.printooth;

import android.content.Context;
import android.content.SharedPreferences;

import com.mazenrashed.printooth.utilities.Printing;

/** Remembers the paired printer (its Bluetooth address) and hands out a Printing for it. */
public final class Printooth {
    private static SharedPreferences prefs;
    private static final String KEY = "printer_mac";

    private Printooth() { }

    public static void init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("printooth", Context.MODE_PRIVATE);
    }

    public static boolean hasPairedPrinter() {
        return prefs != null && prefs.getString(KEY, null) != null;
    }

    /** Stores the printer chosen in ScanningActivity. */
    public static void setPrinter(String mac) {
        prefs.edit().putString(KEY, mac).apply();
    }

    public static Printing printer() {
        return new Printing(prefs.getString(KEY, null));
    }
}
