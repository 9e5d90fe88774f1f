/*
 * Holds direct references to the views of the rutero client dialog layout, found once by id when
 * the binding is created. inflate builds the view tree and hands it to bind. bind looks up each
 * required child in order, stops at the first one that is absent and reports its resource name in
 * a NullPointerException. The root view is itself a LinearLayout and serves as both getRoot() and
 * layoutMain.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class DialogRuteroClientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnAgregar;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnTerminar;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final RecyclerView rcRutero;

  @NonNull
  public final Spinner spDia;

  @NonNull
  public final CustomFontTextView textView;

  @NonNull
  public final EditText txtOrden;

  private DialogRuteroClientBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnAgregar, @NonNull Button btnCancelar, @NonNull Button btnTerminar,
      @NonNull LinearLayout layoutMain, @NonNull RecyclerView rcRutero, @NonNull Spinner spDia,
      @NonNull CustomFontTextView textView, @NonNull EditText txtOrden) {
    this.rootView = rootView;
    this.btnAgregar = btnAgregar;
    this.btnCancelar = btnCancelar;
    this.btnTerminar = btnTerminar;
    this.layoutMain = layoutMain;
    this.rcRutero = rcRutero;
    this.spDia = spDia;
    this.textView = textView;
    this.txtOrden = txtOrden;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRuteroClientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRuteroClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards, so parent must be non-null when
    // attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.dialog_rutero_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRuteroClientBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out with id still holding the missing
    // view's id, so one throw site serves every check.
    missingId: {
      id = R.id.btnAgregar;
      ImageButton btnAgregar = ViewBindings.findChildViewById(rootView, id);
      if (btnAgregar == null) {
        break missingId;
      }

      id = R.id.btnCancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnTerminar;
      Button btnTerminar = ViewBindings.findChildViewById(rootView, id);
      if (btnTerminar == null) {
        break missingId;
      }

      // layoutMain needs no lookup because it is the root itself. This cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.rcRutero;
      RecyclerView rcRutero = ViewBindings.findChildViewById(rootView, id);
      if (rcRutero == null) {
        break missingId;
      }

      id = R.id.spDia;
      Spinner spDia = ViewBindings.findChildViewById(rootView, id);
      if (spDia == null) {
        break missingId;
      }

      id = R.id.textView;
      CustomFontTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txtOrden;
      EditText txtOrden = ViewBindings.findChildViewById(rootView, id);
      if (txtOrden == null) {
        break missingId;
      }

      return new DialogRuteroClientBinding((LinearLayout) rootView, btnAgregar, btnCancelar,
          btnTerminar, layoutMain, rcRutero, spDia, textView, txtOrden);
    }
    // getResourceName turns the numeric id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
