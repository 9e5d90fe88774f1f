/*
 * Binds the fragment_login_business_abako layout, a ConstraintLayout that holds a login button,
 * three guidelines, a logo image, a scroll view and two text input fields with their wrapping
 * layouts. The inflate overloads build the tree and hand the root to bind. bind checks ten
 * children one by one, returns a binding holding all of them, and throws as soon as one is absent.
 * Each field is final and fixed at construction, so the binding reflects the tree as it stood when
 * bind ran.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLoginBusinessAbakoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines, the scroll view and the input wrappers are held alongside the interactive views
   * because bind requires every one of them.
   */
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView imgCompanyLogin;

  @NonNull
  public final ScrollView svLogin;

  /**
   * txtNegocio and txtPassword are the editable fields; the matching Title fields are the
   * TextInputLayout wrappers, bound separately by their own IDs.
   */
  @NonNull
  public final TextInputEditText txtNegocio;

  @NonNull
  public final TextInputLayout txtNegocioTitle;

  @NonNull
  public final TextInputEditText txtPassword;

  @NonNull
  public final TextInputLayout txtPasswordTitle;

  private FragmentLoginBusinessAbakoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLogin, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull Guideline guideline7, @NonNull ImageView imgCompanyLogin,
      @NonNull ScrollView svLogin, @NonNull TextInputEditText txtNegocio,
      @NonNull TextInputLayout txtNegocioTitle, @NonNull TextInputEditText txtPassword,
      @NonNull TextInputLayout txtPasswordTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline7 = guideline7;
    this.imgCompanyLogin = imgCompanyLogin;
    this.svLogin = svLogin;
    this.txtNegocio = txtNegocio;
    this.txtNegocioTitle = txtNegocioTitle;
    this.txtPassword = txtPassword;
    this.txtPasswordTitle = txtPasswordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBusinessAbakoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the ConstraintLayout root is returned unattached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBusinessAbakoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below; passing attachToParent true with a null parent ends in
    // a NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_login_business_abako, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBusinessAbakoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    // Any lookup that returns null stores its ID and exits the labelled block, skipping all later
    // checks and the constructor.
    missingId: {
      Button btnLogin = ViewBindings.findChildViewById(rootView, R.id.btnLogin);
      if (btnLogin == null) {
        id = R.id.btnLogin;
        break missingId;
      }

      // Guidelines are required like any other view: a layout lacking guideline1, guideline2 or
      // guideline7 makes bind throw.
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, R.id.guideline1);
      if (guideline1 == null) {
        id = R.id.guideline1;
        break missingId;
      }

      Guideline guideline2 = ViewBindings.findChildViewById(rootView, R.id.guideline2);
      if (guideline2 == null) {
        id = R.id.guideline2;
        break missingId;
      }

      Guideline guideline7 = ViewBindings.findChildViewById(rootView, R.id.guideline7);
      if (guideline7 == null) {
        id = R.id.guideline7;
        break missingId;
      }

      ImageView imgCompanyLogin = ViewBindings.findChildViewById(rootView, R.id.img_company_login);
      if (imgCompanyLogin == null) {
        id = R.id.img_company_login;
        break missingId;
      }

      // The scroll view is looked up by ID from the root just like the other children, not through
      // its own children.
      ScrollView svLogin = ViewBindings.findChildViewById(rootView, R.id.sv_login);
      if (svLogin == null) {
        id = R.id.sv_login;
        break missingId;
      }

      // The edit text and its TextInputLayout are resolved independently, so the layout can lose
      // one without the other and the error names whichever is checked first.
      TextInputEditText txtNegocio = ViewBindings.findChildViewById(rootView, R.id.txtNegocio);
      if (txtNegocio == null) {
        id = R.id.txtNegocio;
        break missingId;
      }

      TextInputLayout txtNegocioTitle = ViewBindings.findChildViewById(rootView, R.id.txtNegocioTitle);
      if (txtNegocioTitle == null) {
        id = R.id.txtNegocioTitle;
        break missingId;
      }

      TextInputEditText txtPassword = ViewBindings.findChildViewById(rootView, R.id.txtPassword);
      if (txtPassword == null) {
        id = R.id.txtPassword;
        break missingId;
      }

      // This is the tenth and last check; passing it means every required child was found.
      TextInputLayout txtPasswordTitle = ViewBindings.findChildViewById(rootView, R.id.txtPasswordTitle);
      if (txtPasswordTitle == null) {
        id = R.id.txtPasswordTitle;
        break missingId;
      }

      // The root is cast to ConstraintLayout here and nowhere else, so a root of another type
      // fails only after all ten children were found.
      return new FragmentLoginBusinessAbakoBinding((ConstraintLayout) rootView, btnLogin,
          guideline1, guideline2, guideline7, imgCompanyLogin, svLogin, txtNegocio, txtNegocioTitle,
          txtPassword, txtPasswordTitle);
    }
    // Example: with btnLogin present and guideline1 absent, id is R.id.guideline1 and the message
    // carries its resource name, package:id/guideline1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
