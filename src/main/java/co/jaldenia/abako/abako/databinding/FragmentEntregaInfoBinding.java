/*
 * Holds typed references to the views of the fragment_entrega_info layout, so callers can reach
 * them without looking each one up again. Either inflate overload builds the layout and hands its
 * root to bind. bind finds each of the twenty-nine required children by resource id and passes
 * them, with the root, to the private constructor. A binding exists only once every child has been
 * found; if any lookup fails, bind throws instead of returning a partly filled object. Every view
 * field is final and set once, so a binding always refers to the one view tree it was built from.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

/**
 * Meets the ViewBinding contract by exposing the layout's top FrameLayout through getRoot; all
 * other views are reached through the public fields.
 */
public final class FragmentEntregaInfoBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, kept private and exposed only through getRoot; it is
   * typed as FrameLayout because bind casts the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as Button, so the view with this id must be a Button or a subclass of it, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Button btnClienteMapa;

  /**
   * A CustomFontTextView, not a Button, so any click handling on it is set through the general
   * View methods.
   */
  @NonNull
  public final CustomFontTextView btnEntregado;

  /**
   * Found beneath the root by id, so it is a different object from rootView even though both are
   * FrameLayouts.
   */
  @NonNull
  public final FrameLayout frameEntregaInfo;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final ImageButton imgDire;

  @NonNull
  public final ImageButton imgTel;

  @NonNull
  public final ImageButton imgTelCli;

  @NonNull
  public final LinearLayout linearDire;

  @NonNull
  public final LinearLayout mapFragmentContainer;

  @NonNull
  public final CustomFontTextView tvDirecc;

  @NonNull
  public final CustomFontTextView tvIdCliente;

  @NonNull
  public final CustomFontTextView tvLabelChannel;

  @NonNull
  public final CustomFontTextView tvLabelCodigo;

  @NonNull
  public final CustomFontTextView tvLabelFecha;

  @NonNull
  public final CustomFontTextView tvLabelFormaPago;

  @NonNull
  public final CustomFontTextView tvLabelZone;

  @NonNull
  public final CustomFontTextView tvLblNombreAsesor;

  @NonNull
  public final CustomFontTextView tvLblNombreCliente;

  @NonNull
  public final CustomFontTextView tvNombreAsesor;

  @NonNull
  public final CustomFontTextView tvTel;

  @NonNull
  public final CustomFontTextView tvTelCli;

  @NonNull
  public final CustomFontTextView tvTitleCommercialData;

  @NonNull
  public final CustomFontTextView tvTitleFacturaData;

  @NonNull
  public final CustomFontTextView tvValueChannel;

  @NonNull
  public final CustomFontTextView tvValueCodigo;

  @NonNull
  public final CustomFontTextView tvValueFecha;

  @NonNull
  public final CustomFontTextView tvValueFormaPago;

  @NonNull
  public final CustomFontTextView tvValueTotal;

  @NonNull
  public final CustomFontTextView tvValueZone;

  /**
   * Private, so only bind can create a binding, and it does so only after every argument has been
   * checked against null.
   */
  private FragmentEntregaInfoBinding(@NonNull FrameLayout rootView, @NonNull Button btnClienteMapa,
      @NonNull CustomFontTextView btnEntregado, @NonNull FrameLayout frameEntregaInfo,
      @NonNull ImageButton imageButton, @NonNull ImageButton imgDire, @NonNull ImageButton imgTel,
      @NonNull ImageButton imgTelCli, @NonNull LinearLayout linearDire,
      @NonNull LinearLayout mapFragmentContainer, @NonNull CustomFontTextView tvDirecc,
      @NonNull CustomFontTextView tvIdCliente, @NonNull CustomFontTextView tvLabelChannel,
      @NonNull CustomFontTextView tvLabelCodigo, @NonNull CustomFontTextView tvLabelFecha,
      @NonNull CustomFontTextView tvLabelFormaPago, @NonNull CustomFontTextView tvLabelZone,
      @NonNull CustomFontTextView tvLblNombreAsesor,
      @NonNull CustomFontTextView tvLblNombreCliente, @NonNull CustomFontTextView tvNombreAsesor,
      @NonNull CustomFontTextView tvTel, @NonNull CustomFontTextView tvTelCli,
      @NonNull CustomFontTextView tvTitleCommercialData,
      @NonNull CustomFontTextView tvTitleFacturaData, @NonNull CustomFontTextView tvValueChannel,
      @NonNull CustomFontTextView tvValueCodigo, @NonNull CustomFontTextView tvValueFecha,
      @NonNull CustomFontTextView tvValueFormaPago, @NonNull CustomFontTextView tvValueTotal,
      @NonNull CustomFontTextView tvValueZone) {
    this.rootView = rootView;
    this.btnClienteMapa = btnClienteMapa;
    this.btnEntregado = btnEntregado;
    this.frameEntregaInfo = frameEntregaInfo;
    this.imageButton = imageButton;
    this.imgDire = imgDire;
    this.imgTel = imgTel;
    this.imgTelCli = imgTelCli;
    this.linearDire = linearDire;
    this.mapFragmentContainer = mapFragmentContainer;
    this.tvDirecc = tvDirecc;
    this.tvIdCliente = tvIdCliente;
    this.tvLabelChannel = tvLabelChannel;
    this.tvLabelCodigo = tvLabelCodigo;
    this.tvLabelFecha = tvLabelFecha;
    this.tvLabelFormaPago = tvLabelFormaPago;
    this.tvLabelZone = tvLabelZone;
    this.tvLblNombreAsesor = tvLblNombreAsesor;
    this.tvLblNombreCliente = tvLblNombreCliente;
    this.tvNombreAsesor = tvNombreAsesor;
    this.tvTel = tvTel;
    this.tvTelCli = tvTelCli;
    this.tvTitleCommercialData = tvTitleCommercialData;
    this.tvTitleFacturaData = tvTitleFacturaData;
    this.tvValueChannel = tvValueChannel;
    this.tvValueCodigo = tvValueCodigo;
    this.tvValueFecha = tvValueFecha;
    this.tvValueFormaPago = tvValueFormaPago;
    this.tvValueTotal = tvValueTotal;
    this.tvValueZone = tvValueZone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntregaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntregaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout's own root rather than parent;
    // when parent is given, it still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_entrega_info, parent, false);
    // The root is attached by addView after inflation, and only when the flag is true, which adds
    // it as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a failed lookup throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEntregaInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block lets each failed check skip the return with break, and id still holds the
    // resource id that was not found. Example: if btnClienteMapa and btn_entregado resolve but
    // frame_entrega_info does not, id equals R.id.frame_entrega_info when control leaves the
    // block.
    missingId: {
      id = R.id.btnClienteMapa;
      // findChildViewById searches the views beneath rootView and returns null when none has the
      // id; a found view of another type fails with ClassCastException at this assignment.
      Button btnClienteMapa = ViewBindings.findChildViewById(rootView, id);
      if (btnClienteMapa == null) {
        break missingId;
      }

      // Lookups run in declaration order, so when several views are absent, only the first one in
      // this sequence is named in the exception.
      id = R.id.btn_entregado;
      CustomFontTextView btnEntregado = ViewBindings.findChildViewById(rootView, id);
      if (btnEntregado == null) {
        break missingId;
      }

      id = R.id.frame_entrega_info;
      FrameLayout frameEntregaInfo = ViewBindings.findChildViewById(rootView, id);
      if (frameEntregaInfo == null) {
        break missingId;
      }

      id = R.id.imageButton;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.imgDire;
      ImageButton imgDire = ViewBindings.findChildViewById(rootView, id);
      if (imgDire == null) {
        break missingId;
      }

      id = R.id.imgTel;
      ImageButton imgTel = ViewBindings.findChildViewById(rootView, id);
      if (imgTel == null) {
        break missingId;
      }

      id = R.id.imgTelCli;
      ImageButton imgTelCli = ViewBindings.findChildViewById(rootView, id);
      if (imgTelCli == null) {
        break missingId;
      }

      id = R.id.linearDire;
      LinearLayout linearDire = ViewBindings.findChildViewById(rootView, id);
      if (linearDire == null) {
        break missingId;
      }

      id = R.id.mapFragmentContainer;
      LinearLayout mapFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapFragmentContainer == null) {
        break missingId;
      }

      id = R.id.tv_direcc;
      CustomFontTextView tvDirecc = ViewBindings.findChildViewById(rootView, id);
      if (tvDirecc == null) {
        break missingId;
      }

      id = R.id.tv_id_cliente;
      CustomFontTextView tvIdCliente = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCliente == null) {
        break missingId;
      }

      id = R.id.tv_label_channel;
      CustomFontTextView tvLabelChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelChannel == null) {
        break missingId;
      }

      id = R.id.tv_label_codigo;
      CustomFontTextView tvLabelCodigo = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCodigo == null) {
        break missingId;
      }

      id = R.id.tv_label_fecha;
      CustomFontTextView tvLabelFecha = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFecha == null) {
        break missingId;
      }

      id = R.id.tv_label_forma_pago;
      CustomFontTextView tvLabelFormaPago = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFormaPago == null) {
        break missingId;
      }

      id = R.id.tv_label_zone;
      CustomFontTextView tvLabelZone = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelZone == null) {
        break missingId;
      }

      id = R.id.tv_lbl_nombre_asesor;
      CustomFontTextView tvLblNombreAsesor = ViewBindings.findChildViewById(rootView, id);
      if (tvLblNombreAsesor == null) {
        break missingId;
      }

      id = R.id.tv_lbl_nombre_cliente;
      CustomFontTextView tvLblNombreCliente = ViewBindings.findChildViewById(rootView, id);
      if (tvLblNombreCliente == null) {
        break missingId;
      }

      id = R.id.tv_nombre_asesor;
      CustomFontTextView tvNombreAsesor = ViewBindings.findChildViewById(rootView, id);
      if (tvNombreAsesor == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      CustomFontTextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_tel_cli;
      CustomFontTextView tvTelCli = ViewBindings.findChildViewById(rootView, id);
      if (tvTelCli == null) {
        break missingId;
      }

      id = R.id.tv_title_commercial_data;
      CustomFontTextView tvTitleCommercialData = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCommercialData == null) {
        break missingId;
      }

      id = R.id.tv_title_factura_data;
      CustomFontTextView tvTitleFacturaData = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFacturaData == null) {
        break missingId;
      }

      id = R.id.tv_value_channel;
      CustomFontTextView tvValueChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvValueChannel == null) {
        break missingId;
      }

      id = R.id.tv_value_codigo;
      CustomFontTextView tvValueCodigo = ViewBindings.findChildViewById(rootView, id);
      if (tvValueCodigo == null) {
        break missingId;
      }

      id = R.id.tv_value_fecha;
      CustomFontTextView tvValueFecha = ViewBindings.findChildViewById(rootView, id);
      if (tvValueFecha == null) {
        break missingId;
      }

      id = R.id.tv_value_forma_pago;
      CustomFontTextView tvValueFormaPago = ViewBindings.findChildViewById(rootView, id);
      if (tvValueFormaPago == null) {
        break missingId;
      }

      id = R.id.tv_value_total;
      CustomFontTextView tvValueTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTotal == null) {
        break missingId;
      }

      id = R.id.tv_value_zone;
      CustomFontTextView tvValueZone = ViewBindings.findChildViewById(rootView, id);
      if (tvValueZone == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast to FrameLayout still throws
      // ClassCastException if the layout's root is some other type.
      return new FragmentEntregaInfoBinding((FrameLayout) rootView, btnClienteMapa, btnEntregado,
          frameEntregaInfo, imageButton, imgDire, imgTel, imgTelCli, linearDire,
          mapFragmentContainer, tvDirecc, tvIdCliente, tvLabelChannel, tvLabelCodigo, tvLabelFecha,
          tvLabelFormaPago, tvLabelZone, tvLblNombreAsesor, tvLblNombreCliente, tvNombreAsesor,
          tvTel, tvTelCli, tvTitleCommercialData, tvTitleFacturaData, tvValueChannel, tvValueCodigo,
          tvValueFecha, tvValueFormaPago, tvValueTotal, tvValueZone);
    }
    // Turns the numeric id kept from the failed lookup into its resource name, in
    // package:type/entry form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a binding with absent
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
