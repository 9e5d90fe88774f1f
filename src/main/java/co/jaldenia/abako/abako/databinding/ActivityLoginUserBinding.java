/*
 * Inflates the login layout, looks up each of its twenty required child views by id, and keeps
 * them in final fields so a screen can reach them without searching again. Either inflate overload
 * builds the view tree and hands its root to bind, and bind can also be called directly on a root
 * that already holds this layout. bind checks the views in a fixed order and stops at the first
 * one that is absent, throwing with that view's resource name. Only when every lookup succeeds is
 * an instance built, and its fields never change after the private constructor sets them.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityLoginUserBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, exposed only through getRoot; bind fills it by casting the
   * passed root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnIngresar;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView imgLoadImages;

  @NonNull
  public final ImageView imgLogo;

  /**
   * A ConstraintLayout found by id somewhere below the root, so it is a different view from
   * rootView; its id comes from the common package's R class rather than this one.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout layoutSpAgencia;

  @NonNull
  public final TextView lblAgencia;

  /**
   * Declared as EditText, so callers get an editable field even though the name begins with lbl.
   */
  @NonNull
  public final EditText lblNegocio;

  @NonNull
  public final TextView lblTipoUser;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Spinner spAgencia;

  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final TextView tvTitleCompany;

  @NonNull
  public final TextInputEditText txtPassword;

  @NonNull
  public final TextInputLayout txtPasswordTitle;

  @NonNull
  public final TextInputEditText txtUsuario;

  @NonNull
  public final TextInputLayout txtUsuarioTitle;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityLoginUserBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnIngresar,
      @NonNull ImageButton btnMore, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull Guideline guideline7, @NonNull ImageView imgLoadImages, @NonNull ImageView imgLogo,
      @NonNull ConstraintLayout layout, @NonNull LinearLayout layoutSpAgencia,
      @NonNull TextView lblAgencia, @NonNull EditText lblNegocio, @NonNull TextView lblTipoUser,
      @NonNull ProgressBar progress, @NonNull Spinner spAgencia, @NonNull ScrollView svMain,
      @NonNull TextView tvTitleCompany, @NonNull TextInputEditText txtPassword,
      @NonNull TextInputLayout txtPasswordTitle, @NonNull TextInputEditText txtUsuario,
      @NonNull TextInputLayout txtUsuarioTitle) {
    this.rootView = rootView;
    this.btnIngresar = btnIngresar;
    this.btnMore = btnMore;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline7 = guideline7;
    this.imgLoadImages = imgLoadImages;
    this.imgLogo = imgLogo;
    this.layout = layout;
    this.layoutSpAgencia = layoutSpAgencia;
    this.lblAgencia = lblAgencia;
    this.lblNegocio = lblNegocio;
    this.lblTipoUser = lblTipoUser;
    this.progress = progress;
    this.spAgencia = spAgencia;
    this.svMain = svMain;
    this.tvTitleCompany = tvTitleCompany;
    this.txtPassword = txtPassword;
    this.txtPasswordTitle = txtPasswordTitle;
    this.txtUsuario = txtUsuario;
    this.txtUsuarioTitle = txtUsuarioTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and gets no layout params from a
    // container; the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attaching is
    // left to the next step so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_login_user, parent, false);
    // A true attachToParent needs a non-null parent, because the parent is dereferenced here to
    // add the root.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so the same required-view checks apply in
    // both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding the failed id,
    // which skips the constructor and falls through to the throw below. Lookups run in this fixed
    // order, so if both btnMore and svMain were missing, only btnMore would be reported.
    missingId: {
      id = R.id.btnIngresar;
      Button btnIngresar = ViewBindings.findChildViewById(rootView, id);
      if (btnIngresar == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.img_load_images;
      ImageView imgLoadImages = ViewBindings.findChildViewById(rootView, id);
      if (imgLoadImages == null) {
        break missingId;
      }

      // This id is read from the delivery package's R class, so the view in the inflated layout
      // must carry that same id value or the lookup returns null.
      id = co.jaldenia.abako.delivery.R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // Also taken from another package's R class, the common one, under the same rule: the
      // layout's ConstraintLayout must use that id value.
      id = co.jaldenia.abako.common.R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutSpAgencia;
      LinearLayout layoutSpAgencia = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpAgencia == null) {
        break missingId;
      }

      id = R.id.lblAgencia;
      TextView lblAgencia = ViewBindings.findChildViewById(rootView, id);
      if (lblAgencia == null) {
        break missingId;
      }

      id = R.id.lblNegocio;
      EditText lblNegocio = ViewBindings.findChildViewById(rootView, id);
      if (lblNegocio == null) {
        break missingId;
      }

      id = R.id.lblTipoUser;
      TextView lblTipoUser = ViewBindings.findChildViewById(rootView, id);
      if (lblTipoUser == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.spAgencia;
      Spinner spAgencia = ViewBindings.findChildViewById(rootView, id);
      if (spAgencia == null) {
        break missingId;
      }

      id = R.id.svMain;
      ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.tv_title_company;
      TextView tvTitleCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCompany == null) {
        break missingId;
      }

      id = R.id.txtPassword;
      TextInputEditText txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txtPasswordTitle;
      TextInputLayout txtPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordTitle == null) {
        break missingId;
      }

      id = R.id.txtUsuario;
      TextInputEditText txtUsuario = ViewBindings.findChildViewById(rootView, id);
      if (txtUsuario == null) {
        break missingId;
      }

      id = R.id.txtUsuarioTitle;
      TextInputLayout txtUsuarioTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtUsuarioTitle == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The cast requires the passed root to be a
      // ConstraintLayout, so any other root type throws ClassCastException here even though every
      // child was found.
      return new ActivityLoginUserBinding((ConstraintLayout) rootView, btnIngresar, btnMore,
          guideline1, guideline2, guideline7, imgLoadImages, imgLogo, layout, layoutSpAgencia,
          lblAgencia, lblNegocio, lblTipoUser, progress, spAgencia, svMain, tvTitleCompany,
          txtPassword, txtPasswordTitle, txtUsuario, txtUsuarioTitle);
    }
    // Turns the failed integer id into its full resource name of the form package:id/entry, so a
    // layout lacking txtPassword produces a message whose name ends in id/txtPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
