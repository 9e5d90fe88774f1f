/*
 * Gives typed access to the dialog_syncronizer layout: close and sync buttons, a check box with
 * its row and label, title and last-sync labels, and a RecyclerView. inflate creates the view tree
 * and passes its root to bind. bind resolves the eight children in a fixed order and builds the
 * object only if every lookup succeeds. Otherwise it throws NullPointerException naming the first
 * ID it could not find. The root is exposed through getRoot as a LinearLayout, and the constructor
 * is private, so bind is the only way to get an instance.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class DialogSyncronizerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCerrar;

  @NonNull
  public final Button btnSincronizar;

  /**
   * This is a CheckBox found by its own ID; it is separate from layoutCheck and lblCheck, which
   * are looked up independently.
   */
  @NonNull
  public final CheckBox cbTodos;

  /**
   * Unlike the root, this LinearLayout is a child found by the ID layoutCheck.
   */
  @NonNull
  public final LinearLayout layoutCheck;

  @NonNull
  public final TextView lblCheck;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView lblUltSinc;

  @NonNull
  public final RecyclerView rcSyncronizer;

  private DialogSyncronizerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnCerrar, @NonNull Button btnSincronizar, @NonNull CheckBox cbTodos,
      @NonNull LinearLayout layoutCheck, @NonNull TextView lblCheck, @NonNull TextView lblTitle,
      @NonNull TextView lblUltSinc, @NonNull RecyclerView rcSyncronizer) {
    this.rootView = rootView;
    this.btnCerrar = btnCerrar;
    this.btnSincronizar = btnSincronizar;
    this.cbTodos = cbTodos;
    this.layoutCheck = layoutCheck;
    this.lblCheck = lblCheck;
    this.lblTitle = lblTitle;
    this.lblUltSinc = lblUltSinc;
    this.rcSyncronizer = rcSyncronizer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSyncronizerBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so the root has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSyncronizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root instead of parent, which is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.dialog_syncronizer, parent, false);
    // This requires a non-null parent whenever the flag is true; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSyncronizerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in an exception naming its ID.
    int id;
    missingId: {
      // Storing each ID in id before its lookup is what lets the code after the block report the
      // right ID. For example, if only lblUltSinc is missing, the break leaves id equal to
      // R.id.lblUltSinc.
      id = R.id.btnCerrar;
      ImageButton btnCerrar = ViewBindings.findChildViewById(rootView, id);
      if (btnCerrar == null) {
        break missingId;
      }

      id = R.id.btnSincronizar;
      Button btnSincronizar = ViewBindings.findChildViewById(rootView, id);
      if (btnSincronizar == null) {
        break missingId;
      }

      id = R.id.cbTodos;
      CheckBox cbTodos = ViewBindings.findChildViewById(rootView, id);
      if (cbTodos == null) {
        break missingId;
      }

      id = R.id.layoutCheck;
      // findChildViewById returns the generic type, so a view with this ID that is not a
      // LinearLayout throws ClassCastException here instead of yielding null.
      LinearLayout layoutCheck = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheck == null) {
        break missingId;
      }

      id = R.id.lblCheck;
      TextView lblCheck = ViewBindings.findChildViewById(rootView, id);
      if (lblCheck == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.lblUltSinc;
      TextView lblUltSinc = ViewBindings.findChildViewById(rootView, id);
      if (lblUltSinc == null) {
        break missingId;
      }

      id = R.id.rcSyncronizer;
      RecyclerView rcSyncronizer = ViewBindings.findChildViewById(rootView, id);
      if (rcSyncronizer == null) {
        break missingId;
      }

      // This is reached only when all eight lookups are non-null; the root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new DialogSyncronizerBinding((LinearLayout) rootView, btnCerrar, btnSincronizar,
          cbTodos, layoutCheck, lblCheck, lblTitle, lblUltSinc, rcSyncronizer);
    }
    // getResourceName renders id as package:type/entry, so the message ends in something like
    // "<package>:id/cbTodos".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
