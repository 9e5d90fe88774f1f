/*
 * Declares three receipt operations that take untyped varargs, or an Activity plus string fields;
 * implementations decide the format.
 */
package co.com.caldetro.printer;

import android.app.Activity;

public interface ReceiptPrinter {
    String build(Object... data);
    void print(Object... data);
    void printKt(Activity activity, Object witch, String title, String fromDate, String toDate, String id, String cadena, String customer, String others);
}
