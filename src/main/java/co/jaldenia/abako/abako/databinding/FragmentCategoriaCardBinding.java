/*
 * Gives typed access to the views of layout fragment_categoria_card, a CardView with four
 * looked-up children. inflate builds the tree and hands the root to bind, which casts the root,
 * searches each child id in order and calls the private constructor only when all four are found;
 * the first missing id is raised as an exception.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class FragmentCategoriaCardBinding implements ViewBinding {
  /**
   * Same object as cardView, since bind passes the root for both constructor arguments.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout navSubCat;

  @NonNull
  public final CustomFontTextView tvDetalle;

  @NonNull
  public final CustomFontTextView tvNombre;

  private FragmentCategoriaCardBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imageView, @NonNull LinearLayout navSubCat,
      @NonNull CustomFontTextView tvDetalle, @NonNull CustomFontTextView tvNombre) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.navSubCat = navSubCat;
    this.tvDetalle = tvDetalle;
    this.tvNombre = tvNombre;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoriaCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentCategoriaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_categoria_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriaCardBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // This cast runs before any id is set, so a root that is not a CardView fails here with
      // ClassCastException before any child is searched.
      CardView cardView = (CardView) rootView;

      // If imageView and tv_nombre are both missing, id stops at R.id.imageView on this first
      // lookup and only that id is reported.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nav_sub_cat;
      LinearLayout navSubCat = ViewBindings.findChildViewById(rootView, id);
      if (navSubCat == null) {
        break missingId;
      }

      id = R.id.tv_detalle;
      CustomFontTextView tvDetalle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetalle == null) {
        break missingId;
      }

      id = R.id.tv_nombre;
      CustomFontTextView tvNombre = ViewBindings.findChildViewById(rootView, id);
      if (tvNombre == null) {
        break missingId;
      }

      return new FragmentCategoriaCardBinding((CardView) rootView, cardView, imageView, navSubCat,
          tvDetalle, tvNombre);
    }
    // For example, "co.jaldenia.abako.abako:id/tv_nombre" is reported when that view is the one
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
