// Stand-in (stubs/lib) for MultiSelectSpinner (com.androidbuts.multispinnerfilter), not served here: only what the app calls.
package com.androidbuts.multispinnerfilter;

import java.util.List;

/** Receives the selected options when the dialog is confirmed. */
public interface MultiSpinnerListener {
    void onItemsSelected(List<KeyPairBoolData> selectedItems);
}
