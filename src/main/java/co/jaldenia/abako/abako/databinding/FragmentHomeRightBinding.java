/*
 * Gives typed references to the views of fragment_home_right: a FrameLayout root holding an
 * ImageView, two LinearLayout containers and eleven CustomFontTextView fields. inflate turns the
 * layout into views and passes the root to bind. bind resolves each of the fourteen children by id
 * in a fixed order and returns a binding only when all are present. The first id that cannot be
 * found stops the search and is reported in a NullPointerException, so a returned binding never
 * holds a null field. The binding keeps no state beyond these final references.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class FragmentHomeRightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomFontTextView btnConfig;

  @NonNull
  public final CustomFontTextView btnContactanos;

  @NonNull
  public final CustomFontTextView btnSoporte;

  @NonNull
  public final CustomFontTextView direccioncliente;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llSalir;

  @NonNull
  public final LinearLayout navSubCat;

  @NonNull
  public final CustomFontTextView nombrecliente;

  @NonNull
  public final CustomFontTextView telecliente;

  @NonNull
  public final CustomFontTextView tvDir;

  @NonNull
  public final CustomFontTextView tvIdentificacion;

  @NonNull
  public final CustomFontTextView tvMail;

  @NonNull
  public final CustomFontTextView tvNombre;

  @NonNull
  public final CustomFontTextView tvTel;

  /**
   * Stores references only; bind checks every argument before calling this. Eleven parameters
   * share the type CustomFontTextView, so a reordering here or in bind would still compile but
   * attach views to the wrong fields.
   */
  private FragmentHomeRightBinding(@NonNull FrameLayout rootView,
      @NonNull CustomFontTextView btnConfig, @NonNull CustomFontTextView btnContactanos,
      @NonNull CustomFontTextView btnSoporte, @NonNull CustomFontTextView direccioncliente,
      @NonNull ImageView imageView, @NonNull LinearLayout llSalir,
      @NonNull LinearLayout navSubCat, @NonNull CustomFontTextView nombrecliente,
      @NonNull CustomFontTextView telecliente, @NonNull CustomFontTextView tvDir,
      @NonNull CustomFontTextView tvIdentificacion, @NonNull CustomFontTextView tvMail,
      @NonNull CustomFontTextView tvNombre, @NonNull CustomFontTextView tvTel) {
    this.rootView = rootView;
    this.btnConfig = btnConfig;
    this.btnContactanos = btnContactanos;
    this.btnSoporte = btnSoporte;
    this.direccioncliente = direccioncliente;
    this.imageView = imageView;
    this.llSalir = llSalir;
    this.navSubCat = navSubCat;
    this.nombrecliente = nombrecliente;
    this.telecliente = telecliente;
    this.tvDir = tvDir;
    this.tvIdentificacion = tvIdentificacion;
    this.tvMail = tvMail;
    this.tvNombre = tvNombre;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeRightBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent. The root therefore gets no layout params
    // from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, not by the inflater. A true value with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.fragment_home_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups follow the field order, from btn_config to tv_tel. For example, if imageView and
    // tv_mail are both missing, the break happens at imageView, and that is the only name
    // reported.
    missingId: {
      id = R.id.btn_config;
      CustomFontTextView btnConfig = ViewBindings.findChildViewById(rootView, id);
      if (btnConfig == null) {
        break missingId;
      }

      id = R.id.btn_contactanos;
      CustomFontTextView btnContactanos = ViewBindings.findChildViewById(rootView, id);
      if (btnContactanos == null) {
        break missingId;
      }

      id = R.id.btn_soporte;
      CustomFontTextView btnSoporte = ViewBindings.findChildViewById(rootView, id);
      if (btnSoporte == null) {
        break missingId;
      }

      id = R.id.direccioncliente;
      CustomFontTextView direccioncliente = ViewBindings.findChildViewById(rootView, id);
      if (direccioncliente == null) {
        break missingId;
      }

      // findChildViewById is generic, so its result is cast to the type of the variable it is
      // assigned to. A view with this id but another type would throw ClassCastException instead
      // of breaking out.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_salir;
      LinearLayout llSalir = ViewBindings.findChildViewById(rootView, id);
      if (llSalir == null) {
        break missingId;
      }

      id = R.id.nav_sub_cat;
      LinearLayout navSubCat = ViewBindings.findChildViewById(rootView, id);
      if (navSubCat == null) {
        break missingId;
      }

      id = R.id.nombrecliente;
      CustomFontTextView nombrecliente = ViewBindings.findChildViewById(rootView, id);
      if (nombrecliente == null) {
        break missingId;
      }

      id = R.id.telecliente;
      CustomFontTextView telecliente = ViewBindings.findChildViewById(rootView, id);
      if (telecliente == null) {
        break missingId;
      }

      id = R.id.tv_dir;
      CustomFontTextView tvDir = ViewBindings.findChildViewById(rootView, id);
      if (tvDir == null) {
        break missingId;
      }

      id = R.id.tv_identificacion;
      CustomFontTextView tvIdentificacion = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentificacion == null) {
        break missingId;
      }

      id = R.id.tv_mail;
      CustomFontTextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tv_nombre;
      CustomFontTextView tvNombre = ViewBindings.findChildViewById(rootView, id);
      if (tvNombre == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      CustomFontTextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child has been found.
      return new FragmentHomeRightBinding((FrameLayout) rootView, btnConfig, btnContactanos,
          btnSoporte, direccioncliente, imageView, llSalir, navSubCat, nombrecliente, telecliente,
          tvDir, tvIdentificacion, tvMail, tvNombre, tvTel);
    }
    // getResourceName converts the id left by the break into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
