/*
 * Binds the fragment_splash_abako layout, a LinearLayout root with an image and a version-name
 * label, to typed fields. bind finds the two children by id and throws, naming the first one
 * missing. The splashAbakoFragment field is the root itself, so it and getRoot return the same
 * object.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class FragmentSplashAbakoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSplash;

  @NonNull
  public final TextView lblVersionName;

  /**
   * Same object as rootView; it is not looked up, so it can never be reported missing.
   */
  @NonNull
  public final LinearLayout splashAbakoFragment;

  private FragmentSplashAbakoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSplash,
      @NonNull TextView lblVersionName, @NonNull LinearLayout splashAbakoFragment) {
    this.rootView = rootView;
    this.imgSplash = imgSplash;
    this.lblVersionName = lblVersionName;
    this.splashAbakoFragment = splashAbakoFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashAbakoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashAbakoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is the layout's own; attaching with a null parent
    // would fail at addView.
    View root = inflater.inflate(R.layout.fragment_splash_abako, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashAbakoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imgSplash;
      ImageView imgSplash = ViewBindings.findChildViewById(rootView, id);
      if (imgSplash == null) {
        break missingId;
      }

      id = R.id.lblVersionName;
      TextView lblVersionName = ViewBindings.findChildViewById(rootView, id);
      if (lblVersionName == null) {
        break missingId;
      }

      // Taken from rootView itself instead of a lookup, so this view needs no null check and only
      // the cast can fail.
      LinearLayout splashAbakoFragment = (LinearLayout) rootView;

      return new FragmentSplashAbakoBinding((LinearLayout) rootView, imgSplash, lblVersionName,
          splashAbakoFragment);
    }
    // Reached only by a break, with id holding the lookup that returned null. If both views are
    // missing, this reports imgSplash's id, since its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
