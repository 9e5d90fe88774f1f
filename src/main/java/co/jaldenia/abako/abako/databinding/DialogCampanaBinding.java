/*
 * Wraps the dialog_campana layout, whose RelativeLayout root holds two text views and an image,
 * keeping a typed reference to each. Callers inflate the layout through either inflate overload,
 * or pass an existing view to bind. bind resolves the three children by id and either returns the
 * immutable holder or throws, naming the missing view, so all three public fields are non-null on
 * success.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogCampanaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descripcionCampana;

  @NonNull
  public final CircleImageView imgBot;

  @NonNull
  public final TextView observacion;

  /**
   * Private; bind is the only caller, and it calls only once all three views have been found.
   */
  private DialogCampanaBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descripcionCampana, @NonNull CircleImageView imgBot,
      @NonNull TextView observacion) {
    this.rootView = rootView;
    this.descripcionCampana = descripcionCampana;
    this.imgBot = imgBot;
    this.observacion = observacion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCampanaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCampanaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attachment happens below; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_campana, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCampanaBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    // Checked in the order descripcionCampana, imgBot, observacion; if imgBot and observacion are
    // both absent, the exception names imgBot.
    missingId: {
      id = R.id.descripcionCampana;
      TextView descripcionCampana = ViewBindings.findChildViewById(rootView, id);
      if (descripcionCampana == null) {
        break missingId;
      }

      id = R.id.imgBot;
      CircleImageView imgBot = ViewBindings.findChildViewById(rootView, id);
      if (imgBot == null) {
        break missingId;
      }

      id = R.id.observacion;
      TextView observacion = ViewBindings.findChildViewById(rootView, id);
      if (observacion == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; otherwise ClassCastException is thrown
      // after the lookups.
      return new DialogCampanaBinding((RelativeLayout) rootView, descripcionCampana, imgBot,
          observacion);
    }
    // The resource name gives the readable package:type/entry form of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
