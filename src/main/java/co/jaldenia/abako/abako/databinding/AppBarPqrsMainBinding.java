/*
 * Binds the app_bar_pqrs_main layout: a CoordinatorLayout root with one required Toolbar child,
 * toolbarhome. Both inflate overloads end in bind. bind either finds that Toolbar below the root
 * or throws a NullPointerException whose message names its ID.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

/**
 * Generated class binding for /res/layout/app_bar_pqrs_main.xml.
 */
public final class AppBarPqrsMainBinding implements ViewBinding {
    /**
     * root view.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    /**
     * reference to toolbarhome.
     */
    @NonNull
    public final Toolbar toolbarhome;

    private AppBarPqrsMainBinding(@NonNull final CoordinatorLayout rootView,
                                  @NonNull final Toolbar toolbarhome) {
        this.rootView = rootView;
        this.toolbarhome = toolbarhome;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppBarPqrsMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarPqrsMainBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_bar_pqrs_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarPqrsMainBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first one missing is reported by its ID.
        int id;
        missingId: {
            // Same ID name as in AppBarActivityMainBinding, and therefore the same R.id value.
            // Each class searches only under its own root, so the two do not clash.
            id = R.id.toolbarhome;
            Toolbar toolbarhome = ViewBindings.findChildViewById(rootView, id);
            if (toolbarhome == null) {
                break missingId;
            }

            // Unlike AppBarActivityMainBinding, this root has no included content binding, so the
            // toolbar is the only child kept.
            return new AppBarPqrsMainBinding((CoordinatorLayout) rootView, toolbarhome);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
