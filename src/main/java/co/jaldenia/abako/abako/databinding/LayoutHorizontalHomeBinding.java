/*
 * Gives typed access to layout_horizontal_home, a ConstraintLayout with an ImageView and two
 * TextViews. The inflate overloads lead to bind, which looks up img_home, lbl1 and lbl2 and throws
 * on the first one that is absent. The layout field is the root itself, so layout and getRoot()
 * return the same object.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class LayoutHorizontalHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHome;

  /**
   * Never looked up by id; bind assigns it from rootView.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView lbl1;

  @NonNull
  public final TextView lbl2;

  private LayoutHorizontalHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgHome, @NonNull ConstraintLayout layout, @NonNull TextView lbl1,
      @NonNull TextView lbl2) {
    this.rootView = rootView;
    this.imgHome = imgHome;
    this.layout = layout;
    this.lbl1 = lbl1;
    this.lbl2 = lbl2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHorizontalHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHorizontalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. When attachToParent is true the root is added on the next line, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_horizontal_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHorizontalHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_home;
      ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      // The cast runs before lbl1 and lbl2 are looked up, so a root that is not a ConstraintLayout
      // throws ClassCastException here even if later views are absent.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.lbl1;
      TextView lbl1 = ViewBindings.findChildViewById(rootView, id);
      if (lbl1 == null) {
        break missingId;
      }

      id = R.id.lbl2;
      TextView lbl2 = ViewBindings.findChildViewById(rootView, id);
      if (lbl2 == null) {
        break missingId;
      }

      return new LayoutHorizontalHomeBinding((ConstraintLayout) rootView, imgHome, layout, lbl1,
          lbl2);
    }
    // Reached only through break, with id naming the failed lookup, for example R.id.lbl2 when
    // img_home and lbl1 exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
