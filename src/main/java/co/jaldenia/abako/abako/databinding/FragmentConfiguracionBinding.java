/*
 * Binds the settings layout's children to typed fields. inflate creates the tree, optionally adds
 * it to a parent, and gives the root to bind, the only place an instance is built. bind resolves
 * four children by id in a fixed order and throws with the resource name of the first one that is
 * absent. Otherwise it passes them to the private constructor together with the root.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class FragmentConfiguracionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomButton;

  @NonNull
  public final CardView cvSettings;

  @NonNull
  public final RecyclerView recyclerConfiguracion;

  @NonNull
  public final CustomFontTextView tvGuardarCambiosConfi;

  private FragmentConfiguracionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomButton, @NonNull CardView cvSettings,
      @NonNull RecyclerView recyclerConfiguracion,
      @NonNull CustomFontTextView tvGuardarCambiosConfi) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.cvSettings = cvSettings;
    this.recyclerConfiguracion = recyclerConfiguracion;
    this.tvGuardarCambiosConfi = tvGuardarCambiosConfi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfiguracionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfiguracionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. The parent,
    // if any, only supplies layout params until the addView below, which needs parent to be
    // non-null.
    View view = inflater.inflate(R.layout.fragment_configuracion, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * The root is cast to ConstraintLayout only after all four lookups succeed, so a missing child
   * is reported even if the root is of another type.
   */
  @NonNull
  public static FragmentConfiguracionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.bottom_button;
      LinearLayout bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.cv_settings;
      CardView cvSettings = ViewBindings.findChildViewById(rootView, id);
      if (cvSettings == null) {
        break missingId;
      }

      id = R.id.recyclerConfiguracion;
      RecyclerView recyclerConfiguracion = ViewBindings.findChildViewById(rootView, id);
      if (recyclerConfiguracion == null) {
        break missingId;
      }

      id = R.id.tv_guardarCambiosConfi;
      // Typed as CustomFontTextView, so a view with this id but another class fails with
      // ClassCastException rather than the missing-view error.
      CustomFontTextView tvGuardarCambiosConfi = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardarCambiosConfi == null) {
        break missingId;
      }

      return new FragmentConfiguracionBinding((ConstraintLayout) rootView, bottomButton, cvSettings,
          recyclerConfiguracion, tvGuardarCambiosConfi);
    }
    // id still holds the id whose lookup failed. For example, a layout without
    // recyclerConfiguracion stops after two successful lookups, and the message ends in
    // id/recyclerConfiguracion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
