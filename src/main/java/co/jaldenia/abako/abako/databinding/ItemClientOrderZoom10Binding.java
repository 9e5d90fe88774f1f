/*
 * Binds the children of the item_client_order_zoom10 layout, whose root is a CardView, to typed
 * public fields. It checks the same IDs and view types, in the same order, as
 * ItemClientOrderBinding, and differs only in which layout resource the inflate overloads load.
 * Both inflate paths end in bind, which either returns an instance whose fields are all non-null
 * or throws a NullPointerException naming the first ID it could not find. Fields are final and are
 * set once in the private constructor, so a binding always refers to the one view tree it was
 * built from.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class ItemClientOrderZoom10Binding implements ViewBinding {
  /**
   * The card at the root of the zoom10 layout, returned by getRoot and shared with cardInvoice.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnPedido;

  @NonNull
  public final TextView canalClient;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by a
   * child lookup.
   */
  @NonNull
  public final CardView cardInvoice;

  @NonNull
  public final TextView codCliente;

  @NonNull
  public final TextView dirClient;

  /**
   * Needed even though a guideline is invisible, because bind treats a missing gl_middle exactly
   * like a missing text or image view.
   */
  @NonNull
  public final Guideline glMiddle;

  @NonNull
  public final TextView idordenruta;

  @NonNull
  public final TextView idruta;

  @NonNull
  public final ImageView imgEstadoPedido;

  @NonNull
  public final ImageView imgGeolocalizacion;

  @NonNull
  public final ImageView imgMenuPedidos;

  @NonNull
  public final ImageView imgProdFoc;

  @NonNull
  public final ImageView imgProdSuggested;

  @NonNull
  public final TextView listPrice;

  @NonNull
  public final TextView nombreComunClien;

  @NonNull
  public final LinearLayout novedadesLinear;

  @NonNull
  public final LinearLayout pedidosLinear;

  @NonNull
  public final TextView razonSocialClien;

  @NonNull
  public final View secondSeparator;

  @NonNull
  public final View separadorNovedades;

  @NonNull
  public final View separadorPedidos;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvCanal;

  @NonNull
  public final TextView tvDateUltPedido;

  @NonNull
  public final TextView tvDirClient;

  @NonNull
  public final TextView tvLblWayPay;

  @NonNull
  public final TextView tvListPrice;

  @NonNull
  public final TextView tvZonaClient;

  @NonNull
  public final TextView wayPay;

  @NonNull
  public final TextView zonaClient;

  /**
   * Reachable only through bind, which has already rejected every null argument, so the
   * constructor stores references without checking them.
   */
  private ItemClientOrderZoom10Binding(@NonNull CardView rootView, @NonNull TextView btnPedido,
      @NonNull TextView canalClient, @NonNull CardView cardInvoice, @NonNull TextView codCliente,
      @NonNull TextView dirClient, @NonNull Guideline glMiddle, @NonNull TextView idordenruta,
      @NonNull TextView idruta, @NonNull ImageView imgEstadoPedido,
      @NonNull ImageView imgGeolocalizacion, @NonNull ImageView imgMenuPedidos,
      @NonNull ImageView imgProdFoc, @NonNull ImageView imgProdSuggested,
      @NonNull TextView listPrice, @NonNull TextView nombreComunClien,
      @NonNull LinearLayout novedadesLinear, @NonNull LinearLayout pedidosLinear,
      @NonNull TextView razonSocialClien, @NonNull View secondSeparator,
      @NonNull View separadorNovedades, @NonNull View separadorPedidos, @NonNull View separator,
      @NonNull TextView tvCanal, @NonNull TextView tvDateUltPedido, @NonNull TextView tvDirClient,
      @NonNull TextView tvLblWayPay, @NonNull TextView tvListPrice,
      @NonNull TextView tvZonaClient, @NonNull TextView wayPay, @NonNull TextView zonaClient) {
    this.rootView = rootView;
    this.btnPedido = btnPedido;
    this.canalClient = canalClient;
    this.cardInvoice = cardInvoice;
    this.codCliente = codCliente;
    this.dirClient = dirClient;
    this.glMiddle = glMiddle;
    this.idordenruta = idordenruta;
    this.idruta = idruta;
    this.imgEstadoPedido = imgEstadoPedido;
    this.imgGeolocalizacion = imgGeolocalizacion;
    this.imgMenuPedidos = imgMenuPedidos;
    this.imgProdFoc = imgProdFoc;
    this.imgProdSuggested = imgProdSuggested;
    this.listPrice = listPrice;
    this.nombreComunClien = nombreComunClien;
    this.novedadesLinear = novedadesLinear;
    this.pedidosLinear = pedidosLinear;
    this.razonSocialClien = razonSocialClien;
    this.secondSeparator = secondSeparator;
    this.separadorNovedades = separadorNovedades;
    this.separadorPedidos = separadorPedidos;
    this.separator = separator;
    this.tvCanal = tvCanal;
    this.tvDateUltPedido = tvDateUltPedido;
    this.tvDirClient = tvDirClient;
    this.tvLblWayPay = tvLblWayPay;
    this.tvListPrice = tvListPrice;
    this.tvZonaClient = tvZonaClient;
    this.wayPay = wayPay;
    this.zonaClient = zonaClient;
  }

  /**
   * Gives back the CardView passed to bind, fulfilling the ViewBinding contract.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and attachToParent false, leaving the
   * caller to place getRoot() in a container.
   */
  @NonNull
  public static ItemClientOrderZoom10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, or addView below throws a
   * NullPointerException.
   */
  @NonNull
  public static ItemClientOrderZoom10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; attachToRoot is kept false so
    // that inflate returns the card itself, which is what bind needs to cast and search.
    View root = inflater.inflate(R.layout.item_client_order_zoom10, parent, false);
    // Adding the view after inflating has the same effect as attaching during inflation, but keeps
    // root pointing at the card rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that is already inflated; fails with NullPointerException on the first of 29
   * missing children, or with ClassCastException at the cardInvoice cast if the root is not a
   * CardView.
   */
  @NonNull
  public static ItemClientOrderZoom10Binding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value, the ID just searched for, survives a break
    // and names the missing view.
    int id;
    // Success returns from inside this block; every break skips to the lines after it, which only
    // build the error.
    missingId: {
      // The order of these checks decides what is reported: only the first missing ID appears in
      // the message, even if several are absent.
      id = R.id.btn_pedido;
      TextView btnPedido = ViewBindings.findChildViewById(rootView, id);
      if (btnPedido == null) {
        break missingId;
      }

      id = R.id.canal_client;
      TextView canalClient = ViewBindings.findChildViewById(rootView, id);
      if (canalClient == null) {
        break missingId;
      }

      // No search is done for the card, because it is the root itself and not one of the children
      // being looked up.
      CardView cardInvoice = (CardView) rootView;

      id = R.id.cod_cliente;
      TextView codCliente = ViewBindings.findChildViewById(rootView, id);
      if (codCliente == null) {
        break missingId;
      }

      id = R.id.dir_client;
      TextView dirClient = ViewBindings.findChildViewById(rootView, id);
      if (dirClient == null) {
        break missingId;
      }

      id = R.id.gl_middle;
      // A view with this ID but of a different class would throw ClassCastException on this
      // assignment, since the generic lookup's result is cast to the declared type.
      Guideline glMiddle = ViewBindings.findChildViewById(rootView, id);
      if (glMiddle == null) {
        break missingId;
      }

      id = R.id.idordenruta;
      TextView idordenruta = ViewBindings.findChildViewById(rootView, id);
      if (idordenruta == null) {
        break missingId;
      }

      id = R.id.idruta;
      TextView idruta = ViewBindings.findChildViewById(rootView, id);
      if (idruta == null) {
        break missingId;
      }

      id = R.id.img_estado_pedido;
      ImageView imgEstadoPedido = ViewBindings.findChildViewById(rootView, id);
      if (imgEstadoPedido == null) {
        break missingId;
      }

      id = R.id.img_geolocalizacion;
      ImageView imgGeolocalizacion = ViewBindings.findChildViewById(rootView, id);
      if (imgGeolocalizacion == null) {
        break missingId;
      }

      id = R.id.img_menu_pedidos;
      ImageView imgMenuPedidos = ViewBindings.findChildViewById(rootView, id);
      if (imgMenuPedidos == null) {
        break missingId;
      }

      id = R.id.img_prod_foc;
      ImageView imgProdFoc = ViewBindings.findChildViewById(rootView, id);
      if (imgProdFoc == null) {
        break missingId;
      }

      id = R.id.img_prod_suggested;
      ImageView imgProdSuggested = ViewBindings.findChildViewById(rootView, id);
      if (imgProdSuggested == null) {
        break missingId;
      }

      id = R.id.list_price;
      TextView listPrice = ViewBindings.findChildViewById(rootView, id);
      if (listPrice == null) {
        break missingId;
      }

      id = R.id.nombre_comun_clien;
      TextView nombreComunClien = ViewBindings.findChildViewById(rootView, id);
      if (nombreComunClien == null) {
        break missingId;
      }

      id = R.id.novedades_linear;
      // LinearLayout containers are looked up like the rest; callers may add or remove their
      // children, but the containers themselves must exist in the layout.
      LinearLayout novedadesLinear = ViewBindings.findChildViewById(rootView, id);
      if (novedadesLinear == null) {
        break missingId;
      }

      id = R.id.pedidos_linear;
      LinearLayout pedidosLinear = ViewBindings.findChildViewById(rootView, id);
      if (pedidosLinear == null) {
        break missingId;
      }

      id = R.id.razon_social_clien;
      TextView razonSocialClien = ViewBindings.findChildViewById(rootView, id);
      if (razonSocialClien == null) {
        break missingId;
      }

      id = R.id.second_separator;
      // Declared as plain View, so any widget carrying this ID is accepted.
      View secondSeparator = ViewBindings.findChildViewById(rootView, id);
      if (secondSeparator == null) {
        break missingId;
      }

      id = R.id.separadorNovedades;
      View separadorNovedades = ViewBindings.findChildViewById(rootView, id);
      if (separadorNovedades == null) {
        break missingId;
      }

      id = R.id.separadorPedidos;
      View separadorPedidos = ViewBindings.findChildViewById(rootView, id);
      if (separadorPedidos == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_canal;
      TextView tvCanal = ViewBindings.findChildViewById(rootView, id);
      if (tvCanal == null) {
        break missingId;
      }

      id = R.id.tv_date_ult_pedido;
      TextView tvDateUltPedido = ViewBindings.findChildViewById(rootView, id);
      if (tvDateUltPedido == null) {
        break missingId;
      }

      id = R.id.tv_dir_client;
      TextView tvDirClient = ViewBindings.findChildViewById(rootView, id);
      if (tvDirClient == null) {
        break missingId;
      }

      id = R.id.tv_lbl_way_pay;
      TextView tvLblWayPay = ViewBindings.findChildViewById(rootView, id);
      if (tvLblWayPay == null) {
        break missingId;
      }

      id = R.id.tv_list_price;
      TextView tvListPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvListPrice == null) {
        break missingId;
      }

      id = R.id.tv_zona_client;
      TextView tvZonaClient = ViewBindings.findChildViewById(rootView, id);
      if (tvZonaClient == null) {
        break missingId;
      }

      id = R.id.way_pay;
      TextView wayPay = ViewBindings.findChildViewById(rootView, id);
      if (wayPay == null) {
        break missingId;
      }

      id = R.id.zona_client;
      TextView zonaClient = ViewBindings.findChildViewById(rootView, id);
      if (zonaClient == null) {
        break missingId;
      }

      // Reuses the cast already proven by cardInvoice, so passing the root here cannot throw.
      return new ItemClientOrderZoom10Binding((CardView) rootView, btnPedido, canalClient,
          cardInvoice, codCliente, dirClient, glMiddle, idordenruta, idruta, imgEstadoPedido,
          imgGeolocalizacion, imgMenuPedidos, imgProdFoc, imgProdSuggested, listPrice,
          nombreComunClien, novedadesLinear, pedidosLinear, razonSocialClien, secondSeparator,
          separadorNovedades, separadorPedidos, separator, tvCanal, tvDateUltPedido, tvDirClient,
          tvLblWayPay, tvListPrice, tvZonaClient, wayPay, zonaClient);
    }
    // Yields a name such as "co.jaldenia.abako.abako:id/zona_client", pointing directly at the view
    // absent from the zoom10 layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever holds a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
