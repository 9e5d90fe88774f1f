/*
 * Connects the views of the activity_tallerfirmasu_r layout to typed fields so a screen can use
 * them without doing its own lookups. Both inflate overloads end in bind. bind searches the root's
 * children for 23 required IDs in a fixed order and passes each view it finds to the private
 * constructor. One missing view stops the search and raises a NullPointerException that names that
 * ID. The result holds only final references: the root RelativeLayout plus TextViews, ImageViews,
 * RelativeLayouts, LinearLayouts, three RecyclerViews and a PaintView. The class has no static
 * state, so each call to inflate or bind returns a new object over the given views.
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
import co.jaldenia.abako.abako.utils.PaintView;

/**
 * Generated class binding for /res/layout/activity_tallerfirmasu_r.xml.
 */
public final class ActivityTallerfirmasuRBinding implements ViewBinding {
    /**
     * root view.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * reference to cancelarima.
     */
    @NonNull
    public final TextView cancelarima;
    /**
     * reference to datosf.
     */
    @NonNull
    public final RelativeLayout datosf;
    /**
     * reference to f.
     */
    @NonNull
    public final RelativeLayout f;
    /**
     * reference to fa.
     */
    @NonNull
    public final ImageView fa;
    /**
     * reference to faI.
     */
    @NonNull
    public final ImageView faI;
    /**
     * reference to faM.
     */
    @NonNull
    public final ImageView faM;
    /**
     * reference to fb.
     */
    @NonNull
    public final ImageView fb;
    /**
     * reference to fbI.
     */
    @NonNull
    public final ImageView fbI;
    /**
     * reference to fbM.
     */
    @NonNull
    public final ImageView fbM;
    /**
     * reference to guardarima.
     */
    @NonNull
    public final TextView guardarima;
    /**
     * reference to indfirma.
     */
    @NonNull
    public final TextView indfirma;
    /**
     * reference to nomfirma.
     */
    @NonNull
    public final TextView nomfirma;
    /**
     * reference to paint.
     */
    @NonNull
    public final PaintView paint;
    /**
     * reference to rex.
     */
    @NonNull
    public final RecyclerView rex;
    /**
     * reference to rin.
     */
    @NonNull
    public final RecyclerView rin;
    /**
     * reference to rmo.
     */
    @NonNull
    public final RecyclerView rmo;
    /**
     * reference to te.
     */
    @NonNull
    public final LinearLayout te;
    /**
     * reference to textLimpiar.
     */
    @NonNull
    public final TextView textLimpiar;
    /**
     * reference to ti.
     */
    @NonNull
    public final LinearLayout ti;
    /**
     * reference to tm.
     */
    @NonNull
    public final LinearLayout tm;
    /**
     * reference to tvexterior.
     */
    @NonNull
    public final RelativeLayout tvexterior;
    /**
     * reference to tvinterior.
     */
    @NonNull
    public final RelativeLayout tvinterior;
    /**
     * reference to tvmotor.
     */
    @NonNull
    public final RelativeLayout tvmotor;

    /**
     * Private, so instances only come from bind, which has already checked every argument against
     * null. The parameter order must match the argument list in bind exactly, because many
     * neighbours share a type (for example the six ImageViews fa through fbM), and a swap would
     * compile but bind the wrong view.
     */
    private ActivityTallerfirmasuRBinding(@NonNull final RelativeLayout rootView, @NonNull final TextView cancelarima, @NonNull final RelativeLayout datosf, @NonNull final RelativeLayout f, @NonNull final ImageView fa, @NonNull final ImageView faI, @NonNull final ImageView faM, @NonNull final ImageView fb, @NonNull final ImageView fbI, @NonNull final ImageView fbM, @NonNull final TextView guardarima, @NonNull final TextView indfirma, @NonNull final TextView nomfirma, @NonNull final PaintView paint, @NonNull final RecyclerView rex, @NonNull final RecyclerView rin, @NonNull final RecyclerView rmo, @NonNull final LinearLayout te, @NonNull final TextView textLimpiar, @NonNull final LinearLayout ti, @NonNull final LinearLayout tm, @NonNull final RelativeLayout tvexterior, @NonNull final RelativeLayout tvinterior, @NonNull final RelativeLayout tvmotor) {
        this.rootView = rootView;
        this.cancelarima = cancelarima;
        this.datosf = datosf;
        this.f = f;
        this.fa = fa;
        this.faI = faI;
        this.faM = faM;
        this.fb = fb;
        this.fbI = fbI;
        this.fbM = fbM;
        this.guardarima = guardarima;
        this.indfirma = indfirma;
        this.nomfirma = nomfirma;
        this.paint = paint;
        this.rex = rex;
        this.rin = rin;
        this.rmo = rmo;
        this.te = te;
        this.textLimpiar = textLimpiar;
        this.ti = ti;
        this.tm = tm;
        this.tvexterior = tvexterior;
        this.tvinterior = tvinterior;
        this.tvmotor = tvmotor;
    }

    /**
     * Returns the same RelativeLayout that was passed to bind, typed as RelativeLayout instead of
     * View so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent and no attaching. The inflater then has no container to build layout
     * parameters from, and the root stays detached until the caller places it.
     */
    @NonNull
    public static ActivityTallerfirmasuRBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the attach step calls
     * parent.addView directly.
     */
    @NonNull
    public static ActivityTallerfirmasuRBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout parameters for the
        // root from parent while leaving the adding to the next step. This way bind always
        // receives the layout's own root, never parent.
        View root = inflater.inflate(R.layout.activity_tallerfirmasu_r, parent, false);
        // Attaching happens before bind, so if a required child is missing, the root is already
        // inside parent when the exception is thrown.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also works on a view inflated elsewhere, as long as it is the RelativeLayout root of this
     * layout. The final cast throws ClassCastException for any other root type.
     */
    @NonNull
    public static ActivityTallerfirmasuRBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first one missing is reported by its ID.
        int id;
        // id is reassigned right before each lookup, so when the nesting unwinds it names exactly
        // the view that failed. For instance, if nomfirma is found but paint is not, id stays
        // R.id.paint and the 10 later lookups never run.
        missingId: {
            id = R.id.cancelarima;
            // ViewBindings.findChildViewById searches the views below rootView, not rootView
            // itself, and returns null when none carries the ID. The typed result comes from its
            // generic return type, with no explicit cast.
            TextView cancelarima = ViewBindings.findChildViewById(rootView, id);
            if (cancelarima != null) {
                id = R.id.datosf;
                RelativeLayout datosf = ViewBindings.findChildViewById(rootView, id);
                if (datosf != null) {
                    id = R.id.f;
                    RelativeLayout f = ViewBindings.findChildViewById(rootView, id);
                    if (f != null) {
                        id = R.id.fa;
                        ImageView fa = ViewBindings.findChildViewById(rootView, id);
                        if (fa != null) {
                            id = R.id.faI;
                            ImageView faI = ViewBindings.findChildViewById(rootView, id);
                            if (faI != null) {
                                id = R.id.faM;
                                ImageView faM = ViewBindings.findChildViewById(rootView, id);
                                if (faM != null) {
                                    id = R.id.fb;
                                    ImageView fb = ViewBindings.findChildViewById(rootView, id);
                                    if (fb != null) {
                                        id = R.id.fbI;
                                        ImageView fbI = ViewBindings.findChildViewById(rootView, id);
                                        if (fbI != null) {
                                            id = R.id.fbM;
                                            ImageView fbM = ViewBindings.findChildViewById(rootView, id);
                                            if (fbM != null) {
                                                id = R.id.guardarima;
                                                TextView guardarima = ViewBindings.findChildViewById(rootView, id);
                                                if (guardarima != null) {
                                                    id = R.id.indfirma;
                                                    TextView indfirma = ViewBindings.findChildViewById(rootView, id);
                                                    if (indfirma != null) {
                                                        id = R.id.nomfirma;
                                                        TextView nomfirma = ViewBindings.findChildViewById(rootView, id);
                                                        if (nomfirma != null) {
                                                            // PaintView is an app class, not a platform widget,
                                                            // and gets its type from the generic return. If a
                                                            // different class sits under this ID, a
                                                            // ClassCastException is thrown at this assignment,
                                                            // not at the final cast.
                                                            id = R.id.paint;
                                                            PaintView paint = ViewBindings.findChildViewById(rootView, id);
                                                            if (paint != null) {
                                                                id = R.id.rex;
                                                                RecyclerView rex = ViewBindings.findChildViewById(rootView, id);
                                                                if (rex != null) {
                                                                    id = R.id.rin;
                                                                    RecyclerView rin = ViewBindings.findChildViewById(rootView, id);
                                                                    if (rin != null) {
                                                                        id = R.id.rmo;
                                                                        RecyclerView rmo = ViewBindings.findChildViewById(rootView, id);
                                                                        if (rmo != null) {
                                                                            id = R.id.te;
                                                                            LinearLayout te = ViewBindings.findChildViewById(rootView, id);
                                                                            if (te != null) {
                                                                                // This is the one field not spelled like its ID: the
                                                                                // ID text_limpiar becomes the field textLimpiar, and
                                                                                // a missing view is reported under the ID spelling.
                                                                                id = R.id.text_limpiar;
                                                                                TextView textLimpiar = ViewBindings.findChildViewById(rootView, id);
                                                                                if (textLimpiar != null) {
                                                                                    id = R.id.ti;
                                                                                    LinearLayout ti = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (ti != null) {
                                                                                        id = R.id.tm;
                                                                                        LinearLayout tm = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tm != null) {
                                                                                            id = R.id.tvexterior;
                                                                                            RelativeLayout tvexterior = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvexterior != null) {
                                                                                                id = R.id.tvinterior;
                                                                                                RelativeLayout tvinterior = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvinterior != null) {
                                                                                                    id = R.id.tvmotor;
                                                                                                    RelativeLayout tvmotor = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvmotor != null) {
                                                                                                        // Reached only after all 23 lookups have succeeded.
                                                                                                        // rootView is cast to RelativeLayout here, so the
                                                                                                        // root's type is checked last, after every child has
                                                                                                        // been found.
                                                                                                        return new ActivityTallerfirmasuRBinding((RelativeLayout) rootView, cancelarima, datosf, f, fa, faI, faM, fb, fbI, fbM, guardarima, indfirma, nomfirma, paint, rex, rin, rmo, te, textLimpiar, ti, tm, tvexterior, tvinterior, tvmotor);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of the labelled block after any null lookup. The name comes from
        // rootView's Resources in package-qualified form, e.g. "co.jaldenia.abako.abako:id/tvmotor".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null, keeps inflate and bind non-null as annotated.
        // Each failure reports only one ID, even if several views are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
