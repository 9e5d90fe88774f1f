/*
 * Binds the nav_header_main layout to final fields: a ConstraintLayout root with a close button, a
 * card, four guidelines, a logo image and a user name label. inflate creates the tree and defers
 * to bind. bind looks up the eight ids one after another and constructs the object only if all of
 * them resolve; otherwise it throws with the name of the first missing id. Because the constructor
 * is private, every instance has passed that full check.
 */
package co.jaldenia.abako.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.common.R;

public final class NavHeaderMainBinding implements ViewBinding {
    /**
     * Stored privately and returned by getRoot with its concrete ConstraintLayout type rather than
     * plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnCloseDrawer;

    @NonNull
    public final CardView cardNameUser;

    /**
     * All four Guideline fields are required like the other views, so removing one from the layout
     * makes bind throw.
     */
    @NonNull
    public final Guideline guidelineH2;

    @NonNull
    public final Guideline guidelineH3;

    @NonNull
    public final Guideline guidelineV1;

    @NonNull
    public final Guideline guidelineV2;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final TextView lblNameUser;

    private NavHeaderMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnCloseDrawer, @NonNull CardView cardNameUser,
            @NonNull Guideline guidelineH2, @NonNull Guideline guidelineH3,
            @NonNull Guideline guidelineV1, @NonNull Guideline guidelineV2,
            @NonNull ImageView imgLogo, @NonNull TextView lblNameUser) {
        this.rootView = rootView;
        this.btnCloseDrawer = btnCloseDrawer;
        this.cardNameUser = cardNameUser;
        this.guidelineH2 = guidelineH2;
        this.guidelineH3 = guidelineH3;
        this.guidelineV1 = guidelineV1;
        this.guidelineV2 = guidelineV2;
        this.imgLogo = imgLogo;
        this.lblNameUser = lblNameUser;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false, so parent contributes only layout params; the
        // explicit addView below does the attaching and needs parent to be non-null.
        View root = inflater.inflate(R.layout.nav_header_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavHeaderMainBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        // Each step writes the id before the lookup, so a break leaves the failing id behind. For
        // instance, a header without guidelineV1 passes the first four checks and breaks on the
        // fifth with id set to guidelineV1.
        missingId: {
            id = R.id.btnCloseDrawer;
            Button btnCloseDrawer = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseDrawer == null) {
                break missingId;
            }

            id = R.id.cardNameUser;
            CardView cardNameUser = ViewBindings.findChildViewById(rootView, id);
            if (cardNameUser == null) {
                break missingId;
            }

            id = R.id.guidelineH2;
            Guideline guidelineH2 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineH2 == null) {
                break missingId;
            }

            id = R.id.guidelineH3;
            Guideline guidelineH3 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineH3 == null) {
                break missingId;
            }

            id = R.id.guidelineV1;
            Guideline guidelineV1 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineV1 == null) {
                break missingId;
            }

            id = R.id.guidelineV2;
            Guideline guidelineV2 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineV2 == null) {
                break missingId;
            }

            id = R.id.imgLogo;
            ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.lblNameUser;
            TextView lblNameUser = ViewBindings.findChildViewById(rootView, id);
            if (lblNameUser == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout.
            return new NavHeaderMainBinding((ConstraintLayout) rootView, btnCloseDrawer,
                    cardNameUser, guidelineH2, guidelineH3, guidelineV1, guidelineV2, imgLogo,
                    lblNameUser);
        }
        // Turns the numeric id into its resource name, such as one ending in id/lblNameUser, for
        // the message of the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
