/*
 * Binds the maps layout, a LinearLayout holding a route button and a map view, to typed fields.
 * inflate builds the view tree and hands it to bind. bind checks the button first and then the
 * map, and throws naming the first ID not found.
 */
package co.jaldenia.abako.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.delivery.R;

import com.google.android.gms.maps.MapView;

public final class ActivityMapsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDrawRoute;

  @NonNull
  public final MapView googleMaps;

  private ActivityMapsBinding(@NonNull LinearLayout rootView, @NonNull Button btnDrawRoute,
      @NonNull MapView googleMaps) {
    this.rootView = rootView;
    this.btnDrawRoute = btnDrawRoute;
    this.googleMaps = googleMaps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to shape the layout params. The view is added to it only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID still in id, which is then reported.
    int id;
    missingId: {
      id = R.id.btnDrawRoute;
      Button btnDrawRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawRoute == null) {
        break missingId;
      }

      // This is checked second, so if both views are absent the error names btnDrawRoute, not
      // googleMaps.
      id = R.id.googleMaps;
      MapView googleMaps = ViewBindings.findChildViewById(rootView, id);
      if (googleMaps == null) {
        break missingId;
      }

      // The root is cast without a check, so bind on a view that is not a LinearLayout fails with
      // ClassCastException after both lookups pass.
      return new ActivityMapsBinding((LinearLayout) rootView, btnDrawRoute, googleMaps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
