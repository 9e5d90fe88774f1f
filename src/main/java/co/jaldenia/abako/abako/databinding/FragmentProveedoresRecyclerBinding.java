/*
 * Binds the fragment_proveedores_recycler layout, whose root is a CardView, to ten child views.
 * They are six CustomFontTextView labels, a LinearLayout, a RecyclerView, a ScrollView and a plain
 * View. bind checks each id in the same order as the fields and constructs the binding only if
 * none is missing. Otherwise it throws a NullPointerException naming the first absent id.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class FragmentProveedoresRecyclerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomFontTextView categoria;

  @NonNull
  public final LinearLayout linaerdatosProveedor;

  @NonNull
  public final CustomFontTextView linea;

  @NonNull
  public final RecyclerView recyclerData;

  @NonNull
  public final ScrollView scrollProveedor;

  @NonNull
  public final CustomFontTextView tvLblPrecio;

  @NonNull
  public final CustomFontTextView unidades;

  @NonNull
  public final CustomFontTextView valor;

  @NonNull
  public final CustomFontTextView venta;

  /**
   * Typed as plain View, so the layout may use any view class under this id without a cast failure
   * in bind; callers get only View methods.
   */
  @NonNull
  public final View view;

  /**
   * Receives views already checked by bind and stores them as-is, so the fields point at the live
   * views in the tree.
   */
  private FragmentProveedoresRecyclerBinding(@NonNull CardView rootView,
      @NonNull CustomFontTextView categoria, @NonNull LinearLayout linaerdatosProveedor,
      @NonNull CustomFontTextView linea, @NonNull RecyclerView recyclerData,
      @NonNull ScrollView scrollProveedor, @NonNull CustomFontTextView tvLblPrecio,
      @NonNull CustomFontTextView unidades, @NonNull CustomFontTextView valor,
      @NonNull CustomFontTextView venta, @NonNull View view) {
    this.rootView = rootView;
    this.categoria = categoria;
    this.linaerdatosProveedor = linaerdatosProveedor;
    this.linea = linea;
    this.recyclerData = recyclerData;
    this.scrollProveedor = scrollProveedor;
    this.tvLblPrecio = tvLblPrecio;
    this.unidades = unidades;
    this.valor = valor;
    this.venta = venta;
    this.view = view;
  }

  /**
   * Narrows ViewBinding's View return type to CardView, so callers can use card methods without a
   * cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProveedoresRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProveedoresRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the new CardView root rather than parent, which is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_proveedores_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProveedoresRecyclerBinding bind(@NonNull View rootView) {
    // id keeps the last id tried. With categoria and linea present and recycler_data missing, it
    // ends as the recycler_data id, and the remaining lookups from scrollProveedor to view never
    // run.
    int id;
    missingId: {
      id = R.id.categoria;
      CustomFontTextView categoria = ViewBindings.findChildViewById(rootView, id);
      if (categoria == null) {
        break missingId;
      }

      id = R.id.linaerdatosProveedor;
      LinearLayout linaerdatosProveedor = ViewBindings.findChildViewById(rootView, id);
      if (linaerdatosProveedor == null) {
        break missingId;
      }

      id = R.id.linea;
      CustomFontTextView linea = ViewBindings.findChildViewById(rootView, id);
      if (linea == null) {
        break missingId;
      }

      id = R.id.recycler_data;
      RecyclerView recyclerData = ViewBindings.findChildViewById(rootView, id);
      if (recyclerData == null) {
        break missingId;
      }

      id = R.id.scrollProveedor;
      ScrollView scrollProveedor = ViewBindings.findChildViewById(rootView, id);
      if (scrollProveedor == null) {
        break missingId;
      }

      id = R.id.tv_lbl_precio;
      CustomFontTextView tvLblPrecio = ViewBindings.findChildViewById(rootView, id);
      if (tvLblPrecio == null) {
        break missingId;
      }

      id = R.id.unidades;
      CustomFontTextView unidades = ViewBindings.findChildViewById(rootView, id);
      if (unidades == null) {
        break missingId;
      }

      id = R.id.valor;
      CustomFontTextView valor = ViewBindings.findChildViewById(rootView, id);
      if (valor == null) {
        break missingId;
      }

      id = R.id.venta;
      CustomFontTextView venta = ViewBindings.findChildViewById(rootView, id);
      if (venta == null) {
        break missingId;
      }

      id = R.id.view;
      // Because the target type is View, this lookup can fail only when the id is absent, never on
      // the view's class.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The CardView cast is the last check; a root of another class throws ClassCastException
      // even though every child was found.
      return new FragmentProveedoresRecyclerBinding((CardView) rootView, categoria,
          linaerdatosProveedor, linea, recyclerData, scrollProveedor, tvLblPrecio, unidades, valor,
          venta, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
