/*
 * Binds the dialog_product_dcto layout, rooted in a RelativeLayout, to typed fields: a Lottie
 * animation, a card, a name label, an EditText named txtDcto, and four included blocks. Each
 * included block is wrapped in its own LayoutValueValueHorizontalBinding. bind finds each child by
 * ID and passes each included block's view to that binding's bind, so callers reach the inner
 * views through these nested fields. The first missing ID stops the lookups and raises an
 * exception; otherwise every field is non-null.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

import com.airbnb.lottie.LottieAnimationView;

public final class DialogProductDctoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final LayoutValueValueHorizontalBinding layoutCantidad;

    @NonNull
    public final LayoutValueValueHorizontalBinding layoutCodigo;

    @NonNull
    public final LayoutValueValueHorizontalBinding layoutImpuesto;

    @NonNull
    public final LayoutValueValueHorizontalBinding layoutPrecio;

    @NonNull
    public final TextView lblNombre;

    @NonNull
    public final EditText txtDcto;

    private DialogProductDctoBinding(@NonNull RelativeLayout rootView,
            @NonNull LottieAnimationView animationView, @NonNull CardView cardView,
            @NonNull LayoutValueValueHorizontalBinding layoutCantidad,
            @NonNull LayoutValueValueHorizontalBinding layoutCodigo,
            @NonNull LayoutValueValueHorizontalBinding layoutImpuesto,
            @NonNull LayoutValueValueHorizontalBinding layoutPrecio, @NonNull TextView lblNombre,
            @NonNull EditText txtDcto) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.cardView = cardView;
        this.layoutCantidad = layoutCantidad;
        this.layoutCodigo = layoutCodigo;
        this.layoutImpuesto = layoutImpuesto;
        this.layoutPrecio = layoutPrecio;
        this.lblNombre = lblNombre;
        this.txtDcto = txtDcto;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returned as RelativeLayout, so callers can use its layout type without a cast.
        return rootView;
    }

    @NonNull
    public static DialogProductDctoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProductDctoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here, so a given parent only lends layout params. The root is attached
        // solely by addView below, which throws NullPointerException if attachToParent is true
        // with no parent.
        View root = inflater.inflate(R.layout.dialog_product_dcto, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProductDctoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in field order: animation_view, cardView, the four included blocks,
        // lblNombre, then txtDcto. A missing cardView, for example, leaves id at R.id.cardView,
        // and the later lookups never run.
        missingId: {
            // The ID keeps the underscore form animation_view; only the field name is
            // animationView.
            id = R.id.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.layoutCantidad;
            // The included block is looked up as a plain View and then handed to
            // LayoutValueValueHorizontalBinding.bind. Any check on its contents happens there,
            // before lblNombre and txtDcto are searched.
            View layoutCantidad = ViewBindings.findChildViewById(rootView, id);
            if (layoutCantidad == null) {
                break missingId;
            }
            // Runs right after the null check, so any exception it raises comes before the
            // remaining lookups of this method.
            LayoutValueValueHorizontalBinding binding_layoutCantidad = LayoutValueValueHorizontalBinding.bind(layoutCantidad);

            id = R.id.layoutCodigo;
            View layoutCodigo = ViewBindings.findChildViewById(rootView, id);
            if (layoutCodigo == null) {
                break missingId;
            }
            LayoutValueValueHorizontalBinding binding_layoutCodigo = LayoutValueValueHorizontalBinding.bind(layoutCodigo);

            id = R.id.layoutImpuesto;
            View layoutImpuesto = ViewBindings.findChildViewById(rootView, id);
            if (layoutImpuesto == null) {
                break missingId;
            }
            LayoutValueValueHorizontalBinding binding_layoutImpuesto = LayoutValueValueHorizontalBinding.bind(layoutImpuesto);

            id = R.id.layoutPrecio;
            View layoutPrecio = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrecio == null) {
                break missingId;
            }
            LayoutValueValueHorizontalBinding binding_layoutPrecio = LayoutValueValueHorizontalBinding.bind(layoutPrecio);

            id = R.id.lblNombre;
            TextView lblNombre = ViewBindings.findChildViewById(rootView, id);
            if (lblNombre == null) {
                break missingId;
            }

            id = R.id.txtDcto;
            EditText txtDcto = ViewBindings.findChildViewById(rootView, id);
            if (txtDcto == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed; the nested bindings are
            // passed rather than the raw included views.
            return new DialogProductDctoBinding((RelativeLayout) rootView, animationView, cardView,
                    binding_layoutCantidad, binding_layoutCodigo, binding_layoutImpuesto,
                    binding_layoutPrecio, lblNombre, txtDcto);
        }
        // Reached only through a break; resolves id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
