/*
 * Wraps the fragment_taller_inicio layout, whose LinearLayout root holds fragmentcont and
 * navigation. Both inflate overloads route through bind, which resolves the two views by ID and
 * fails as soon as one is absent, so a returned binding always carries non-null references in
 * every field.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class FragmentTallerInicioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentcont;

  @NonNull
  public final BottomNavigationView navigation;

  private FragmentTallerInicioBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentcont, @NonNull BottomNavigationView navigation) {
    this.rootView = rootView;
    this.fragmentcont = fragmentcont;
    this.navigation = navigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTallerInicioBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout parameters from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTallerInicioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_taller_inicio, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTallerInicioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragmentcont;
      FrameLayout fragmentcont = ViewBindings.findChildViewById(rootView, id);
      if (fragmentcont == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      return new FragmentTallerInicioBinding((LinearLayout) rootView, fragmentcont, navigation);
    }
    // Turns the numeric ID that failed into its resource name, so the exception message identifies
    // the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
