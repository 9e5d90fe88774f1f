/*
 * Gives typed access to the views of the client-editing dialog layout through Android view
 * binding, with no observable state or rebinding. inflate inflates dialog_modificar_cliente
 * without attaching it, attaches it by hand when asked, and passes the root to bind. bind looks up
 * each required child by id in a fixed order and builds the instance only if all eighteen are
 * found; the root itself fills both rootView and showupdate.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class DialogModificarClienteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCloseBinaDialog;

  @NonNull
  public final ImageView ivBina;

  @NonNull
  public final TextView lblDocumento;

  @NonNull
  public final TextView lblEmail;

  @NonNull
  public final TextView lblNombre;

  @NonNull
  public final TextView lblTelefono;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout menucontacto;

  @NonNull
  public final LinearLayout menucorreo;

  @NonNull
  public final LinearLayout menudireccion;

  @NonNull
  public final LinearLayout menuempresa;

  @NonNull
  public final LinearLayout menutelefono;

  @NonNull
  public final RecyclerView rcContacto;

  @NonNull
  public final RecyclerView rcCorreo;

  @NonNull
  public final RecyclerView rcDireccion;

  @NonNull
  public final RecyclerView rcEmpresa;

  @NonNull
  public final RecyclerView rcTelefono;

  /**
   * Not a child lookup: bind fills it with the root view itself.
   */
  @NonNull
  public final RelativeLayout showupdate;

  /**
   * Private, so instances come only from bind, which has already checked every child argument for
   * null.
   */
  private DialogModificarClienteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCloseBinaDialog, @NonNull ImageView ivBina,
      @NonNull TextView lblDocumento, @NonNull TextView lblEmail, @NonNull TextView lblNombre,
      @NonNull TextView lblTelefono, @NonNull TextView lblTitle, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout menucontacto, @NonNull LinearLayout menucorreo,
      @NonNull LinearLayout menudireccion, @NonNull LinearLayout menuempresa,
      @NonNull LinearLayout menutelefono, @NonNull RecyclerView rcContacto,
      @NonNull RecyclerView rcCorreo, @NonNull RecyclerView rcDireccion,
      @NonNull RecyclerView rcEmpresa, @NonNull RecyclerView rcTelefono,
      @NonNull RelativeLayout showupdate) {
    this.rootView = rootView;
    this.imgCloseBinaDialog = imgCloseBinaDialog;
    this.ivBina = ivBina;
    this.lblDocumento = lblDocumento;
    this.lblEmail = lblEmail;
    this.lblNombre = lblNombre;
    this.lblTelefono = lblTelefono;
    this.lblTitle = lblTitle;
    this.llHeader = llHeader;
    this.menucontacto = menucontacto;
    this.menucorreo = menucorreo;
    this.menudireccion = menudireccion;
    this.menuempresa = menuempresa;
    this.menutelefono = menutelefono;
    this.rcContacto = rcContacto;
    this.rcCorreo = rcCorreo;
    this.rcDireccion = rcDireccion;
    this.rcEmpresa = rcEmpresa;
    this.rcTelefono = rcTelefono;
    this.showupdate = showupdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModificarClienteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root stays detached and gets no layout parameters from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModificarClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the binding is built from the layout's own root rather
    // than the parent; attaching happens next only on request.
    View root = inflater.inflate(R.layout.dialog_modificar_cliente, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModificarClienteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The labeled block lets the first failed lookup skip all remaining ones, leaving id set to
    // that view's id. For example, if ll_header is absent, the first seven lookups succeed, id
    // holds the ll_header id, and control jumps past the constructor call to the throw.
    missingId: {
      id = R.id.img_close_bina_dialog;
      ImageView imgCloseBinaDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseBinaDialog == null) {
        break missingId;
      }

      id = R.id.iv_bina;
      ImageView ivBina = ViewBindings.findChildViewById(rootView, id);
      if (ivBina == null) {
        break missingId;
      }

      id = R.id.lblDocumento;
      TextView lblDocumento = ViewBindings.findChildViewById(rootView, id);
      if (lblDocumento == null) {
        break missingId;
      }

      id = R.id.lblEmail;
      TextView lblEmail = ViewBindings.findChildViewById(rootView, id);
      if (lblEmail == null) {
        break missingId;
      }

      id = R.id.lblNombre;
      TextView lblNombre = ViewBindings.findChildViewById(rootView, id);
      if (lblNombre == null) {
        break missingId;
      }

      id = R.id.lblTelefono;
      TextView lblTelefono = ViewBindings.findChildViewById(rootView, id);
      if (lblTelefono == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.menucontacto;
      LinearLayout menucontacto = ViewBindings.findChildViewById(rootView, id);
      if (menucontacto == null) {
        break missingId;
      }

      id = R.id.menucorreo;
      LinearLayout menucorreo = ViewBindings.findChildViewById(rootView, id);
      if (menucorreo == null) {
        break missingId;
      }

      id = R.id.menudireccion;
      LinearLayout menudireccion = ViewBindings.findChildViewById(rootView, id);
      if (menudireccion == null) {
        break missingId;
      }

      id = R.id.menuempresa;
      LinearLayout menuempresa = ViewBindings.findChildViewById(rootView, id);
      if (menuempresa == null) {
        break missingId;
      }

      id = R.id.menutelefono;
      LinearLayout menutelefono = ViewBindings.findChildViewById(rootView, id);
      if (menutelefono == null) {
        break missingId;
      }

      id = R.id.rcContacto;
      RecyclerView rcContacto = ViewBindings.findChildViewById(rootView, id);
      if (rcContacto == null) {
        break missingId;
      }

      id = R.id.rcCorreo;
      RecyclerView rcCorreo = ViewBindings.findChildViewById(rootView, id);
      if (rcCorreo == null) {
        break missingId;
      }

      id = R.id.rcDireccion;
      RecyclerView rcDireccion = ViewBindings.findChildViewById(rootView, id);
      if (rcDireccion == null) {
        break missingId;
      }

      id = R.id.rcEmpresa;
      RecyclerView rcEmpresa = ViewBindings.findChildViewById(rootView, id);
      if (rcEmpresa == null) {
        break missingId;
      }

      id = R.id.rcTelefono;
      RecyclerView rcTelefono = ViewBindings.findChildViewById(rootView, id);
      if (rcTelefono == null) {
        break missingId;
      }

      // showupdate is the root itself, cast to RelativeLayout, so a root of any other type throws
      // ClassCastException here.
      RelativeLayout showupdate = (RelativeLayout) rootView;

      return new DialogModificarClienteBinding((RelativeLayout) rootView, imgCloseBinaDialog,
          ivBina, lblDocumento, lblEmail, lblNombre, lblTelefono, lblTitle, llHeader, menucontacto,
          menucorreo, menudireccion, menuempresa, menutelefono, rcContacto, rcCorreo, rcDireccion,
          rcEmpresa, rcTelefono, showupdate);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
