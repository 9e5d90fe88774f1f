/*
 * Inflates the main-screen layout and binds its seven required child views, including a
 * RecyclerView of options, to final fields that callers read after construction. Either inflate
 * overload produces the root and passes it to bind, which can also take an existing root of this
 * layout. bind looks each view up in turn and throws naming the first one that is absent, so an
 * instance exists only when all seven were found.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed through getRoot; bind fills it by casting the passed root to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnNotificaciones;

  @NonNull
  public final TextView lblAgencia;

  @NonNull
  public final TextView lblCount;

  @NonNull
  public final TextView lblHola;

  @NonNull
  public final TextView lblNombre;

  @NonNull
  public final TextView lblVersionName;

  @NonNull
  public final RecyclerView rcOptions;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnNotificaciones, @NonNull TextView lblAgencia,
      @NonNull TextView lblCount, @NonNull TextView lblHola, @NonNull TextView lblNombre,
      @NonNull TextView lblVersionName, @NonNull RecyclerView rcOptions) {
    this.rootView = rootView;
    this.btnNotificaciones = btnNotificaciones;
    this.lblAgencia = lblAgencia;
    this.lblCount = lblCount;
    this.lblHola = lblHola;
    this.lblNombre = lblNombre;
    this.lblVersionName = lblVersionName;
    this.rcOptions = rcOptions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching happens below, and a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out here with id holding the failed id so the throw after the block can
    // name it. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.btnNotificaciones;
      ImageButton btnNotificaciones = ViewBindings.findChildViewById(rootView, id);
      if (btnNotificaciones == null) {
        break missingId;
      }

      id = R.id.lblAgencia;
      TextView lblAgencia = ViewBindings.findChildViewById(rootView, id);
      if (lblAgencia == null) {
        break missingId;
      }

      id = R.id.lblCount;
      TextView lblCount = ViewBindings.findChildViewById(rootView, id);
      if (lblCount == null) {
        break missingId;
      }

      id = R.id.lblHola;
      TextView lblHola = ViewBindings.findChildViewById(rootView, id);
      if (lblHola == null) {
        break missingId;
      }

      id = R.id.lblNombre;
      TextView lblNombre = ViewBindings.findChildViewById(rootView, id);
      if (lblNombre == null) {
        break missingId;
      }

      id = R.id.lblVersionName;
      TextView lblVersionName = ViewBindings.findChildViewById(rootView, id);
      if (lblVersionName == null) {
        break missingId;
      }

      // This id is read from the delivery package's R class, so the RecyclerView in this layout
      // must carry that id value to be found.
      id = co.jaldenia.abako.delivery.R.id.rcOptions;
      RecyclerView rcOptions = ViewBindings.findChildViewById(rootView, id);
      if (rcOptions == null) {
        break missingId;
      }

      // Needs the root to be a RelativeLayout; any other type fails the cast even after all seven
      // lookups passed.
      return new ActivityMainBinding((RelativeLayout) rootView, btnNotificaciones, lblAgencia,
          lblCount, lblHola, lblNombre, lblVersionName, rcOptions);
    }
    // For example, a layout lacking lblCount yields a message ending in the resource name
    // id/lblCount instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
