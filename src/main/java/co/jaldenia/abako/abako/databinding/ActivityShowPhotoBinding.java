/*
 * Binds the activity_show_photo layout, exposing a PhotoView and a ProgressBar inside a
 * RelativeLayout root. inflate creates the views and passes the root to bind, which finds both
 * children by ID and stores them with the root in a new instance.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * Binding base class for the activity_show_photo layout file.
 */
public final class ActivityShowPhotoBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind casts the root to RelativeLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView imgProduct;

  @NonNull
  public final ProgressBar progress;

  private ActivityShowPhotoBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView imgProduct,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns this layout's root for bind; attaching is
    // done afterwards with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_show_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowPhotoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one ends in an exception naming its ID.
    int id;
    // imgProduct is checked first, so if both views are absent the exception names imgProduct and
    // never progress.
    missingId: {
      id = R.id.imgProduct;
      PhotoView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new ActivityShowPhotoBinding((RelativeLayout) rootView, imgProduct, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
