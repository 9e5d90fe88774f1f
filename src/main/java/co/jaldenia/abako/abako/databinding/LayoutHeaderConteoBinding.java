/*
 * Exposes the fourteen child views of layout_header_conteo, a CardView, as typed fields: a Button,
 * an ImageView, two plain Views and ten TextViews. Both inflate overloads defer to bind, which
 * resolves every id in field order and throws on the first one that is absent, so callers never
 * get a half-filled binding. Fields are final and set once in the private constructor.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class LayoutHeaderConteoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnIniciar;

  /**
   * Declared as an ImageView, so any ImageView subclass under btn_more is accepted.
   */
  @NonNull
  public final ImageView btnMore;

  /**
   * Held as a plain View, so the lookup accepts any view type under id count, and callers must
   * cast to use anything beyond View methods.
   */
  @NonNull
  public final View count;

  /**
   * Each value label and its title label are looked up independently, so both views of every pair
   * must exist.
   */
  @NonNull
  public final TextView lblAgencia;

  @NonNull
  public final TextView lblAgenciaTitle;

  @NonNull
  public final TextView lblConteo;

  @NonNull
  public final TextView lblCountArt;

  @NonNull
  public final TextView lblCountArtTitle;

  @NonNull
  public final TextView lblEstado;

  @NonNull
  public final TextView lblFecha;

  @NonNull
  public final TextView lblFechaTitle;

  @NonNull
  public final TextView lblPendingCountArt;

  @NonNull
  public final TextView lblPendingCountArtTitle;

  @NonNull
  public final View viewBottomCount;

  /**
   * Fifteen parameters, mostly TextView, so a swapped pair still compiles. The order must track
   * the constructor call at the end of bind.
   */
  private LayoutHeaderConteoBinding(@NonNull CardView rootView, @NonNull Button btnIniciar,
      @NonNull ImageView btnMore, @NonNull View count, @NonNull TextView lblAgencia,
      @NonNull TextView lblAgenciaTitle, @NonNull TextView lblConteo,
      @NonNull TextView lblCountArt, @NonNull TextView lblCountArtTitle,
      @NonNull TextView lblEstado, @NonNull TextView lblFecha, @NonNull TextView lblFechaTitle,
      @NonNull TextView lblPendingCountArt, @NonNull TextView lblPendingCountArtTitle,
      @NonNull View viewBottomCount) {
    this.rootView = rootView;
    this.btnIniciar = btnIniciar;
    this.btnMore = btnMore;
    this.count = count;
    this.lblAgencia = lblAgencia;
    this.lblAgenciaTitle = lblAgenciaTitle;
    this.lblConteo = lblConteo;
    this.lblCountArt = lblCountArt;
    this.lblCountArtTitle = lblCountArtTitle;
    this.lblEstado = lblEstado;
    this.lblFecha = lblFecha;
    this.lblFechaTitle = lblFechaTitle;
    this.lblPendingCountArt = lblPendingCountArt;
    this.lblPendingCountArtTitle = lblPendingCountArtTitle;
    this.viewBottomCount = viewBottomCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderConteoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attachment, which leaves the root with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderConteoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.layout_header_conteo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderConteoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnIniciar;
      // Lookups run top to bottom in the same order as the fields. id is overwritten before each
      // one, so it always names the current lookup.
      Button btnIniciar = ViewBindings.findChildViewById(rootView, id);
      if (btnIniciar == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.count;
      View count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.lblAgencia;
      TextView lblAgencia = ViewBindings.findChildViewById(rootView, id);
      if (lblAgencia == null) {
        break missingId;
      }

      id = R.id.lblAgenciaTitle;
      TextView lblAgenciaTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblAgenciaTitle == null) {
        break missingId;
      }

      id = R.id.lblConteo;
      TextView lblConteo = ViewBindings.findChildViewById(rootView, id);
      if (lblConteo == null) {
        break missingId;
      }

      id = R.id.lblCountArt;
      TextView lblCountArt = ViewBindings.findChildViewById(rootView, id);
      if (lblCountArt == null) {
        break missingId;
      }

      id = R.id.lblCountArtTitle;
      TextView lblCountArtTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblCountArtTitle == null) {
        break missingId;
      }

      id = R.id.lblEstado;
      TextView lblEstado = ViewBindings.findChildViewById(rootView, id);
      if (lblEstado == null) {
        break missingId;
      }

      id = R.id.lblFecha;
      TextView lblFecha = ViewBindings.findChildViewById(rootView, id);
      if (lblFecha == null) {
        break missingId;
      }

      id = R.id.lblFechaTitle;
      TextView lblFechaTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblFechaTitle == null) {
        break missingId;
      }

      id = R.id.lblPendingCountArt;
      TextView lblPendingCountArt = ViewBindings.findChildViewById(rootView, id);
      if (lblPendingCountArt == null) {
        break missingId;
      }

      id = R.id.lblPendingCountArtTitle;
      TextView lblPendingCountArtTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblPendingCountArtTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom_count;
      // Like count, typed as a plain View, so no cast can fail for this lookup.
      View viewBottomCount = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CardView. It runs after the
      // lookups, so a wrong root type with an absent child still reports the absent id first.
      return new LayoutHeaderConteoBinding((CardView) rootView, btnIniciar, btnMore, count,
          lblAgencia, lblAgenciaTitle, lblConteo, lblCountArt, lblCountArtTitle, lblEstado, lblFecha,
          lblFechaTitle, lblPendingCountArt, lblPendingCountArtTitle, viewBottomCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if every view through lblFechaTitle is found but lblPendingCountArt is not, the
    // message names lblPendingCountArt and the last two ids are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
