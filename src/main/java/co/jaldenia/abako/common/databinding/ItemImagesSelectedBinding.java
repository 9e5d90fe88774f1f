/*
 * Wraps the item_images_selected layout, whose root is itself the only ImageView, so rootView and
 * imgSelected refer to the same object. inflate builds the layout, and bind casts the root
 * directly, with no id lookup and no missing-view case.
 */
package co.jaldenia.abako.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.jaldenia.abako.common.R;

public final class ItemImagesSelectedBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgSelected;

  private ItemImagesSelectedBinding(@NonNull ImageView rootView, @NonNull ImageView imgSelected) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagesSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagesSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_images_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagesSelectedBinding bind(@NonNull View rootView) {
    // An explicit check despite the @NonNull annotation: a null root throws NullPointerException
    // with the message rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other View type throws ClassCastException here.
    ImageView imgSelected = (ImageView) rootView;

    return new ItemImagesSelectedBinding((ImageView) rootView, imgSelected);
  }
}
