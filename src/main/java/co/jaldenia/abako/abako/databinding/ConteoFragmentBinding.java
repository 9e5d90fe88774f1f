/*
 * Inflates or wraps the conteo_fragment layout and exposes its ConstraintLayout root, an ImageView
 * and a RecyclerView as typed fields. Callers go through inflate, which inflates detached and
 * optionally attaches, or call bind directly on an existing view; bind resolves ivChangeCount
 * first and rcConteo second, throwing at the first one missing.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class ConteoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChangeCount;

  @NonNull
  public final RecyclerView rcConteo;

  private ConteoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChangeCount, @NonNull RecyclerView rcConteo) {
    this.rootView = rootView;
    this.ivChangeCount = ivChangeCount;
    this.rcConteo = rcConteo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConteoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConteoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root; passing attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.conteo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConteoFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivChangeCount;
      ImageView ivChangeCount = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeCount == null) {
        break missingId;
      }

      // Because id is reassigned here, a missing rcConteo is reported by its own name even though
      // ivChangeCount was found earlier.
      id = R.id.rcConteo;
      RecyclerView rcConteo = ViewBindings.findChildViewById(rootView, id);
      if (rcConteo == null) {
        break missingId;
      }

      return new ConteoFragmentBinding((ConstraintLayout) rootView, ivChangeCount, rcConteo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
