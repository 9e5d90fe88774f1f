package co.jaldenia.abako.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.common.R;

/**
 * The type App bar main binding
 */
public final class AppBarMainBinding implements ViewBinding {
    /**
     * bind casts the root to CoordinatorLayout, so app_bar_main must keep that root type.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * The included app bar is exposed as its own binding rather than a raw View.
     */
    @NonNull
    public final CustomAppBarBinding customAppBar;

    private AppBarMainBinding(@NonNull CoordinatorLayout rootView,
                              @NonNull CustomAppBarBinding customAppBar) {
        this.rootView = rootView;
        this.customAppBar = customAppBar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate app bar main binding.
     *
     * @param inflater the inflater
     * @return the app bar main binding
     */
    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate app bar main binding.
     *
     * @param inflater    the inflater
     * @param parent         the parent
     * @param attachToParent the attach to parent
     * @return the app bar main binding
     */
    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the parent only supplies layout parameters and the
        // returned root is the layout itself.
        View root = inflater.inflate(R.layout.app_bar_main, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind app bar main binding.
     *
     * @param rootView the root view
     * @return the app bar main binding
     */
    @NonNull
    public static AppBarMainBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be named in the exception.
        int id;
        // The only required view is the included app bar; if it is absent, control breaks to the
        // exception below.
        missingId: {
            id = R.id.custom_app_bar;
            View customAppBar = ViewBindings.findChildViewById(rootView, id);
            if (customAppBar == null) {
                break missingId;
            }
            CustomAppBarBinding binding_customAppBar = CustomAppBarBinding.bind(customAppBar);

            // Throws ClassCastException if the root is not a CoordinatorLayout.
            return new AppBarMainBinding((CoordinatorLayout) rootView, binding_customAppBar);
        }
        // id still holds custom_app_bar, the only lookup that can fail here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
