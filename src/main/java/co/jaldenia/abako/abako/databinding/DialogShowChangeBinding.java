/*
 * Binds the dialog_show_change layout to four typed fields: a nested button-bar binding, two text
 * views and a RecyclerView. inflate creates the views, and bind resolves them by ID, wrapping the
 * layoutButton view with LayoutBtnPositiveNegativeBinding.bind. If any ID is absent, bind throws
 * with that ID's resource name, and only bind calls the private constructor.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class DialogShowChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding, created in bind from the view with ID layoutButton, that gives typed
   * access to the included button bar.
   */
  @NonNull
  public final LayoutBtnPositiveNegativeBinding layoutButton;

  @NonNull
  public final TextView lblRegs;

  @NonNull
  public final RecyclerView rcProductsSelect;

  @NonNull
  public final TextView tvTitleChange;

  private DialogShowChangeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBtnPositiveNegativeBinding layoutButton, @NonNull TextView lblRegs,
      @NonNull RecyclerView rcProductsSelect, @NonNull TextView tvTitleChange) {
    this.rootView = rootView;
    this.layoutButton = layoutButton;
    this.lblRegs = lblRegs;
    this.rcProductsSelect = rcProductsSelect;
    this.tvTitleChange = tvTitleChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; because attachToRoot is false, the
    // returned view is the layout's root, and bind relies on that.
    View root = inflater.inflate(R.layout.dialog_show_change, parent, false);
    // This needs a non-null parent; with a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowChangeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in an exception naming its ID.
    int id;
    missingId: {
      // This is checked first, so if both this and a later ID are missing, the error names
      // layoutButton.
      id = R.id.layoutButton;
      View layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }
      // This is built before the other lookups run; an exception from this call leaves bind at
      // once.
      LayoutBtnPositiveNegativeBinding binding_layoutButton = LayoutBtnPositiveNegativeBinding.bind(layoutButton);

      id = R.id.lblRegs;
      TextView lblRegs = ViewBindings.findChildViewById(rootView, id);
      if (lblRegs == null) {
        break missingId;
      }

      id = R.id.rcProductsSelect;
      RecyclerView rcProductsSelect = ViewBindings.findChildViewById(rootView, id);
      if (rcProductsSelect == null) {
        break missingId;
      }

      id = R.id.tvTitleChange;
      TextView tvTitleChange = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleChange == null) {
        break missingId;
      }

      // The root is cast only here, so a non-LinearLayout root fails with ClassCastException only
      // after all four lookups succeed.
      return new DialogShowChangeBinding((LinearLayout) rootView, binding_layoutButton, lblRegs,
          rcProductsSelect, tvTitleChange);
    }
    // This is reached only through a break; id then names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
