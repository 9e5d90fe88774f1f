/*
 * Gives typed access to the activity_informes_menu layout, whose root is a drawer holding a
 * navigation view. inflate builds the layout and passes its root to bind. bind treats the root
 * itself as the drawer, looks up the nav_view child, and throws with that id's resource name if
 * the child is absent.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

import com.google.android.material.navigation.NavigationView;

public final class ActivityInformesMenuBinding implements ViewBinding {

    @NonNull
    private final DrawerLayout rootView;

    /**
     * Set by bind to the same object as rootView, since the root is the drawer.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final NavigationView navView;

    private ActivityInformesMenuBinding(@NonNull DrawerLayout rootView,
            @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navView) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInformesMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInformesMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout's own root; it is added
        // to parent by hand only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_informes_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInformesMenuBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still holding the failing resource id,
        // which the code below turns into the error message.
        missingId: {
            // The root must itself be a DrawerLayout, or this cast throws ClassCastException.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.nav_view;
            NavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            return new ActivityInformesMenuBinding((DrawerLayout) rootView, drawerLayout, navView);
        }
        // getResourceName gives the full package:type/entry name, so the message ends in something
        // like id/nav_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
