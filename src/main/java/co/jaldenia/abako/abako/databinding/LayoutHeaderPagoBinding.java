/*
 * Binds layout_header_pago, a LinearLayout with a title TextView and a total shown in a
 * CustomFontTextView. Callers get an instance from inflate or bind, and both paths check each id
 * before building it.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class LayoutHeaderPagoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblTitle;

  /**
   * Typed as CustomFontTextView, so the view under lblTotal must be that class or a subclass.
   */
  @NonNull
  public final CustomFontTextView lblTotal;

  private LayoutHeaderPagoBinding(@NonNull LinearLayout rootView, @NonNull TextView lblTitle,
      @NonNull CustomFontTextView lblTotal) {
    this.rootView = rootView;
    this.lblTitle = lblTitle;
    this.lblTotal = lblTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderPagoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment. The result must be added to a container before it
    // appears on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderPagoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes the layout params. Attaching happens next
    // and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.layout_header_pago, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderPagoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.lblTotal;
      CustomFontTextView lblTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblTotal == null) {
        break missingId;
      }

      // Because the cast comes after both lookups, a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view message.
      return new LayoutHeaderPagoBinding((LinearLayout) rootView, lblTitle, lblTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
