/*
 * Gives typed access to the activity_general_main layout: a DrawerLayout root, a LinearLayout
 * content area and a NavigationView. inflate builds the tree and hands it to bind, which finds the
 * two children by id and throws when either one is absent.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

import com.google.android.material.navigation.NavigationView;

public final class ActivityGeneralMainBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final NavigationView navigationView;

    private ActivityGeneralMainBinding(@NonNull DrawerLayout rootView,
            @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout layoutContent,
            @NonNull NavigationView navigationView) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.layoutContent = layoutContent;
        this.navigationView = navigationView;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGeneralMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGeneralMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToRoot false, so the returned view is the DrawerLayout
        // root that bind casts; attaching, when asked for, is done afterwards with addView.
        View root = inflater.inflate(R.layout.activity_general_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGeneralMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root itself is the drawer, so drawerLayout and rootView refer to the same object
            // and need no lookup; a root of any other type fails this cast with a
            // ClassCastException.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            // id is set before each search, so when a lookup breaks out, the exception below names
            // the missing view; if layoutContent is absent, navigationView is never looked up.
            id = R.id.layoutContent;
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.navigationView;
            NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }

            // Passes the same DrawerLayout twice, once as the value that getRoot returns and once
            // as the public drawerLayout field.
            return new ActivityGeneralMainBinding((DrawerLayout) rootView, drawerLayout,
                    layoutContent, navigationView);
        }
        // The numeric id is turned into its resource name so the NullPointerException names the
        // view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
