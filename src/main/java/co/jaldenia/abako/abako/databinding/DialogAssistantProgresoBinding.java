/*
 * Wraps the dialog_assistant_progreso layout, whose RelativeLayout root holds a close control, an
 * image, a RecyclerView and nine text views, and keeps a typed reference to each. Callers either
 * inflate the layout through one of the two inflate overloads, both of which end in bind, or pass
 * an already inflated view straight to bind. bind looks up each required child by id and either
 * builds the immutable holder or throws, naming the first id it could not find. So once an
 * instance exists, every public field is non-null.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogAssistantProgresoBinding implements ViewBinding {
  /**
   * Root view as returned by getRoot, typed as RelativeLayout so callers need no cast; bind is
   * where that cast happens.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnCerrar;

  @NonNull
  public final TextView cumplen;

  @NonNull
  public final TextView ejecutadodia;

  @NonNull
  public final CircleImageView imgBot;

  @NonNull
  public final RecyclerView movimientos;

  @NonNull
  public final TextView nocumplen;

  @NonNull
  public final TextView pdias;

  @NonNull
  public final TextView pdiascliente;

  @NonNull
  public final TextView pdiaspresupuesto;

  @NonNull
  public final TextView prutero;

  @NonNull
  public final TextView tvTitleError;

  /**
   * Private, so only bind creates instances, and it does so only after every lookup has succeeded.
   */
  private DialogAssistantProgresoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnCerrar, @NonNull TextView cumplen, @NonNull TextView ejecutadodia,
      @NonNull CircleImageView imgBot, @NonNull RecyclerView movimientos,
      @NonNull TextView nocumplen, @NonNull TextView pdias, @NonNull TextView pdiascliente,
      @NonNull TextView pdiaspresupuesto, @NonNull TextView prutero,
      @NonNull TextView tvTitleError) {
    this.rootView = rootView;
    this.btnCerrar = btnCerrar;
    this.cumplen = cumplen;
    this.ejecutadodia = ejecutadodia;
    this.imgBot = imgBot;
    this.movimientos = movimientos;
    this.nocumplen = nocumplen;
    this.pdias = pdias;
    this.pdiascliente = pdiascliente;
    this.pdiaspresupuesto = pdiaspresupuesto;
    this.prutero = prutero;
    this.tvTitleError = tvTitleError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAssistantProgresoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from for the root, so
    // the view must get them when it is later added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssistantProgresoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that fit it, while
    // attaching is deferred by passing false; calling with attachToParent true therefore needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.dialog_assistant_progreso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths go through bind, so a layout missing any required id fails here rather
    // than when a field is first used.
    return bind(root);
  }

  @NonNull
  public static DialogAssistantProgresoBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    // Lookups run in field order and stop at the first null, so when several views are absent only
    // the earliest one is reported; if both cumplen and pdias were missing, the message would name
    // cumplen.
    missingId: {
      id = R.id.btnCerrar;
      // findChildViewById searches the descendants of rootView, so an id carried only by the root
      // itself is not found.
      LinearLayout btnCerrar = ViewBindings.findChildViewById(rootView, id);
      if (btnCerrar == null) {
        break missingId;
      }

      id = R.id.cumplen;
      TextView cumplen = ViewBindings.findChildViewById(rootView, id);
      if (cumplen == null) {
        break missingId;
      }

      id = R.id.ejecutadodia;
      TextView ejecutadodia = ViewBindings.findChildViewById(rootView, id);
      if (ejecutadodia == null) {
        break missingId;
      }

      id = R.id.imgBot;
      CircleImageView imgBot = ViewBindings.findChildViewById(rootView, id);
      if (imgBot == null) {
        break missingId;
      }

      id = R.id.movimientos;
      RecyclerView movimientos = ViewBindings.findChildViewById(rootView, id);
      if (movimientos == null) {
        break missingId;
      }

      id = R.id.nocumplen;
      TextView nocumplen = ViewBindings.findChildViewById(rootView, id);
      if (nocumplen == null) {
        break missingId;
      }

      id = R.id.pdias;
      TextView pdias = ViewBindings.findChildViewById(rootView, id);
      if (pdias == null) {
        break missingId;
      }

      id = R.id.pdiascliente;
      TextView pdiascliente = ViewBindings.findChildViewById(rootView, id);
      if (pdiascliente == null) {
        break missingId;
      }

      id = R.id.pdiaspresupuesto;
      TextView pdiaspresupuesto = ViewBindings.findChildViewById(rootView, id);
      if (pdiaspresupuesto == null) {
        break missingId;
      }

      id = R.id.prutero;
      TextView prutero = ViewBindings.findChildViewById(rootView, id);
      if (prutero == null) {
        break missingId;
      }

      id = R.id.tv_title_error;
      TextView tvTitleError = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleError == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type fails with
      // ClassCastException, but only after all eleven lookups have passed.
      return new DialogAssistantProgresoBinding((RelativeLayout) rootView, btnCerrar, cumplen,
          ejecutadodia, imgBot, movimientos, nocumplen, pdias, pdiascliente, pdiaspresupuesto,
          prutero, tvTitleError);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
