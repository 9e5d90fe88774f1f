// Stand-in (stubs/lib) for MultiSelectSpinner (com.androidbuts.multispinnerfilter), not served here: only what the app calls.
package com.androidbuts.multispinnerfilter;

/** Single-choice listener; onClear is called when the selection is cleared. */
public interface SingleSpinnerListener {
    void onItemsSelected(KeyPairBoolData selectedItem);

    void onClear();
}
