/*
 * Holds direct references to every view of the item_pqrs_historic row, a CardView whose children
 * are twenty text, image, guideline and separator views. inflate builds the layout and hands it to
 * bind, which looks up each child by id in a fixed order. bind stops at the first id not found and
 * throws a NullPointerException naming that id's resource. The private constructor is called only
 * when all lookups succeed, so every public field of a built instance is non-null. The root card
 * itself doubles as cardPqrsHistoric, so that field and getRoot return the same object.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class ItemPqrsHistoricBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView asuntoPqrs;

  @NonNull
  public final TextView btnPedido;

  /**
   * Not looked up by id: bind assigns the root view itself here.
   */
  @NonNull
  public final CardView cardPqrsHistoric;

  @NonNull
  public final TextView dependenciaPqrs;

  @NonNull
  public final TextView estatus;

  @NonNull
  public final TextView fcPqrs;

  @NonNull
  public final Guideline glMiddle;

  @NonNull
  public final TextView idPqrs;

  @NonNull
  public final ImageView imgEstadoPedido;

  @NonNull
  public final ImageView imgMenuPqrs;

  @NonNull
  public final TextView numeroSolicitud;

  @NonNull
  public final TextView prioridadPqrs;

  @NonNull
  public final View secondSeparator;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tipoSolicitudPqrs;

  @NonNull
  public final TextView tvAsuntoPqrs;

  @NonNull
  public final TextView tvDateUltPedido;

  @NonNull
  public final TextView tvDependencia;

  @NonNull
  public final TextView tvNumeroSolicitud;

  @NonNull
  public final TextView tvPrioridadPqrs;

  @NonNull
  public final TextView tvTipoSolicitud;

  /**
   * Only bind calls this, after every lookup has produced a view, and it passes the arguments in
   * the same order as the fields.
   */
  private ItemPqrsHistoricBinding(@NonNull CardView rootView, @NonNull TextView asuntoPqrs,
      @NonNull TextView btnPedido, @NonNull CardView cardPqrsHistoric,
      @NonNull TextView dependenciaPqrs, @NonNull TextView estatus, @NonNull TextView fcPqrs,
      @NonNull Guideline glMiddle, @NonNull TextView idPqrs, @NonNull ImageView imgEstadoPedido,
      @NonNull ImageView imgMenuPqrs, @NonNull TextView numeroSolicitud,
      @NonNull TextView prioridadPqrs, @NonNull View secondSeparator, @NonNull View separator,
      @NonNull TextView tipoSolicitudPqrs, @NonNull TextView tvAsuntoPqrs,
      @NonNull TextView tvDateUltPedido, @NonNull TextView tvDependencia,
      @NonNull TextView tvNumeroSolicitud, @NonNull TextView tvPrioridadPqrs,
      @NonNull TextView tvTipoSolicitud) {
    this.rootView = rootView;
    this.asuntoPqrs = asuntoPqrs;
    this.btnPedido = btnPedido;
    this.cardPqrsHistoric = cardPqrsHistoric;
    this.dependenciaPqrs = dependenciaPqrs;
    this.estatus = estatus;
    this.fcPqrs = fcPqrs;
    this.glMiddle = glMiddle;
    this.idPqrs = idPqrs;
    this.imgEstadoPedido = imgEstadoPedido;
    this.imgMenuPqrs = imgMenuPqrs;
    this.numeroSolicitud = numeroSolicitud;
    this.prioridadPqrs = prioridadPqrs;
    this.secondSeparator = secondSeparator;
    this.separator = separator;
    this.tipoSolicitudPqrs = tipoSolicitudPqrs;
    this.tvAsuntoPqrs = tvAsuntoPqrs;
    this.tvDateUltPedido = tvDateUltPedido;
    this.tvDependencia = tvDependencia;
    this.tvNumeroSolicitud = tvNumeroSolicitud;
    this.tvPrioridadPqrs = tvPrioridadPqrs;
    this.tvTipoSolicitud = tvTipoSolicitud;
  }

  /**
   * Returns the card passed as rootView, the same object as cardPqrsHistoric.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPqrsHistoricBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPqrsHistoricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent can still
    // supply layout parameters. Attachment is done by addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_pqrs_historic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPqrsHistoricBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break out of this labeled block leaves id
    // holding the first missing view, and the code after the block turns that into the error
    // message. The ids are checked in the order written, so when several are absent only the first
    // is reported.
    missingId: {
      id = R.id.asunto_pqrs;
      TextView asuntoPqrs = ViewBindings.findChildViewById(rootView, id);
      if (asuntoPqrs == null) {
        break missingId;
      }

      id = R.id.btn_pedido;
      TextView btnPedido = ViewBindings.findChildViewById(rootView, id);
      if (btnPedido == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a CardView fails here
      // with a ClassCastException instead of the missing-id error.
      CardView cardPqrsHistoric = (CardView) rootView;

      id = R.id.dependencia_pqrs;
      TextView dependenciaPqrs = ViewBindings.findChildViewById(rootView, id);
      if (dependenciaPqrs == null) {
        break missingId;
      }

      id = R.id.estatus;
      TextView estatus = ViewBindings.findChildViewById(rootView, id);
      if (estatus == null) {
        break missingId;
      }

      id = R.id.fc_pqrs;
      TextView fcPqrs = ViewBindings.findChildViewById(rootView, id);
      if (fcPqrs == null) {
        break missingId;
      }

      // The Guideline and the two separator Views below are required just like the text views; if
      // any of them is removed from the layout, bind throws.
      id = R.id.gl_middle;
      Guideline glMiddle = ViewBindings.findChildViewById(rootView, id);
      if (glMiddle == null) {
        break missingId;
      }

      id = R.id.idPqrs;
      TextView idPqrs = ViewBindings.findChildViewById(rootView, id);
      if (idPqrs == null) {
        break missingId;
      }

      id = R.id.img_estado_pedido;
      ImageView imgEstadoPedido = ViewBindings.findChildViewById(rootView, id);
      if (imgEstadoPedido == null) {
        break missingId;
      }

      id = R.id.img_menu_pqrs;
      ImageView imgMenuPqrs = ViewBindings.findChildViewById(rootView, id);
      if (imgMenuPqrs == null) {
        break missingId;
      }

      id = R.id.numero_solicitud;
      TextView numeroSolicitud = ViewBindings.findChildViewById(rootView, id);
      if (numeroSolicitud == null) {
        break missingId;
      }

      id = R.id.prioridad_pqrs;
      TextView prioridadPqrs = ViewBindings.findChildViewById(rootView, id);
      if (prioridadPqrs == null) {
        break missingId;
      }

      id = R.id.second_separator;
      View secondSeparator = ViewBindings.findChildViewById(rootView, id);
      if (secondSeparator == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tipo_solicitud_pqrs;
      TextView tipoSolicitudPqrs = ViewBindings.findChildViewById(rootView, id);
      if (tipoSolicitudPqrs == null) {
        break missingId;
      }

      id = R.id.tv_asunto_pqrs;
      TextView tvAsuntoPqrs = ViewBindings.findChildViewById(rootView, id);
      if (tvAsuntoPqrs == null) {
        break missingId;
      }

      id = R.id.tv_date_ult_pedido;
      TextView tvDateUltPedido = ViewBindings.findChildViewById(rootView, id);
      if (tvDateUltPedido == null) {
        break missingId;
      }

      id = R.id.tv_dependencia;
      TextView tvDependencia = ViewBindings.findChildViewById(rootView, id);
      if (tvDependencia == null) {
        break missingId;
      }

      id = R.id.tv_numero_solicitud;
      TextView tvNumeroSolicitud = ViewBindings.findChildViewById(rootView, id);
      if (tvNumeroSolicitud == null) {
        break missingId;
      }

      id = R.id.tv_prioridad_pqrs;
      TextView tvPrioridadPqrs = ViewBindings.findChildViewById(rootView, id);
      if (tvPrioridadPqrs == null) {
        break missingId;
      }

      id = R.id.tv_tipo_solicitud;
      TextView tvTipoSolicitud = ViewBindings.findChildViewById(rootView, id);
      if (tvTipoSolicitud == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view, so no field of the result is null.
      return new ItemPqrsHistoricBinding((CardView) rootView, asuntoPqrs, btnPedido,
          cardPqrsHistoric, dependenciaPqrs, estatus, fcPqrs, glMiddle, idPqrs, imgEstadoPedido,
          imgMenuPqrs, numeroSolicitud, prioridadPqrs, secondSeparator, separator, tipoSolicitudPqrs,
          tvAsuntoPqrs, tvDateUltPedido, tvDependencia, tvNumeroSolicitud, tvPrioridadPqrs,
          tvTipoSolicitud);
    }
    // getResourceName turns the int id recorded before the break into its resource name, so the
    // exception text names the view in the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
