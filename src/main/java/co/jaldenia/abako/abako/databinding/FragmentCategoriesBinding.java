/*
 * Gives typed access to the views of layout fragment_categories, whose root is a
 * CoordinatorLayout. inflate builds the tree and passes it to bind, which searches six child ids
 * in order, uses the root itself for navProductos, and calls the private constructor only when all
 * six are found. The first missing id ends bind with an exception, so callers never receive a
 * partly filled instance.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class FragmentCategoriesBinding implements ViewBinding {
  /**
   * Same object as navProductos; bind fills both from the one root, and getRoot() returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout cartDesc;

  @NonNull
  public final CustomFontTextView cartDescTxt;

  @NonNull
  public final GridView gridViewSubcategory;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final CoordinatorLayout navProductos;

  @NonNull
  public final CustomFontTextView tvNodatafound;

  private FragmentCategoriesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout cartDesc, @NonNull CustomFontTextView cartDescTxt,
      @NonNull GridView gridViewSubcategory, @NonNull ImageView imageView,
      @NonNull ListView listView, @NonNull CoordinatorLayout navProductos,
      @NonNull CustomFontTextView tvNodatafound) {
    this.rootView = rootView;
    this.cartDesc = cartDesc;
    this.cartDescTxt = cartDescTxt;
    this.gridViewSubcategory = gridViewSubcategory;
    this.imageView = imageView;
    this.listView = listView;
    this.navProductos = navProductos;
    this.tvNodatafound = tvNodatafound;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attach during inflation; parent only lets the inflater build the root's layout params for
    // that container.
    View root = inflater.inflate(R.layout.fragment_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout; otherwise the cast for navProductos fails with
   * ClassCastException once the five lookups before it succeed.
   */
  @NonNull
  public static FragmentCategoriesBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // If grid_view_subcategory is missing, cart_desc and cart_desc_txt are found, id is left at
    // R.id.grid_view_subcategory, and the last three lookups are skipped.
    missingId: {
      id = R.id.cart_desc;
      LinearLayout cartDesc = ViewBindings.findChildViewById(rootView, id);
      if (cartDesc == null) {
        break missingId;
      }

      id = R.id.cart_desc_txt;
      CustomFontTextView cartDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (cartDescTxt == null) {
        break missingId;
      }

      id = R.id.grid_view_subcategory;
      GridView gridViewSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (gridViewSubcategory == null) {
        break missingId;
      }

      // FragmentCategoriaCardBinding uses the same R.id.imageView; the search here covers only
      // this root's tree, so the two layouts do not interfere.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Cast only, so id still holds R.id.listView; a failure of the last lookup overwrites it
      // with R.id.tv_nodatafound.
      CoordinatorLayout navProductos = (CoordinatorLayout) rootView;

      id = R.id.tv_nodatafound;
      CustomFontTextView tvNodatafound = ViewBindings.findChildViewById(rootView, id);
      if (tvNodatafound == null) {
        break missingId;
      }

      return new FragmentCategoriesBinding((CoordinatorLayout) rootView, cartDesc, cartDescTxt,
          gridViewSubcategory, imageView, listView, navProductos, tvNodatafound);
    }
    // id holds the failed lookup, reported as for example "co.jaldenia.abako.abako:id/tv_nodatafound".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
