/*
 * Binds the app_bar_layout layout: an AppBarLayout root with one required Toolbar child. inflate
 * leads to bind, which looks up the toolbar below the root. It either returns a holder with both
 * views or throws a NullPointerException naming the toolbar ID.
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

/**
 * Generated class binding for /res/layout/app_bar_layout.xml.
 */
public final class AppBarLayoutBinding implements ViewBinding {
    /**
     * root view.
     */
    @NonNull
    private final AppBarLayout rootView;
    /**
     * reference to toolbar.
     */
    @NonNull
    public final Toolbar toolbar;

    private AppBarLayoutBinding(@NonNull final AppBarLayout rootView, @NonNull final Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_bar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarLayoutBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first one missing is reported by its ID.
        int id;
        missingId: {
            id = R.id.toolbar;
            // Only the views below the root are searched, not the AppBarLayout itself, so the
            // Toolbar must sit inside it rather than be the root.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // With a single lookup, the labelled block has one exit. On success the root is cast
            // to AppBarLayout, and any other root type throws ClassCastException.
            return new AppBarLayoutBinding((AppBarLayout) rootView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
