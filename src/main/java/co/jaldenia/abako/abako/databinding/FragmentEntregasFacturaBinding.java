/*
 * Holds typed references to the fragment_entregas_factura layout: a FrameLayout root with a
 * ViewPager and a SmartTabLayout tab strip. The inflate overloads inflate the layout and pass its
 * root to bind, which looks up both children by id and builds the binding only if both exist;
 * otherwise it throws a NullPointerException naming the missing id.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import co.jaldenia.abako.abako.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class FragmentEntregasFacturaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final SmartTabLayout viewpagertab;

  /**
   * Private, so the only instances are those bind builds once both views are found.
   */
  private FragmentEntregasFacturaBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager viewpager, @NonNull SmartTabLayout viewpagertab) {
    this.rootView = rootView;
    this.viewpager = viewpager;
    this.viewpagertab = viewpagertab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntregasFacturaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; attaching is done by addView, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentEntregasFacturaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_entregas_factura, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntregasFacturaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // viewpager is tried first; if it is missing, the message names it even when viewpagertab is
    // missing too.
    missingId: {
      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.viewpagertab;
      SmartTabLayout viewpagertab = ViewBindings.findChildViewById(rootView, id);
      if (viewpagertab == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and runs only after both lookups succeed.
      return new FragmentEntregasFacturaBinding((FrameLayout) rootView, viewpager, viewpagertab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
