/*
 * Binds item_txt_spinner, a layout whose root is itself a single CustomFontTextView. The binding
 * therefore holds only that view and has no children to look up.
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

public final class ItemTxtSpinnerBinding implements ViewBinding {
  @NonNull
  private final CustomFontTextView rootView;

  private ItemTxtSpinnerBinding(@NonNull CustomFontTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomFontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTxtSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTxtSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then optionally calls addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_txt_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTxtSpinnerBinding bind(@NonNull View rootView) {
    // With no child lookups, the null check is the only validation. A non-null root of another
    // type fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTxtSpinnerBinding((CustomFontTextView) rootView);
  }
}
