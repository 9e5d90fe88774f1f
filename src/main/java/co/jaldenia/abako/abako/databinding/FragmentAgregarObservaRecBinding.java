/*
 * Binds the fragment_agregar_observa_rec layout, which holds an EditText and two
 * CustomFontTextViews under a LinearLayout root. The inflate overloads inflate that layout and
 * pass it to bind. bind looks the three views up in order, then either returns the binding or
 * throws naming the first one not found.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class FragmentAgregarObservaRecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTexObs;

  @NonNull
  public final CustomFontTextView tvBtnCancelarObs;

  @NonNull
  public final CustomFontTextView tvBtnGuardarObs;

  /**
   * tvBtnCancelarObs and tvBtnGuardarObs share a type, so only the argument order in bind keeps
   * each field on its own view; swapping them would still compile.
   */
  private FragmentAgregarObservaRecBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTexObs, @NonNull CustomFontTextView tvBtnCancelarObs,
      @NonNull CustomFontTextView tvBtnGuardarObs) {
    this.rootView = rootView;
    this.editTexObs = editTexObs;
    this.tvBtnCancelarObs = tvBtnCancelarObs;
    this.tvBtnGuardarObs = tvBtnGuardarObs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgregarObservaRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgregarObservaRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout root. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_agregar_observa_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgregarObservaRecBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name it.
    int id;
    missingId: {
      id = R.id.editTexObs;
      EditText editTexObs = ViewBindings.findChildViewById(rootView, id);
      if (editTexObs == null) {
        break missingId;
      }

      id = R.id.tv_btn_cancelarObs;
      CustomFontTextView tvBtnCancelarObs = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCancelarObs == null) {
        break missingId;
      }

      id = R.id.tv_btn_guardarObs;
      CustomFontTextView tvBtnGuardarObs = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnGuardarObs == null) {
        break missingId;
      }

      return new FragmentAgregarObservaRecBinding((LinearLayout) rootView, editTexObs,
          tvBtnCancelarObs, tvBtnGuardarObs);
    }
    // If editTexObs is found and tv_btn_cancelarObs is missing, id holds R.id.tv_btn_cancelarObs
    // and the message names it; tv_btn_guardarObs is not checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
