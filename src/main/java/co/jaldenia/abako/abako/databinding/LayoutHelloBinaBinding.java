/*
 * Binds layout_hello_bina, a LinearLayout with a CircleImageView and two TextViews, to typed
 * fields. inflate creates the views and hands the root to bind, which finds img, txtMsg and
 * txtTitle in that order and throws if any of them is absent.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutHelloBinaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses CircleImageView from the circleimageview library; the view under img must be of that
   * class.
   */
  @NonNull
  public final CircleImageView img;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so every instance passes through bind's checks. txtMsg and txtTitle share a type, so
   * their order here must match the call in bind.
   */
  private LayoutHelloBinaBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView img,
      @NonNull TextView txtMsg, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.img = img;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHelloBinaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHelloBinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only, because attachToRoot is false. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_hello_bina, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHelloBinaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img;
      CircleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LayoutHelloBinaBinding((LinearLayout) rootView, img, txtMsg, txtTitle);
    }
    // If img and txtMsg are found but txtTitle is not, id holds R.id.txtTitle and the message ends
    // with id/txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
