/*
 * Binds the dialog_option_communication layout, a ConstraintLayout root holding a title section
 * and a RecyclerView of options. The title is an included layout, so bind finds it by ID and hands
 * it to LayoutTitleBinaBinding.bind before looking up rcOptions. Both must exist for an instance
 * to be returned.
 */
package co.jaldenia.abako.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.common.R;

public final class DialogOptionCommunicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBinaBinding layoutTitle;

  @NonNull
  public final RecyclerView rcOptions;

  private DialogOptionCommunicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBinaBinding layoutTitle, @NonNull RecyclerView rcOptions) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.rcOptions = rcOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptionCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; attaching is done by hand below, so the value
    // returned here is always the inflated root.
    View root = inflater.inflate(R.layout.dialog_option_communication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionCommunicationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // If a view is missing inside the title layout, this call throws with that inner ID, and
      // rcOptions is never looked up.
      LayoutTitleBinaBinding binding_layoutTitle = LayoutTitleBinaBinding.bind(layoutTitle);

      id = R.id.rcOptions;
      RecyclerView rcOptions = ViewBindings.findChildViewById(rootView, id);
      if (rcOptions == null) {
        break missingId;
      }

      return new DialogOptionCommunicationBinding((ConstraintLayout) rootView, binding_layoutTitle,
          rcOptions);
    }
    // Only a missing layoutTitle or rcOptions reaches here; e.g. when the list is absent, the name
    // read from rootView's resources is package:id/rcOptions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
