/*
 * Binds the app_bar_layout_tab layout: an AppBarLayout root holding a TabLayout and a Toolbar.
 * bind looks up the tab layout first and the toolbar second, so when both are absent the error
 * names the tab layout's ID. On success the holder keeps both children and the root.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Generated class binding for /res/layout/app_bar_layout_tab.xml.
 */
public final class AppBarLayoutTabBinding implements ViewBinding {
    /**
     * root view.
     */
    @NonNull
    private final AppBarLayout rootView;
    /**
     * reference to tabLayout.
     */
    @NonNull
    public final TabLayout tabLayout;
    /**
     * reference to toolbar.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Only stores references; it runs after bind has confirmed that neither child is null.
     */
    private AppBarLayoutTabBinding(@NonNull final AppBarLayout rootView, @NonNull final TabLayout tabLayout, @NonNull final Toolbar toolbar) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppBarLayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarLayoutTabBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_bar_layout_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarLayoutTabBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first one missing is reported by its ID.
        int id;
        missingId: {
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // Reassigning id before this lookup makes the error message name the toolbar instead
            // of the tab layout when only the toolbar is missing.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when both children were found; the root cast happens last.
            return new AppBarLayoutTabBinding((AppBarLayout) rootView, tabLayout, toolbar);
        }
        // id is resolved against rootView's resources, giving a name such as
        // "co.jaldenia.abako.abako:id/toolbar".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
