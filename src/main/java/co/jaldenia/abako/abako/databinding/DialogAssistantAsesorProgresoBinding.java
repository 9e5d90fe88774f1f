/*
 * Binds the views of the dialog_assistant_asesor_progreso layout to typed fields. inflate builds
 * the view tree from that layout and passes its root to bind, which looks up five required child
 * views by id and keeps them with the RelativeLayout root. Because only bind creates instances,
 * every field is set once and is non-null. The first id not found stops the lookup with a
 * NullPointerException naming that resource.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding over the layout R.layout.dialog_assistant_asesor_progreso
 * {@code dialog_assistant_asesor_progreso.xml}. Provides access to the data
 * in the layout.
 * <p>
 * The root element for this class is {@link #getRoot()}.
 */
public final class DialogAssistantAsesorProgresoBinding implements ViewBinding {
  /**
   * Same view that was given to bind, cast to RelativeLayout, and what getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCerrar;

  @NonNull
  public final CircleImageView imgBot;

  @NonNull
  public final RecyclerView movimientos;

  @NonNull
  public final TextView pdiascliente;

  @NonNull
  public final TextView tvTitleError;

  /**
   * Private so that bind, which calls it only after all five lookups succeed, is the sole way to
   * get an instance.
   */
  private DialogAssistantAsesorProgresoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCerrar, @NonNull CircleImageView imgBot,
      @NonNull RecyclerView movimientos, @NonNull TextView pdiascliente,
      @NonNull TextView tvTitleError) {
    this.rootView = rootView;
    this.btnCerrar = btnCerrar;
    this.imgBot = imgBot;
    this.movimientos = movimientos;
    this.pdiascliente = pdiascliente;
    this.tvTitleError = tvTitleError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAssistantAsesorProgresoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssistantAsesorProgresoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout parameters and attaching is
    // done below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_assistant_asesor_progreso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssistantAsesorProgresoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The first lookup returning null breaks out with id still holding that view's id, and later
    // views are not checked.
    missingId: {
      id = R.id.btnCerrar;
      ImageView btnCerrar = ViewBindings.findChildViewById(rootView, id);
      if (btnCerrar == null) {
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

      id = R.id.pdiascliente;
      TextView pdiascliente = ViewBindings.findChildViewById(rootView, id);
      if (pdiascliente == null) {
        break missingId;
      }

      id = R.id.tv_title_error;
      TextView tvTitleError = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleError == null) {
        break missingId;
      }

      return new DialogAssistantAsesorProgresoBinding((RelativeLayout) rootView, btnCerrar, imgBot,
          movimientos, pdiascliente, tvTitleError);
    }
    // Example: if movimientos is absent, id is R.id.movimientos and the message ends with its name
    // in the form package:id/movimientos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
