/*
 * Binds the list_group layout, whose LinearLayout root holds two CustomFontTextView titles. The
 * views are looked up once in bind and kept in public final fields, so callers never search the
 * tree again. A missing title stops binding with an exception that names its resource.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class ListGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView listTitle;

  @NonNull
  public final CustomFontTextView listTitle2;

  private ListGroupBinding(@NonNull LinearLayout rootView, @NonNull CustomFontTextView listTitle,
      @NonNull CustomFontTextView listTitle2) {
    this.rootView = rootView;
    this.listTitle = listTitle;
    this.listTitle2 = listTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the root can be handed to bind before it joins the parent.
    // Asking to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupBinding bind(@NonNull View rootView) {
    int id;
    // The label and the String below share the name missingId, which Java allows because labels
    // have their own namespace. Breaking out skips the constructor and goes to the error path.
    missingId: {
      id = R.id.listTitle;
      CustomFontTextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.listTitle2;
      CustomFontTextView listTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (listTitle2 == null) {
        break missingId;
      }

      return new ListGroupBinding((LinearLayout) rootView, listTitle, listTitle2);
    }
    // getResourceName turns the int id held at the break into a readable package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
