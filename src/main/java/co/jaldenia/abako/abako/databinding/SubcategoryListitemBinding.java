/*
 * Wraps a subcategory list item whose root is a CardView holding an ImageView and a
 * CustomFontTextView. inflate builds the subcategory_listitem layout and passes it to bind. bind
 * finds both children by id and returns a binding, or throws a NullPointerException naming the id
 * it could not find.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class SubcategoryListitemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CustomFontTextView tvSubproductName;

  /**
   * cardView and rootView are the same CardView, since bind passes the root for both.
   */
  private SubcategoryListitemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imageView, @NonNull CustomFontTextView tvSubproductName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.tvSubproductName = tvSubproductName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubcategoryListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; when attachToParent is true the view is added
   * with addView, so parent must then be non-null.
   */
  @NonNull
  public static SubcategoryListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subcategory_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubcategoryListitemBinding bind(@NonNull View rootView) {
    // A root that is not a CardView throws a ClassCastException here, before either child is
    // searched.
    CardView cardView = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_subproduct_name;
      CustomFontTextView tvSubproductName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubproductName == null) {
        break missingId;
      }

      return new SubcategoryListitemBinding((CardView) rootView, cardView, imageView,
          tvSubproductName);
    }
    // Reached only through a break, with id still set to the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
