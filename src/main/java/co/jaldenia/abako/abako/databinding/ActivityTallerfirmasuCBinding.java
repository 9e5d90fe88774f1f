/*
 * Binds the activity_tallerfirmasu_c layout, a RelativeLayout root with twenty required children:
 * seven ImageViews, the RecyclerViews rex, rin and rmo, three LinearLayouts, five RelativeLayouts
 * including tvexterior, tvinterior and tvmotor, and the TextViews indfirma and nomfirma. inflate
 * creates the tree unattached, adds it to the parent only when asked and calls bind. bind resolves
 * each child by id in the same order as the fields. It leaves the labeled block at the first null
 * and throws a NullPointerException with that id's resource name; only when all twenty views are
 * found does it build the binding.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class ActivityTallerfirmasuCBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout datosf;

  @NonNull
  public final RelativeLayout f;

  @NonNull
  public final ImageView fa;

  @NonNull
  public final ImageView faI;

  @NonNull
  public final ImageView faM;

  @NonNull
  public final ImageView fb;

  @NonNull
  public final ImageView fbI;

  @NonNull
  public final ImageView fbM;

  /**
   * indfirma and nomfirma reuse ids that also appear in activity_tallerfirma; each binding
   * resolves them inside its own root only, so the two layouts do not clash.
   */
  @NonNull
  public final TextView indfirma;

  @NonNull
  public final TextView nomfirma;

  /**
   * Here paint is a plain ImageView, unlike the PaintView under the same id in
   * activity_tallerfirma; each binding casts to the type its own layout declares.
   */
  @NonNull
  public final ImageView paint;

  @NonNull
  public final RecyclerView rex;

  @NonNull
  public final RecyclerView rin;

  @NonNull
  public final RecyclerView rmo;

  @NonNull
  public final LinearLayout te;

  @NonNull
  public final LinearLayout ti;

  @NonNull
  public final LinearLayout tm;

  @NonNull
  public final RelativeLayout tvexterior;

  @NonNull
  public final RelativeLayout tvinterior;

  @NonNull
  public final RelativeLayout tvmotor;

  /**
   * The constructor only stores references; bind has already checked every argument for null.
   */
  private ActivityTallerfirmasuCBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout datosf, @NonNull RelativeLayout f, @NonNull ImageView fa,
      @NonNull ImageView faI, @NonNull ImageView faM, @NonNull ImageView fb, @NonNull ImageView fbI,
      @NonNull ImageView fbM, @NonNull TextView indfirma, @NonNull TextView nomfirma,
      @NonNull ImageView paint, @NonNull RecyclerView rex, @NonNull RecyclerView rin,
      @NonNull RecyclerView rmo, @NonNull LinearLayout te, @NonNull LinearLayout ti,
      @NonNull LinearLayout tm, @NonNull RelativeLayout tvexterior,
      @NonNull RelativeLayout tvinterior, @NonNull RelativeLayout tvmotor) {
    this.rootView = rootView;
    this.datosf = datosf;
    this.f = f;
    this.fa = fa;
    this.faI = faI;
    this.faM = faM;
    this.fb = fb;
    this.fbI = fbI;
    this.fbM = fbM;
    this.indfirma = indfirma;
    this.nomfirma = nomfirma;
    this.paint = paint;
    this.rex = rex;
    this.rin = rin;
    this.rmo = rmo;
    this.te = te;
    this.ti = ti;
    this.tm = tm;
    this.tvexterior = tvexterior;
    this.tvinterior = tvinterior;
    this.tvmotor = tvmotor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTallerfirmasuCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTallerfirmasuCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added once below when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_tallerfirmasu_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTallerfirmasuCBinding bind(@NonNull View rootView) {
    // id always holds the most recent id tried, so after a break it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.datosf;
      // Lookups search inside rootView only, so a view with this id elsewhere in the window does
      // not satisfy the check.
      RelativeLayout datosf = ViewBindings.findChildViewById(rootView, id);
      if (datosf == null) {
        break missingId;
      }

      id = R.id.f;
      RelativeLayout f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.fa;
      // The ImageView lookups that follow use the same pattern; a null from any of them skips
      // every later lookup.
      ImageView fa = ViewBindings.findChildViewById(rootView, id);
      if (fa == null) {
        break missingId;
      }

      id = R.id.faI;
      ImageView faI = ViewBindings.findChildViewById(rootView, id);
      if (faI == null) {
        break missingId;
      }

      id = R.id.faM;
      ImageView faM = ViewBindings.findChildViewById(rootView, id);
      if (faM == null) {
        break missingId;
      }

      id = R.id.fb;
      ImageView fb = ViewBindings.findChildViewById(rootView, id);
      if (fb == null) {
        break missingId;
      }

      id = R.id.fbI;
      ImageView fbI = ViewBindings.findChildViewById(rootView, id);
      if (fbI == null) {
        break missingId;
      }

      id = R.id.fbM;
      ImageView fbM = ViewBindings.findChildViewById(rootView, id);
      if (fbM == null) {
        break missingId;
      }

      id = R.id.indfirma;
      TextView indfirma = ViewBindings.findChildViewById(rootView, id);
      if (indfirma == null) {
        break missingId;
      }

      id = R.id.nomfirma;
      TextView nomfirma = ViewBindings.findChildViewById(rootView, id);
      if (nomfirma == null) {
        break missingId;
      }

      id = R.id.paint;
      ImageView paint = ViewBindings.findChildViewById(rootView, id);
      if (paint == null) {
        break missingId;
      }

      id = R.id.rex;
      // The three RecyclerViews are only located here; this binding sets no adapter or layout
      // manager on them.
      RecyclerView rex = ViewBindings.findChildViewById(rootView, id);
      if (rex == null) {
        break missingId;
      }

      id = R.id.rin;
      RecyclerView rin = ViewBindings.findChildViewById(rootView, id);
      if (rin == null) {
        break missingId;
      }

      id = R.id.rmo;
      RecyclerView rmo = ViewBindings.findChildViewById(rootView, id);
      if (rmo == null) {
        break missingId;
      }

      id = R.id.te;
      LinearLayout te = ViewBindings.findChildViewById(rootView, id);
      if (te == null) {
        break missingId;
      }

      id = R.id.ti;
      LinearLayout ti = ViewBindings.findChildViewById(rootView, id);
      if (ti == null) {
        break missingId;
      }

      id = R.id.tm;
      LinearLayout tm = ViewBindings.findChildViewById(rootView, id);
      if (tm == null) {
        break missingId;
      }

      // tvexterior, tvinterior and tvmotor are the last checks, so a missing one is reported only
      // when every earlier view exists.
      id = R.id.tvexterior;
      RelativeLayout tvexterior = ViewBindings.findChildViewById(rootView, id);
      if (tvexterior == null) {
        break missingId;
      }

      id = R.id.tvinterior;
      RelativeLayout tvinterior = ViewBindings.findChildViewById(rootView, id);
      if (tvinterior == null) {
        break missingId;
      }

      id = R.id.tvmotor;
      RelativeLayout tvmotor = ViewBindings.findChildViewById(rootView, id);
      if (tvmotor == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a RelativeLayout fails with a
      // ClassCastException instead of the missing-id error.
      return new ActivityTallerfirmasuCBinding((RelativeLayout) rootView, datosf, f, fa, faI, faM,
          fb, fbI, fbM, indfirma, nomfirma, paint, rex, rin, rmo, te, ti, tm, tvexterior, tvinterior,
          tvmotor);
    }
    // getResourceName maps the numeric id back to its full resource name; a missing tvmotor, for
    // example, yields a name ending in id/tvmotor.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException for any absent required view, whichever of the twenty it
    // is.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
