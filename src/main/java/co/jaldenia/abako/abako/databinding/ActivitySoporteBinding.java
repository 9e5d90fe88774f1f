/*
 * Binds the activity_soporte layout, exposing two buttons, two CardViews, a Guideline, three
 * TextViews, a RecyclerView and three TextInputEditText fields under a RelativeLayout root.
 * inflate builds the tree and hands its root to bind. bind resolves each child by ID in a fixed
 * order and ends with a NullPointerException naming the first ID it cannot find. The root is
 * exposed twice, through getRoot() and as fragmentSoporte.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding base class for the activity_soporte layout file.
 */
public final class ActivitySoporteBinding implements ViewBinding {
  /**
   * The root RelativeLayout; fragmentSoporte holds the same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddPhoto;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final CardView cvFormSupport;

  @NonNull
  public final CardView cvInfoSupport;

  /**
   * Set from rootView in bind, the only caller of the private constructor, so it always equals
   * getRoot() and is not a separate child view.
   */
  @NonNull
  public final RelativeLayout fragmentSoporte;

  @NonNull
  public final Guideline glSupport;

  @NonNull
  public final TextView lblAgencia;

  @NonNull
  public final TextView lblUser;

  @NonNull
  public final TextView lblVersionName;

  @NonNull
  public final RecyclerView rcPhoto;

  @NonNull
  public final TextInputEditText txtEmail;

  @NonNull
  public final TextInputEditText txtMsg;

  @NonNull
  public final TextInputEditText txtTelefono;

  private ActivitySoporteBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAddPhoto,
      @NonNull Button btnSend, @NonNull CardView cvFormSupport, @NonNull CardView cvInfoSupport,
      @NonNull RelativeLayout fragmentSoporte, @NonNull Guideline glSupport,
      @NonNull TextView lblAgencia, @NonNull TextView lblUser, @NonNull TextView lblVersionName,
      @NonNull RecyclerView rcPhoto, @NonNull TextInputEditText txtEmail,
      @NonNull TextInputEditText txtMsg, @NonNull TextInputEditText txtTelefono) {
    this.rootView = rootView;
    this.btnAddPhoto = btnAddPhoto;
    this.btnSend = btnSend;
    this.cvFormSupport = cvFormSupport;
    this.cvInfoSupport = cvInfoSupport;
    this.fragmentSoporte = fragmentSoporte;
    this.glSupport = glSupport;
    this.lblAgencia = lblAgencia;
    this.lblUser = lblUser;
    this.lblVersionName = lblVersionName;
    this.rcPhoto = rcPhoto;
    this.txtEmail = txtEmail;
    this.txtMsg = txtMsg;
    this.txtTelefono = txtTelefono;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoporteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoporteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns this layout's root, which bind requires;
    // with true it would return the parent. Attaching happens afterwards through addView, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_soporte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoporteBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one ends in an exception naming its ID.
    int id;
    // id is assigned before each lookup and left untouched by the break, so the exception names
    // the first view missing in this order; with both txtMsg and txtTelefono absent, only txtMsg
    // is named.
    missingId: {
      id = R.id.btnAddPhoto;
      Button btnAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhoto == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cv_form_support;
      CardView cvFormSupport = ViewBindings.findChildViewById(rootView, id);
      if (cvFormSupport == null) {
        break missingId;
      }

      id = R.id.cv_info_support;
      CardView cvInfoSupport = ViewBindings.findChildViewById(rootView, id);
      if (cvInfoSupport == null) {
        break missingId;
      }

      // Obtained by casting rootView, so this step has no lookup or null check and cannot reach
      // the exception.
      RelativeLayout fragmentSoporte = (RelativeLayout) rootView;

      id = R.id.gl_support;
      Guideline glSupport = ViewBindings.findChildViewById(rootView, id);
      if (glSupport == null) {
        break missingId;
      }

      id = R.id.lblAgencia;
      TextView lblAgencia = ViewBindings.findChildViewById(rootView, id);
      if (lblAgencia == null) {
        break missingId;
      }

      id = R.id.lblUser;
      TextView lblUser = ViewBindings.findChildViewById(rootView, id);
      if (lblUser == null) {
        break missingId;
      }

      id = R.id.lblVersionName;
      TextView lblVersionName = ViewBindings.findChildViewById(rootView, id);
      if (lblVersionName == null) {
        break missingId;
      }

      id = R.id.rcPhoto;
      RecyclerView rcPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rcPhoto == null) {
        break missingId;
      }

      // Unlike the other lookups, which use this module's R class, this ID is read from the
      // co.jaldenia.abako.delivery R class.
      id = co.jaldenia.abako.delivery.R.id.txtEmail;
      TextInputEditText txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextInputEditText txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtTelefono;
      TextInputEditText txtTelefono = ViewBindings.findChildViewById(rootView, id);
      if (txtTelefono == null) {
        break missingId;
      }

      return new ActivitySoporteBinding((RelativeLayout) rootView, btnAddPhoto, btnSend,
          cvFormSupport, cvInfoSupport, fragmentSoporte, glSupport, lblAgencia, lblUser,
          lblVersionName, rcPhoto, txtEmail, txtMsg, txtTelefono);
    }
    // getResourceName turns the numeric ID back into its name for the message; if the ID has no
    // resource entry, it throws Resources.NotFoundException instead of the NullPointerException
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
