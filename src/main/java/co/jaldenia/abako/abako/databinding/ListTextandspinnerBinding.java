/*
 * Gives typed access to the list_textandspinner layout, a LinearLayout holding an EditText, a
 * Spinner and a CustomFontTextView. Either inflate overload produces the layout and passes its
 * root to bind, and bind can also be called directly on an existing view. Lookups run in the order
 * editextConfi, spinnerConfi, textviewDescrip. The first lookup that returns null ends the search
 * with a NullPointerException naming that ID.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class ListTextandspinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editextConfi;

  @NonNull
  public final Spinner spinnerConfi;

  @NonNull
  public final CustomFontTextView textviewDescrip;

  private ListTextandspinnerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editextConfi, @NonNull Spinner spinnerConfi,
      @NonNull CustomFontTextView textviewDescrip) {
    this.rootView = rootView;
    this.editextConfi = editextConfi;
    this.spinnerConfi = spinnerConfi;
    this.textviewDescrip = textviewDescrip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTextandspinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTextandspinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params at this point; attaching is done by the check
    // that follows.
    View root = inflater.inflate(R.layout.list_textandspinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTextandspinnerBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is assigned before its lookup, so after a break id names the view that was not
    // found, e.g. R.id.spinnerConfi when the EditText exists but the Spinner does not.
    missingId: {
      id = R.id.editextConfi;
      EditText editextConfi = ViewBindings.findChildViewById(rootView, id);
      if (editextConfi == null) {
        break missingId;
      }

      id = R.id.spinnerConfi;
      Spinner spinnerConfi = ViewBindings.findChildViewById(rootView, id);
      if (spinnerConfi == null) {
        break missingId;
      }

      id = R.id.textviewDescrip;
      CustomFontTextView textviewDescrip = ViewBindings.findChildViewById(rootView, id);
      if (textviewDescrip == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type makes this cast throw ClassCastException.
      return new ListTextandspinnerBinding((LinearLayout) rootView, editextConfi, spinnerConfi,
          textviewDescrip);
    }
    // The message carries the full resource name of the missing ID rather than its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
