/*
 * Binds the fragment_dialog_datanota layout to typed fields. inflate builds the view tree and
 * hands it to bind. bind looks up two CustomFontTextViews, an EditText and a Spinner by id, then
 * the private constructor keeps them with the LinearLayout root. A missing view ends binding with
 * a NullPointerException that names its id.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class FragmentDialogDatanotaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView btnCancelarAddDataNota;

  @NonNull
  public final EditText editTexObsNota;

  /**
   * Only the Spinner reference is held; nothing in this class gives it an adapter or reads its
   * selection.
   */
  @NonNull
  public final Spinner spinnerMotivos;

  @NonNull
  public final CustomFontTextView tvBtnGenerarAddDataNota;

  /**
   * Private; bind is the only caller, and by then all four views are non-null.
   */
  private FragmentDialogDatanotaBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView btnCancelarAddDataNota, @NonNull EditText editTexObsNota,
      @NonNull Spinner spinnerMotivos, @NonNull CustomFontTextView tvBtnGenerarAddDataNota) {
    this.rootView = rootView;
    this.btnCancelarAddDataNota = btnCancelarAddDataNota;
    this.editTexObsNota = editTexObsNota;
    this.spinnerMotivos = spinnerMotivos;
    this.tvBtnGenerarAddDataNota = tvBtnGenerarAddDataNota;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDatanotaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDatanotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand, so the inflater returns the layout root that bind needs.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_dialog_datanota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDatanotaBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out of this block, leaving id set to the missing
    // view's id for the exception below.
    missingId: {
      id = R.id.btn_cancelar_add_dataNota;
      CustomFontTextView btnCancelarAddDataNota = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelarAddDataNota == null) {
        break missingId;
      }

      id = R.id.editTexObsNota;
      EditText editTexObsNota = ViewBindings.findChildViewById(rootView, id);
      if (editTexObsNota == null) {
        break missingId;
      }

      id = R.id.spinnerMotivos;
      Spinner spinnerMotivos = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMotivos == null) {
        break missingId;
      }

      id = R.id.tv_btn_generarAddDataNota;
      CustomFontTextView tvBtnGenerarAddDataNota = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnGenerarAddDataNota == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; if it is not, it throws
      // ClassCastException even though every child was found.
      return new FragmentDialogDatanotaBinding((LinearLayout) rootView, btnCancelarAddDataNota,
          editTexObsNota, spinnerMotivos, tvBtnGenerarAddDataNota);
    }
    // For example, if spinnerMotivos is absent, id holds R.id.spinnerMotivos and the message ends
    // with a resource name ending in id/spinnerMotivos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
