package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

/**
 * Binding base class for the activity_scanner_qractivity layout file.
 * Provides direct access to the views defined in XML.
 */
public final class ActivityScannerQractivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The first EditText of the layout (qrBusqueda).
   */
  @NonNull
  public final EditText qrBusqueda;

  /**
   * The second EditText of the layout (qrBusquedados).
   */
  @NonNull
  public final EditText qrBusquedados;

  /**
   * Private so that only bind creates instances, which guarantees every field is non-null.
   */
  private ActivityScannerQractivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText qrBusqueda, @NonNull EditText qrBusquedados) {
    this.rootView = rootView;
    this.qrBusqueda = qrBusqueda;
    this.qrBusquedados = qrBusquedados;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates an ActivityScannerQractivityBinding from a LayoutInflater.
   *
   * @param inflater The LayoutInflater used to retrieve the resource.
   * @return A new instance of this binding class.
   */
  @NonNull
  public static ActivityScannerQractivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout params are not resolved against any
    // container until the caller adds the view.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an ActivityScannerQractivityBinding from a LayoutInflater, specifying a parent
   * and whether the new layout is attached to it.
   *
   * @param inflater The LayoutInflater used to retrieve the resource.
   * @param parent The view group for this binding's views.
   * @param attachToParent true to attach the inflated view to the parent.
   * @return A new instance of this binding class.
   */
  @NonNull
  public static ActivityScannerQractivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is left to the
    // next step, so the view is added at most once.
    View root = inflater.inflate(R.layout.activity_scanner_qractivity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root view of the layout.
   *
   * @param rootView The root view of the layout.
   * @return A new instance of this binding class.
   */
  @NonNull
  public static ActivityScannerQractivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one ends in an exception naming its ID.
    int id;
    // Each failed lookup breaks out with id still holding that view's ID. Only the first missing
    // view in this order is reported, even if several are absent.
    missingId: {
      id = R.id.qrBusqueda;
      EditText qrBusqueda = ViewBindings.findChildViewById(rootView, id);
      if (qrBusqueda == null) {
        break missingId;
      }

      id = R.id.qrBusquedados;
      EditText qrBusquedados = ViewBindings.findChildViewById(rootView, id);
      if (qrBusquedados == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new ActivityScannerQractivityBinding((ConstraintLayout) rootView, qrBusqueda,
          qrBusquedados);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, in the form "Missing required view with ID:
    // <package>:id/qrBusqueda".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
