/*
 * Binds the notification screen's layout to typed view fields. inflate builds the view tree from
 * the layout resource and passes it to bind. bind looks up each required child by ID and builds
 * the holder, or throws naming the first ID it cannot find. getRoot returns the top LinearLayout,
 * and the button, checkbox, labels and list are reached through the public final fields.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEnviar;

  @NonNull
  public final CheckBox cbTodos;

  @NonNull
  public final LinearLayout layoutCheck;

  @NonNull
  public final TextView lblCheck;

  @NonNull
  public final TextView lblRegs;

  @NonNull
  public final RecyclerView rcNotifications;

  private ActivityNotificationBinding(@NonNull LinearLayout rootView, @NonNull Button btnEnviar,
      @NonNull CheckBox cbTodos, @NonNull LinearLayout layoutCheck, @NonNull TextView lblCheck,
      @NonNull TextView lblRegs, @NonNull RecyclerView rcNotifications) {
    this.rootView = rootView;
    this.btnEnviar = btnEnviar;
    this.cbTodos = cbTodos;
    this.layoutCheck = layoutCheck;
    this.lblCheck = lblCheck;
    this.lblRegs = lblRegs;
    this.rcNotifications = rcNotifications;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached and its layout params are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and then adds the view by hand. An attaching inflate would
    // return the parent, but bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. So on a break, id holds the missing view's
    // ID, and only the first missing view in this fixed order is reported.
    missingId: {
      id = R.id.btnEnviar;
      Button btnEnviar = ViewBindings.findChildViewById(rootView, id);
      if (btnEnviar == null) {
        break missingId;
      }

      id = R.id.cbTodos;
      CheckBox cbTodos = ViewBindings.findChildViewById(rootView, id);
      if (cbTodos == null) {
        break missingId;
      }

      id = R.id.layoutCheck;
      LinearLayout layoutCheck = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheck == null) {
        break missingId;
      }

      id = R.id.lblCheck;
      TextView lblCheck = ViewBindings.findChildViewById(rootView, id);
      if (lblCheck == null) {
        break missingId;
      }

      id = R.id.lblRegs;
      TextView lblRegs = ViewBindings.findChildViewById(rootView, id);
      if (lblRegs == null) {
        break missingId;
      }

      id = R.id.rcNotifications;
      RecyclerView rcNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rcNotifications == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityNotificationBinding((LinearLayout) rootView, btnEnviar, cbTodos,
          layoutCheck, lblCheck, lblRegs, rcNotifications);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
