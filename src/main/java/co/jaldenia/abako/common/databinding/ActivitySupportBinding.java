/*
 * Wraps the support screen layout so its views can be reached as typed fields instead of repeated
 * lookups. Either inflate method builds the view tree from the activity_support layout and hands
 * the root to bind, or a caller passes an existing root to bind directly. bind looks up each
 * required child by id in a fixed order, stops at the first absent one and throws, and otherwise
 * builds the binding in one step. The fields are final and set only in the private constructor, so
 * a binding always holds its root plus all seventeen views.
 */
package co.jaldenia.abako.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.common.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The type Activity support binding
 */
public final class ActivitySupportBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; typed as RelativeLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnScreenshot;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ConstraintLayout clInfoSupport;

  /**
   * Holds a nested binding rather than a raw view, so the app bar's own children are reached
   * through this object.
   */
  @NonNull
  public final CustomAppBarBinding customAppBar;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextInputLayout textInputLayoutMail;

  @NonNull
  public final TextInputLayout textInputLayoutMessage;

  @NonNull
  public final TextInputLayout textInputLayoutPhone;

  @NonNull
  public final TextView tvAgency;

  @NonNull
  public final TextView tvAgencyInfo;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionInfo;

  @NonNull
  public final TextInputEditText txtEmail;

  @NonNull
  public final TextInputEditText txtMessage;

  @NonNull
  public final TextInputEditText txtPhone;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivitySupportBinding(@NonNull RelativeLayout rootView, @NonNull Button btnScreenshot,
      @NonNull Button btnSend, @NonNull ConstraintLayout clInfoSupport,
      @NonNull CustomAppBarBinding customAppBar, @NonNull RecyclerView rvPhoto,
      @NonNull TextInputLayout textInputLayoutMail, @NonNull TextInputLayout textInputLayoutMessage,
      @NonNull TextInputLayout textInputLayoutPhone, @NonNull TextView tvAgency,
      @NonNull TextView tvAgencyInfo, @NonNull TextView tvUser, @NonNull TextView tvUserInfo,
      @NonNull TextView tvVersion, @NonNull TextView tvVersionInfo,
      @NonNull TextInputEditText txtEmail, @NonNull TextInputEditText txtMessage,
      @NonNull TextInputEditText txtPhone) {
    this.rootView = rootView;
    this.btnScreenshot = btnScreenshot;
    this.btnSend = btnSend;
    this.clInfoSupport = clInfoSupport;
    this.customAppBar = customAppBar;
    this.rvPhoto = rvPhoto;
    this.textInputLayoutMail = textInputLayoutMail;
    this.textInputLayoutMessage = textInputLayoutMessage;
    this.textInputLayoutPhone = textInputLayoutPhone;
    this.tvAgency = tvAgency;
    this.tvAgencyInfo = tvAgencyInfo;
    this.tvUser = tvUser;
    this.tvUserInfo = tvUserInfo;
    this.tvVersion = tvVersion;
    this.tvVersionInfo = tvVersionInfo;
    this.txtEmail = txtEmail;
    this.txtMessage = txtMessage;
    this.txtPhone = txtPhone;
  }

  /**
   * Returns the same root that was passed to bind, typed as RelativeLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate activity support binding.
   *
   * @param inflater the inflater
   * @return the activity support binding
   */
  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate activity support binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the activity support binding
   */
  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching stays
    // false here and is done by addView below, so the view is added at most once.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding works the same whether or not the root was attached, since it only searches the
    // views under root.
    return bind(root);
  }

  /**
   * Bind activity support binding.
   *
   * @param rootView the root view
   * @return the activity support binding
   */
  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block is a jump target: any null lookup breaks out to the throw below, while
    // success returns from inside, so the code after the block runs only on failure.
    missingId: {
      // Because lookups run in this fixed order, when several views are missing only the first one
      // in the sequence is reported.
      id = R.id.btnScreenshot;
      Button btnScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (btnScreenshot == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.clInfoSupport;
      ConstraintLayout clInfoSupport = ViewBindings.findChildViewById(rootView, id);
      if (clInfoSupport == null) {
        break missingId;
      }

      id = R.id.custom_app_bar;
      // Found as a plain View because it is an included layout; CustomAppBarBinding.bind then
      // resolves that layout's inner views and can fail on its own.
      View customAppBar = ViewBindings.findChildViewById(rootView, id);
      if (customAppBar == null) {
        break missingId;
      }
      CustomAppBarBinding binding_customAppBar = CustomAppBarBinding.bind(customAppBar);

      id = R.id.rvPhoto;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.textInputLayoutMail;
      TextInputLayout textInputLayoutMail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutMail == null) {
        break missingId;
      }

      id = R.id.textInputLayoutMessage;
      TextInputLayout textInputLayoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutMessage == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPhone;
      TextInputLayout textInputLayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPhone == null) {
        break missingId;
      }

      id = R.id.tvAgency;
      TextView tvAgency = ViewBindings.findChildViewById(rootView, id);
      if (tvAgency == null) {
        break missingId;
      }

      id = R.id.tvAgencyInfo;
      TextView tvAgencyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAgencyInfo == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tvUserInfo;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvVersionInfo;
      TextView tvVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionInfo == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextInputEditText txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextInputEditText txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextInputEditText txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type would throw
      // ClassCastException here rather than a missing-view error.
      return new ActivitySupportBinding((RelativeLayout) rootView, btnScreenshot, btnSend,
          clInfoSupport, binding_customAppBar, rvPhoto, textInputLayoutMail, textInputLayoutMessage,
          textInputLayoutPhone, tvAgency, tvAgencyInfo, tvUser, tvUserInfo, tvVersion, tvVersionInfo,
          txtEmail, txtMessage, txtPhone);
    }
    // id still holds the lookup that failed, so if btnSend is absent the message names
    // R.id.btnSend's full resource name and points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
