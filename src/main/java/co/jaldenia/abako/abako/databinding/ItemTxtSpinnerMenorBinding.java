/*
 * Has the same shape as ItemTxtSpinnerBinding but inflates item_txt_spinner_menor. The root view
 * is a lone CustomFontTextView, and getRoot returns it directly, with no children looked up.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class ItemTxtSpinnerMenorBinding implements ViewBinding {
  @NonNull
  private final CustomFontTextView rootView;

  private ItemTxtSpinnerMenorBinding(@NonNull CustomFontTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomFontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTxtSpinnerMenorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTxtSpinnerMenorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching happens below and fails on a null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_txt_spinner_menor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTxtSpinnerMenorBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException labelled rootView. Anything other than
    // a CustomFontTextView then fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTxtSpinnerMenorBinding((CustomFontTextView) rootView);
  }
}
