/*
 * Inflates or wraps the carrito_badge layout and keeps typed references to its RelativeLayout root
 * and the CustomFontTextView found by the badge_textView id. bind is the single place where the
 * child is resolved; both inflate overloads reach it, and it throws instead of returning a binding
 * with a null label.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class CarritoBadgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView badgeTextView;

  private CarritoBadgeBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView badgeTextView) {
    this.rootView = rootView;
    this.badgeTextView = badgeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarritoBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarritoBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached so bind receives the layout's root; attachToParent true
    // then adds it manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.carrito_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarritoBadgeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.badge_textView;
      CustomFontTextView badgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextView == null) {
        break missingId;
      }

      // Any view whose root is not a RelativeLayout, such as one inflated from a different layout,
      // fails this cast with ClassCastException.
      return new CarritoBadgeBinding((RelativeLayout) rootView, badgeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
