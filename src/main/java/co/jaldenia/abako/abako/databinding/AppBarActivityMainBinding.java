/*
 * Binds the app_bar_activity_main layout, whose CoordinatorLayout root holds a Toolbar and an
 * included section bound through ContentActCarteraMenuBinding. bind finds the included view first
 * and wraps it in its own binding before looking for the toolbar. It stores that nested binding,
 * not the raw view, so callers reach the included views through contentmenu.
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
 * Generated class binding for /res/layout/app_bar_activity_main.xml.
 */
public final class AppBarActivityMainBinding implements ViewBinding {
    /**
     * root view.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    /**
     * reference to contentmenu.
     */
    @NonNull
    public final ContentActCarteraMenuBinding contentmenu;
    /**
     * reference to toolbarhome.
     */
    @NonNull
    public final Toolbar toolbarhome;

    private AppBarActivityMainBinding(@NonNull final CoordinatorLayout rootView,
                                      @NonNull final ContentActCarteraMenuBinding contentmenu,
                                      @NonNull final Toolbar toolbarhome) {
        this.rootView = rootView;
        this.contentmenu = contentmenu;
        this.toolbarhome = toolbarhome;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppBarActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_bar_activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarActivityMainBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first one missing is reported by its ID.
        int id;
        missingId: {
            id = R.id.contentmenu;
            View contentmenu = ViewBindings.findChildViewById(rootView, id);
            if (contentmenu == null) {
                break missingId;
            }
            // The nested binding is built as soon as the included view is found. Any checks inside
            // ContentActCarteraMenuBinding.bind therefore run before the toolbar lookup below.
            ContentActCarteraMenuBinding binding_contentmenu = ContentActCarteraMenuBinding.bind(contentmenu);

            id = R.id.toolbarhome;
            Toolbar toolbarhome = ViewBindings.findChildViewById(rootView, id);
            // Each failed lookup breaks out of the block explicitly instead of nesting, with the
            // same effect: id keeps the ID just tried, and the code after the block reports it.
            if (toolbarhome == null) {
                break missingId;
            }

            // The root is cast only after both lookups, so a wrong root type shows up as
            // ClassCastException only when both children are present.
            return new AppBarActivityMainBinding((CoordinatorLayout) rootView, binding_contentmenu, toolbarhome);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
