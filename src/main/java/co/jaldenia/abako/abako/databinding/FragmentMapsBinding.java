/*
 * Binds the fragment_maps layout, a LinearLayout root holding a CustomFontTextView named btnCerrar
 * and a nested LinearLayout. The inflate overloads create the tree and pass it to bind. bind
 * requires both children, throws naming the first one missing, and otherwise stores them with the
 * root.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class FragmentMapsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView btnCerrar;

  @NonNull
  public final LinearLayout linearBton;

  private FragmentMapsBinding(@NonNull LinearLayout rootView, @NonNull CustomFontTextView btnCerrar,
      @NonNull LinearLayout linearBton) {
    this.rootView = rootView;
    this.btnCerrar = btnCerrar;
    this.linearBton = linearBton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces the tree unattached and without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is applied below, not by the inflater, so a true flag with a null parent
    // fails in addView.
    View root = inflater.inflate(R.layout.fragment_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    // btn_cerrar is checked before linear_bton, so with both gone only btn_cerrar is reported.
    missingId: {
      CustomFontTextView btnCerrar = ViewBindings.findChildViewById(rootView, R.id.btn_cerrar);
      if (btnCerrar == null) {
        id = R.id.btn_cerrar;
        break missingId;
      }

      LinearLayout linearBton = ViewBindings.findChildViewById(rootView, R.id.linear_bton);
      if (linearBton == null) {
        id = R.id.linear_bton;
        break missingId;
      }

      // The root is cast to LinearLayout here; another root type throws ClassCastException even
      // though both children were found.
      return new FragmentMapsBinding((LinearLayout) rootView, btnCerrar, linearBton);
    }
    // With linear_bton missing, id is R.id.linear_bton and the exception message ends with
    // package:id/linear_bton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
