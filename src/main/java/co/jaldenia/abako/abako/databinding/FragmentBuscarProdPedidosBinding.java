/*
 * Gives typed access to the views of layout fragment_buscar_prod_pedidos, so callers read public
 * fields instead of searching the view tree. Either inflate method builds the tree and passes its
 * root to bind. bind looks up twelve child ids in a fixed order, takes the root itself for
 * layoutMainViewInform, and only then calls the private constructor. An instance exists only when
 * every lookup found its view and the root is a LinearLayout; otherwise bind throws and nothing is
 * built.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class FragmentBuscarProdPedidosBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind fills it and layoutMainViewInform from the one root, so both
   * fields name the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancelarBuscador;

  @NonNull
  public final SearchView buscarArticulosPedidos;

  @NonNull
  public final EditText editTextPedi;

  @NonNull
  public final ImageButton imgFiltrarProdPedidos;

  @NonNull
  public final LinearLayout layoutMainViewInform;

  @NonNull
  public final LinearLayout linearBton;

  @NonNull
  public final RecyclerView recyclerProductos;

  @NonNull
  public final RelativeLayout relativeBuscarProd;

  @NonNull
  public final RelativeLayout relativeSeleccionados;

  @NonNull
  public final LinearLayout seleccionadosHeader;

  @NonNull
  public final CustomFontTextView titleInform;

  @NonNull
  public final TextView tvBtnBuscarProd;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way in; the arguments are stored unchecked because bind has
   * already tested each one.
   */
  private FragmentBuscarProdPedidosBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancelarBuscador, @NonNull SearchView buscarArticulosPedidos,
      @NonNull EditText editTextPedi, @NonNull ImageButton imgFiltrarProdPedidos,
      @NonNull LinearLayout layoutMainViewInform, @NonNull LinearLayout linearBton,
      @NonNull RecyclerView recyclerProductos, @NonNull RelativeLayout relativeBuscarProd,
      @NonNull RelativeLayout relativeSeleccionados, @NonNull LinearLayout seleccionadosHeader,
      @NonNull CustomFontTextView titleInform, @NonNull TextView tvBtnBuscarProd,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnCancelarBuscador = btnCancelarBuscador;
    this.buscarArticulosPedidos = buscarArticulosPedidos;
    this.editTextPedi = editTextPedi;
    this.imgFiltrarProdPedidos = imgFiltrarProdPedidos;
    this.layoutMainViewInform = layoutMainViewInform;
    this.linearBton = linearBton;
    this.recyclerProductos = recyclerProductos;
    this.relativeBuscarProd = relativeBuscarProd;
    this.relativeSeleccionados = relativeSeleccionados;
    this.seleccionadosHeader = seleccionadosHeader;
    this.titleInform = titleInform;
    this.tvBtnBuscarProd = tvBtnBuscarProd;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static FragmentBuscarProdPedidosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is then called on it.
   */
  @NonNull
  public static FragmentBuscarProdPedidosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent is passed only so it can build the root's layout
    // params for that container, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_buscar_prod_pedidos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after the optional attach, so if a view is missing the root has already been
    // added to parent when bind throws.
    return bind(root);
  }

  /**
   * rootView must be an inflated instance of this layout whose root is a LinearLayout; any other
   * root type ends in ClassCastException, not the missing-view error.
   */
  @NonNull
  public static FragmentBuscarProdPedidosBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Lookups run top to bottom and stop at the first null. If editTextPedi and view were both
    // absent, the two earlier lookups succeed, id is left at R.id.editTextPedi, and only that name
    // is reported because the later lookups never run.
    missingId: {
      id = R.id.btn_cancelar_buscador;
      TextView btnCancelarBuscador = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelarBuscador == null) {
        break missingId;
      }

      id = R.id.buscar_articulos_pedidos;
      SearchView buscarArticulosPedidos = ViewBindings.findChildViewById(rootView, id);
      if (buscarArticulosPedidos == null) {
        break missingId;
      }

      id = R.id.editTextPedi;
      EditText editTextPedi = ViewBindings.findChildViewById(rootView, id);
      if (editTextPedi == null) {
        break missingId;
      }

      id = R.id.img_filtrar_prod_pedidos;
      ImageButton imgFiltrarProdPedidos = ViewBindings.findChildViewById(rootView, id);
      if (imgFiltrarProdPedidos == null) {
        break missingId;
      }

      // No lookup and no change to id here; if the root is not a LinearLayout the cast fails at
      // this point, after the four lookups above have passed.
      LinearLayout layoutMainViewInform = (LinearLayout) rootView;

      id = R.id.linear_bton;
      LinearLayout linearBton = ViewBindings.findChildViewById(rootView, id);
      if (linearBton == null) {
        break missingId;
      }

      id = R.id.recycler_productos;
      RecyclerView recyclerProductos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProductos == null) {
        break missingId;
      }

      id = R.id.relativeBuscarProd;
      RelativeLayout relativeBuscarProd = ViewBindings.findChildViewById(rootView, id);
      if (relativeBuscarProd == null) {
        break missingId;
      }

      id = R.id.relativeSeleccionados;
      RelativeLayout relativeSeleccionados = ViewBindings.findChildViewById(rootView, id);
      if (relativeSeleccionados == null) {
        break missingId;
      }

      id = R.id.seleccionadosHeader;
      LinearLayout seleccionadosHeader = ViewBindings.findChildViewById(rootView, id);
      if (seleccionadosHeader == null) {
        break missingId;
      }

      id = R.id.title_inform;
      CustomFontTextView titleInform = ViewBindings.findChildViewById(rootView, id);
      if (titleInform == null) {
        break missingId;
      }

      id = R.id.tv_btn_buscarProd;
      TextView tvBtnBuscarProd = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnBuscarProd == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentBuscarProdPedidosBinding((LinearLayout) rootView, btnCancelarBuscador,
          buscarArticulosPedidos, editTextPedi, imgFiltrarProdPedidos, layoutMainViewInform,
          linearBton, recyclerProductos, relativeBuscarProd, relativeSeleccionados,
          seleccionadosHeader, titleInform, tvBtnBuscarProd, view);
    }
    // id still holds the lookup that failed. getResourceName gives it in package:type/entry form,
    // for example "co.jaldenia.abako.abako:id/view" when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised although nothing was dereferenced, so code that wants to
    // handle a layout mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
