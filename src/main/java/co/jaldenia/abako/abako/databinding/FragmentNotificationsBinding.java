/*
 * Wraps the root of the fragment_notifications layout together with its count label, no-data label
 * and recycler list, so callers reach them as typed fields instead of repeated lookups. Both
 * inflate overloads end in bind, which callers may also use directly on an already inflated root.
 * bind finds all three views before building the binding, so the layout and this class must change
 * together.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblCount;

  @NonNull
  public final CustomFontTextView lblNoData;

  @NonNull
  public final RecyclerView rcAsesores;

  private FragmentNotificationsBinding(@NonNull LinearLayout rootView, @NonNull TextView lblCount,
      @NonNull CustomFontTextView lblNoData, @NonNull RecyclerView rcAsesores) {
    this.rootView = rootView;
    this.lblCount = lblCount;
    this.lblNoData = lblNoData;
    this.rcAsesores = rcAsesores;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build fitting layout params, while false keeps the returned
    // view as the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.lblCount;
      TextView lblCount = ViewBindings.findChildViewById(rootView, id);
      if (lblCount == null) {
        break missingId;
      }

      id = R.id.lblNoData;
      CustomFontTextView lblNoData = ViewBindings.findChildViewById(rootView, id);
      if (lblNoData == null) {
        break missingId;
      }

      id = R.id.rcAsesores;
      RecyclerView rcAsesores = ViewBindings.findChildViewById(rootView, id);
      if (rcAsesores == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all three
      // views were found.
      return new FragmentNotificationsBinding((LinearLayout) rootView, lblCount, lblNoData,
          rcAsesores);
    }
    // The numeric ID becomes a readable name for the message, such as
    // co.jaldenia.abako.abako:id/rcAsesores.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
