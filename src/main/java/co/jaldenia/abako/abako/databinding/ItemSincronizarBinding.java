/*
 * Holds typed references to the four views of the item_sincronizar layout under a LinearLayout
 * root: an image, a state label, a title label and a progress bar. bind finds each by id in a
 * fixed order and throws a NullPointerException naming the first one missing. inflate always ends
 * in bind.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class ItemSincronizarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView lblState;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final ProgressBar progress;

  private ItemSincronizarBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView lblState, @NonNull TextView lblTitle, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.img = img;
    this.lblState = lblState;
    this.lblTitle = lblTitle;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSincronizarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSincronizarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the LinearLayout itself; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_sincronizar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSincronizarBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path can name the missing view.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lblState;
      TextView lblState = ViewBindings.findChildViewById(rootView, id);
      if (lblState == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemSincronizarBinding((LinearLayout) rootView, img, lblState, lblTitle, progress);
    }
    // The resource name of the failed id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
