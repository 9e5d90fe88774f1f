/*
 * Keeps typed references to the option button and the three custom-font text views of the
 * item_inicio_cierre layout. inflate builds the layout and passes the root to bind; callers that
 * already have the view call bind directly. bind checks each child by id in a fixed order and
 * throws if any is absent, so a returned instance always has all four views. The root is cast to
 * LinearLayout.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class ItemInicioCierreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnOption;

    @NonNull
    public final CustomFontTextView tvAsesor;

    @NonNull
    public final CustomFontTextView tvCierre;

    @NonNull
    public final CustomFontTextView tvInicio;

    /**
     * Private, so only bind, after its checks, can build an instance.
     */
    private ItemInicioCierreBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnOption,
            @NonNull CustomFontTextView tvAsesor, @NonNull CustomFontTextView tvCierre,
            @NonNull CustomFontTextView tvInicio) {
        this.rootView = rootView;
        this.btnOption = btnOption;
        this.tvAsesor = tvAsesor;
        this.tvCierre = tvCierre;
        this.tvInicio = tvInicio;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInicioCierreBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form: the root is not attached to any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInicioCierreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, with attach off; attaching happens through
        // the explicit addView. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_inicio_cierre, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInicioCierreBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups go in this order: btn_option, tv_asesor, tv_cierre, tv_inicio. Only the
            // first missing one is reported.
            id = R.id.btn_option;
            ImageButton btnOption = ViewBindings.findChildViewById(rootView, id);
            if (btnOption == null) {
                break missingId;
            }

            id = R.id.tv_asesor;
            CustomFontTextView tvAsesor = ViewBindings.findChildViewById(rootView, id);
            if (tvAsesor == null) {
                break missingId;
            }

            id = R.id.tv_cierre;
            CustomFontTextView tvCierre = ViewBindings.findChildViewById(rootView, id);
            if (tvCierre == null) {
                break missingId;
            }

            id = R.id.tv_inicio;
            CustomFontTextView tvInicio = ViewBindings.findChildViewById(rootView, id);
            if (tvInicio == null) {
                break missingId;
            }

            // This line runs only when all four views were found. The cast fails if the layout
            // root is not a LinearLayout.
            return new ItemInicioCierreBinding((LinearLayout) rootView, btnOption, tvAsesor, tvCierre,
                    tvInicio);
        }
        // The resource name of the id that failed is put into the message. For example, a missing
        // tv_cierre reports that id even though tv_inicio was never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
