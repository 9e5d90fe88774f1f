/*
 * Binds the header_general_main layout, a LinearLayout root with three labels: two plain TextViews
 * and one CustomFontTextView. inflate creates the tree, and bind finds each label by ID and
 * packages them with the root. If any label is absent, bind throws a NullPointerException naming
 * the first missing one.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class HeaderGeneralMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblAgencia;

  /**
   * lblFUpdate is typed as CustomFontTextView while its neighbours are plain TextView. The layout
   * must therefore declare that class for this ID, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CustomFontTextView lblFUpdate;

  @NonNull
  public final TextView lblNombre;

  private HeaderGeneralMainBinding(@NonNull LinearLayout rootView, @NonNull TextView lblAgencia,
      @NonNull CustomFontTextView lblFUpdate, @NonNull TextView lblNombre) {
    this.rootView = rootView;
    this.lblAgencia = lblAgencia;
    this.lblFUpdate = lblFUpdate;
    this.lblNombre = lblNombre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderGeneralMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout parameters from, so the root's
    // layout attributes are not applied and the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderGeneralMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_general_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderGeneralMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lblAgencia;
      TextView lblAgencia = ViewBindings.findChildViewById(rootView, id);
      if (lblAgencia == null) {
        break missingId;
      }

      id = R.id.lblFUpdate;
      CustomFontTextView lblFUpdate = ViewBindings.findChildViewById(rootView, id);
      if (lblFUpdate == null) {
        break missingId;
      }

      id = R.id.lblNombre;
      TextView lblNombre = ViewBindings.findChildViewById(rootView, id);
      if (lblNombre == null) {
        break missingId;
      }

      return new HeaderGeneralMainBinding((LinearLayout) rootView, lblAgencia, lblFUpdate,
          lblNombre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
