/*
 * Gives typed access to the fragment_lista_precios layout: a description bar with its text, a list
 * view, a recycler and a no-data text, all under a CoordinatorLayout root. The inflate overloads
 * produce the tree and delegate to bind. bind searches for the five children in declaration order
 * and either returns a fully populated binding or throws naming the first child it could not find.
 * navListaPrecios is not a separate view; it is the root itself, also returned by getRoot.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class FragmentListaPreciosBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout cartDesc;

  @NonNull
  public final CustomFontTextView cartDescTxt;

  @NonNull
  public final ListView listView;

  @NonNull
  public final CoordinatorLayout navListaPrecios;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CustomFontTextView tvNodatafound;

  private FragmentListaPreciosBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout cartDesc, @NonNull CustomFontTextView cartDescTxt,
      @NonNull ListView listView, @NonNull CoordinatorLayout navListaPrecios,
      @NonNull RecyclerView recycler, @NonNull CustomFontTextView tvNodatafound) {
    this.rootView = rootView;
    this.cartDesc = cartDesc;
    this.cartDescTxt = cartDescTxt;
    this.listView = listView;
    this.navListaPrecios = navListaPrecios;
    this.recycler = recycler;
    this.tvNodatafound = tvNodatafound;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListaPreciosBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListaPreciosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the flag is honoured just after;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lista_precios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListaPreciosBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    // Order matters for reporting only: if cart_desc and recycler are both gone, cart_desc is
    // named because it is checked first.
    missingId: {
      LinearLayout cartDesc = ViewBindings.findChildViewById(rootView, R.id.cart_desc);
      if (cartDesc == null) {
        id = R.id.cart_desc;
        break missingId;
      }

      // cart_desc_txt is looked up from the root by its own ID, not from cartDesc, so it is found
      // wherever it sits in the tree.
      CustomFontTextView cartDescTxt = ViewBindings.findChildViewById(rootView, R.id.cart_desc_txt);
      if (cartDescTxt == null) {
        id = R.id.cart_desc_txt;
        break missingId;
      }

      ListView listView = ViewBindings.findChildViewById(rootView, R.id.listView);
      if (listView == null) {
        id = R.id.listView;
        break missingId;
      }

      // No search here: the root is this view, so the field cannot be missing, though a
      // non-CoordinatorLayout root throws ClassCastException.
      CoordinatorLayout navListaPrecios = (CoordinatorLayout) rootView;

      RecyclerView recycler = ViewBindings.findChildViewById(rootView, R.id.recycler);
      if (recycler == null) {
        id = R.id.recycler;
        break missingId;
      }

      // Last check; reaching the constructor means all five looked-up children were non-null.
      CustomFontTextView tvNodatafound = ViewBindings.findChildViewById(rootView, R.id.tv_nodatafound);
      if (tvNodatafound == null) {
        id = R.id.tv_nodatafound;
        break missingId;
      }

      return new FragmentListaPreciosBinding((CoordinatorLayout) rootView, cartDesc, cartDescTxt,
          listView, navListaPrecios, recycler, tvNodatafound);
    }
    // The integer ID is turned into its resource name so the exception reads, for example,
    // "Missing required view with ID: " followed by package:id/tv_nodatafound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
