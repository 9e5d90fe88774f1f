/*
 * Binds the list_item layout, a RelativeLayout that holds a CheckBox (checkBoxCartera) and a
 * CustomFontTextView (expandedListItem). bind finds both by id, and either inflate overload routes
 * through it. If one is missing, binding is refused with a NullPointerException that names the
 * absent view.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBoxCartera;

  @NonNull
  public final CustomFontTextView expandedListItem;

  private ListItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBoxCartera,
      @NonNull CustomFontTextView expandedListItem) {
    this.rootView = rootView;
    this.checkBoxCartera = checkBoxCartera;
    this.expandedListItem = expandedListItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since attachment happens separately through
    // addView, which fails if the parent is null.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    int id;
    // The checkbox is looked up before the text view. If both are missing, only checkBoxCartera is
    // reported, because the first break ends the search.
    missingId: {
      id = R.id.checkBoxCartera;
      CheckBox checkBoxCartera = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxCartera == null) {
        break missingId;
      }

      id = R.id.expandedListItem;
      CustomFontTextView expandedListItem = ViewBindings.findChildViewById(rootView, id);
      if (expandedListItem == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, and the cast fails with ClassCastException for any
      // other root type.
      return new ListItemBinding((RelativeLayout) rootView, checkBoxCartera, expandedListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
