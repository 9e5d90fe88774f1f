/*
 * Holds typed references to the views of the activity_act_registro layout, so callers avoid
 * repeated lookups. inflate builds the layout and hands its root to bind. bind finds each required
 * child by id in a fixed order and passes them all to the private constructor. A missing child
 * stops the lookups and raises an exception that names its resource. The root must be a
 * RelativeLayout, and it is exposed both through getRoot and as navCrearClientePage. Every
 * reference is final and set once, so a binding stays tied to the view tree it was built from.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class ActivityActRegistroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is non-null once bind returns, because bind throws before it constructs the
   * binding if any lookup fails.
   */
  @NonNull
  public final ImageButton btnAddRutero;

  /**
   * Field names follow the view ids in camel case: the id btn_cancelar_add_client gives
   * btnCancelarAddClient, and tv_error gives tvError.
   */
  @NonNull
  public final TextView btnCancelarAddClient;

  @NonNull
  public final LinearLayout linearBton;

  @NonNull
  public final RelativeLayout navCrearClientePage;

  @NonNull
  public final Spinner spCanal;

  @NonNull
  public final Spinner spSegm;

  @NonNull
  public final Spinner spTipoDoc;

  @NonNull
  public final Spinner spZona;

  @NonNull
  public final Spinner spnBarrio;

  @NonNull
  public final Spinner spnCiudad;

  @NonNull
  public final Spinner spnDep;

  @NonNull
  public final Spinner spnPrefijo;

  @NonNull
  public final EditText textInputTel;

  @NonNull
  public final TextView tvBtnAddClient;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final EditText txtAplCtt;

  @NonNull
  public final EditText txtCorreo;

  @NonNull
  public final EditText txtDetalle;

  @NonNull
  public final EditText txtID;

  @NonNull
  public final EditText txtInter;

  @NonNull
  public final EditText txtNmbCtt;

  @NonNull
  public final EditText txtNomComun;

  @NonNull
  public final EditText txtNum;

  @NonNull
  public final EditText txtRazon;

  @NonNull
  public final TextView txtRutero;

  /**
   * Only assigns the fields. Validation already happened in bind, which is the only caller since
   * the constructor is private.
   */
  private ActivityActRegistroBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnAddRutero, @NonNull TextView btnCancelarAddClient,
      @NonNull LinearLayout linearBton, @NonNull RelativeLayout navCrearClientePage,
      @NonNull Spinner spCanal, @NonNull Spinner spSegm, @NonNull Spinner spTipoDoc,
      @NonNull Spinner spZona, @NonNull Spinner spnBarrio, @NonNull Spinner spnCiudad,
      @NonNull Spinner spnDep, @NonNull Spinner spnPrefijo, @NonNull EditText textInputTel,
      @NonNull TextView tvBtnAddClient, @NonNull TextView tvError, @NonNull EditText txtAplCtt,
      @NonNull EditText txtCorreo, @NonNull EditText txtDetalle, @NonNull EditText txtID,
      @NonNull EditText txtInter, @NonNull EditText txtNmbCtt, @NonNull EditText txtNomComun,
      @NonNull EditText txtNum, @NonNull EditText txtRazon, @NonNull TextView txtRutero) {
    this.rootView = rootView;
    this.btnAddRutero = btnAddRutero;
    this.btnCancelarAddClient = btnCancelarAddClient;
    this.linearBton = linearBton;
    this.navCrearClientePage = navCrearClientePage;
    this.spCanal = spCanal;
    this.spSegm = spSegm;
    this.spTipoDoc = spTipoDoc;
    this.spZona = spZona;
    this.spnBarrio = spnBarrio;
    this.spnCiudad = spnCiudad;
    this.spnDep = spnDep;
    this.spnPrefijo = spnPrefijo;
    this.textInputTel = textInputTel;
    this.tvBtnAddClient = tvBtnAddClient;
    this.tvError = tvError;
    this.txtAplCtt = txtAplCtt;
    this.txtCorreo = txtCorreo;
    this.txtDetalle = txtDetalle;
    this.txtID = txtID;
    this.txtInter = txtInter;
    this.txtNmbCtt = txtNmbCtt;
    this.txtNomComun = txtNomComun;
    this.txtNum = txtNum;
    this.txtRazon = txtRazon;
    this.txtRutero = txtRutero;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActRegistroBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a view tree with no parent, so no layout parameters are generated for the root from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActRegistroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The parent is passed only so the inflater can build
    // layout parameters for the root, and the view is added by hand afterwards. parent must be
    // non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_act_registro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActRegistroBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported by the exception below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the message names the first
      // one. With both spZona and txtCorreo absent, it reports spZona.
      id = R.id.btnAddRutero;
      ImageButton btnAddRutero = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRutero == null) {
        break missingId;
      }

      id = R.id.btn_cancelar_add_client;
      TextView btnCancelarAddClient = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelarAddClient == null) {
        break missingId;
      }

      id = R.id.linear_bton;
      LinearLayout linearBton = ViewBindings.findChildViewById(rootView, id);
      if (linearBton == null) {
        break missingId;
      }

      // The root itself is used here with no lookup. A root that is not a RelativeLayout raises
      // ClassCastException instead of the missing-view error.
      RelativeLayout navCrearClientePage = (RelativeLayout) rootView;

      id = R.id.spCanal;
      Spinner spCanal = ViewBindings.findChildViewById(rootView, id);
      if (spCanal == null) {
        break missingId;
      }

      id = R.id.spSegm;
      Spinner spSegm = ViewBindings.findChildViewById(rootView, id);
      if (spSegm == null) {
        break missingId;
      }

      id = R.id.spTipoDoc;
      Spinner spTipoDoc = ViewBindings.findChildViewById(rootView, id);
      if (spTipoDoc == null) {
        break missingId;
      }

      id = R.id.spZona;
      Spinner spZona = ViewBindings.findChildViewById(rootView, id);
      if (spZona == null) {
        break missingId;
      }

      id = R.id.spnBarrio;
      Spinner spnBarrio = ViewBindings.findChildViewById(rootView, id);
      if (spnBarrio == null) {
        break missingId;
      }

      id = R.id.spnCiudad;
      Spinner spnCiudad = ViewBindings.findChildViewById(rootView, id);
      if (spnCiudad == null) {
        break missingId;
      }

      id = R.id.spnDep;
      Spinner spnDep = ViewBindings.findChildViewById(rootView, id);
      if (spnDep == null) {
        break missingId;
      }

      id = R.id.spnPrefijo;
      Spinner spnPrefijo = ViewBindings.findChildViewById(rootView, id);
      if (spnPrefijo == null) {
        break missingId;
      }

      id = R.id.textInputTel;
      EditText textInputTel = ViewBindings.findChildViewById(rootView, id);
      if (textInputTel == null) {
        break missingId;
      }

      id = R.id.tv_btn_add_client;
      TextView tvBtnAddClient = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAddClient == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.txtAplCtt;
      EditText txtAplCtt = ViewBindings.findChildViewById(rootView, id);
      if (txtAplCtt == null) {
        break missingId;
      }

      id = R.id.txtCorreo;
      EditText txtCorreo = ViewBindings.findChildViewById(rootView, id);
      if (txtCorreo == null) {
        break missingId;
      }

      id = R.id.txtDetalle;
      EditText txtDetalle = ViewBindings.findChildViewById(rootView, id);
      if (txtDetalle == null) {
        break missingId;
      }

      id = R.id.txtID;
      EditText txtID = ViewBindings.findChildViewById(rootView, id);
      if (txtID == null) {
        break missingId;
      }

      id = R.id.txtInter;
      EditText txtInter = ViewBindings.findChildViewById(rootView, id);
      if (txtInter == null) {
        break missingId;
      }

      id = R.id.txtNmbCtt;
      EditText txtNmbCtt = ViewBindings.findChildViewById(rootView, id);
      if (txtNmbCtt == null) {
        break missingId;
      }

      id = R.id.txtNomComun;
      EditText txtNomComun = ViewBindings.findChildViewById(rootView, id);
      if (txtNomComun == null) {
        break missingId;
      }

      id = R.id.txtNum;
      EditText txtNum = ViewBindings.findChildViewById(rootView, id);
      if (txtNum == null) {
        break missingId;
      }

      id = R.id.txtRazon;
      EditText txtRazon = ViewBindings.findChildViewById(rootView, id);
      if (txtRazon == null) {
        break missingId;
      }

      id = R.id.txtRutero;
      TextView txtRutero = ViewBindings.findChildViewById(rootView, id);
      if (txtRutero == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new ActivityActRegistroBinding((RelativeLayout) rootView, btnAddRutero,
          btnCancelarAddClient, linearBton, navCrearClientePage, spCanal, spSegm, spTipoDoc, spZona,
          spnBarrio, spnCiudad, spnDep, spnPrefijo, textInputTel, tvBtnAddClient, tvError, txtAplCtt,
          txtCorreo, txtDetalle, txtID, txtInter, txtNmbCtt, txtNomComun, txtNum, txtRazon, txtRutero);
    }
    // id still holds the last id tried, which is the missing one. getResourceName turns it into
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
