/*
 * Gives typed access to the sync screen's views: a retry button, three labels, a guideline, an
 * animation view and a progress bar under a ConstraintLayout root. inflate builds the tree from
 * activity_sync_up and hands the root to bind, which finds each child by id in a fixed order and
 * either builds the binding or throws for the first absent view.
 */
package co.jaldenia.abako.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.common.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The type Activity sync up binding
 */
public final class ActivitySyncUpBinding implements ViewBinding {
    /**
     * Reached only through getRoot; typed as ConstraintLayout because bind casts the root to that
     * type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnRetry;

    /**
     * Required like every other view here, so a layout without this guideline makes bind throw.
     */
    @NonNull
    public final Guideline guidelineH1;

    @NonNull
    public final TextView lblMessage;

    @NonNull
    public final TextView lblSubTitle;

    @NonNull
    public final TextView lblTitle;

    /**
     * The binding only holds this view; starting or stopping its animation is left to callers.
     */
    @NonNull
    public final LottieAnimationView lottieSync;

    @NonNull
    public final ProgressBar pbLoading;

    /**
     * Private so instances come only from bind, after every lookup has passed its null check.
     */
    private ActivitySyncUpBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRetry,
                                  @NonNull Guideline guidelineH1, @NonNull TextView lblMessage, @NonNull TextView lblSubTitle,
                                  @NonNull TextView lblTitle, @NonNull LottieAnimationView lottieSync,
                                  @NonNull ProgressBar pbLoading) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.guidelineH1 = guidelineH1;
        this.lblMessage = lblMessage;
        this.lblSubTitle = lblSubTitle;
        this.lblTitle = lblTitle;
        this.lottieSync = lottieSync;
        this.pbLoading = pbLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate activity sync up binding.
     *
     * @param inflater the inflater
     * @return the activity sync up binding
     */
    @NonNull
    public static ActivitySyncUpBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent no layout params come from a container and nothing is attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate activity sync up binding.
     *
     * @param inflater    the inflater
     * @param parent         the parent
     * @param attachToParent the attach to parent
     * @return the activity sync up binding
     */
    @NonNull
    public static ActivitySyncUpBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params here; attaching happens below through addView,
        // so the view is added at most once.
        View root = inflater.inflate(R.layout.activity_sync_up, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind activity sync up binding.
     *
     * @param rootView the root view
     * @return the activity sync up binding
     */
    @NonNull
    public static ActivitySyncUpBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be named in the exception.
        int id;
        // Any null lookup breaks out of this block to the throw below; the return inside is
        // reached only when all seven views are found.
        missingId: {
            // Lookups run in this order, so if both btnRetry and pbLoading are missing only
            // btnRetry is reported.
            id = R.id.btnRetry;
            Button btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            id = R.id.guidelineH1;
            Guideline guidelineH1 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineH1 == null) {
                break missingId;
            }

            id = R.id.lblMessage;
            TextView lblMessage = ViewBindings.findChildViewById(rootView, id);
            if (lblMessage == null) {
                break missingId;
            }

            id = R.id.lblSubTitle;
            TextView lblSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (lblSubTitle == null) {
                break missingId;
            }

            id = R.id.lblTitle;
            TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
            if (lblTitle == null) {
                break missingId;
            }

            id = R.id.lottieSync;
            LottieAnimationView lottieSync = ViewBindings.findChildViewById(rootView, id);
            if (lottieSync == null) {
                break missingId;
            }

            id = R.id.pbLoading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; another root type throws
            // ClassCastException here instead.
            return new ActivitySyncUpBinding((ConstraintLayout) rootView, btnRetry, guidelineH1,
                    lblMessage, lblSubTitle, lblTitle, lottieSync, pbLoading);
        }
        // id keeps the failed lookup, so a missing lblTitle puts R.id.lblTitle's resource name
        // into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
