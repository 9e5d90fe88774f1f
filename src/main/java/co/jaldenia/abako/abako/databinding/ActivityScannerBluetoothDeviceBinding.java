/*
 * Wraps the activity_scanner_bluetooth_device layout, which exposes no child views, so the binding
 * holds only its ConstraintLayout root.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.jaldenia.abako.abako.R;

public final class ActivityScannerBluetoothDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityScannerBluetoothDeviceBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScannerBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScannerBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so the returned root is the layout's own. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scanner_bluetooth_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScannerBluetoothDeviceBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast, be stored, and then come back from
    // getRoot despite its NonNull mark. A non-null root that is not a ConstraintLayout throws
    // ClassCastException below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityScannerBluetoothDeviceBinding((ConstraintLayout) rootView);
  }
}
