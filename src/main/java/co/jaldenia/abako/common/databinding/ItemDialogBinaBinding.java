/*
 * Holds typed references to the item_dialog_bina layout: an ImageView and a TextView under a
 * ConstraintLayout root. inflate creates the layout and hands its root to bind. bind checks
 * imageDialogBina, then titleDialogBina, and throws with the name of the first missing id, so a
 * returned instance has both views set.
 */
package co.jaldenia.abako.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.common.R;

public final class ItemDialogBinaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageDialogBina;

  @NonNull
  public final TextView titleDialogBina;

  private ItemDialogBinaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageDialogBina, @NonNull TextView titleDialogBina) {
    this.rootView = rootView;
    this.imageDialogBina = imageDialogBina;
    this.titleDialogBina = titleDialogBina;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogBinaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogBinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies LayoutParams; the root is added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_dialog_bina, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogBinaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If imageDialogBina is missing, titleDialogBina is never looked up, and id still holds the
    // image id when the break reaches the throw.
    missingId: {
      id = R.id.imageDialogBina;
      ImageView imageDialogBina = ViewBindings.findChildViewById(rootView, id);
      if (imageDialogBina == null) {
        break missingId;
      }

      id = R.id.titleDialogBina;
      TextView titleDialogBina = ViewBindings.findChildViewById(rootView, id);
      if (titleDialogBina == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the layout root is not a ConstraintLayout,
      // even though both children were found.
      return new ItemDialogBinaBinding((ConstraintLayout) rootView, imageDialogBina,
          titleDialogBina);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
