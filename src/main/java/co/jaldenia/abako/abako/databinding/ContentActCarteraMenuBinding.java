/*
 * Inflates or wraps the content_act_cartera_menu layout, exposing its RelativeLayout root and the
 * FrameLayout found under the contentPanel id. The inflate overloads and bind form one chain:
 * inflate creates the view, optionally attaches it, and bind resolves the panel or throws with its
 * resource name.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class ContentActCarteraMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentPanel;

  private ContentActCarteraMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentPanel) {
    this.rootView = rootView;
    this.contentPanel = contentPanel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActCarteraMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActCarteraMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root and uses the parent only for layout
    // parameters; attaching is left to the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_act_cartera_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActCarteraMenuBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.contentPanel;
      FrameLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      // Reached only once contentPanel is non-null; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ContentActCarteraMenuBinding((RelativeLayout) rootView, contentPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
