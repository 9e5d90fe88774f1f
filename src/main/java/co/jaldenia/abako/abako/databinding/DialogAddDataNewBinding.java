/*
 * Inflates or wraps the dialog_add_data_new layout and exposes its LinearLayout root, two TextView
 * labels, an EditText and a nested LayoutBtnPositiveNegativeBinding for an included button layout.
 * inflate creates the view detached and optionally attaches it, then bind resolves layoutButton,
 * lblMsg, lblTitle and txtData in that order. The first absent view stops the lookup and its
 * resource name goes into a NullPointerException.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class DialogAddDataNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutBtnPositiveNegativeBinding layoutButton;

  @NonNull
  public final TextView lblMsg;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final EditText txtData;

  private DialogAddDataNewBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBtnPositiveNegativeBinding layoutButton, @NonNull TextView lblMsg,
      @NonNull TextView lblTitle, @NonNull EditText txtData) {
    this.rootView = rootView;
    this.layoutButton = layoutButton;
    this.lblMsg = lblMsg;
    this.lblTitle = lblTitle;
    this.txtData = txtData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddDataNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddDataNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the dialog's root; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_add_data_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddDataNewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.layoutButton;
      // The included layout is found as a plain View here and only wrapped in its own binding once
      // it is known to be non-null.
      View layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's own bind, so the layoutButton field holds
      // a binding object for the included layout rather than the raw view; whatever that call does
      // happens here, before lblMsg is looked up.
      LayoutBtnPositiveNegativeBinding binding_layoutButton = LayoutBtnPositiveNegativeBinding.bind(layoutButton);

      id = R.id.lblMsg;
      TextView lblMsg = ViewBindings.findChildViewById(rootView, id);
      if (lblMsg == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.txtData;
      EditText txtData = ViewBindings.findChildViewById(rootView, id);
      if (txtData == null) {
        break missingId;
      }

      // Reached only when all four children were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogAddDataNewBinding((LinearLayout) rootView, binding_layoutButton, lblMsg,
          lblTitle, txtData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
