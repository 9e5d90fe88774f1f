/*
 * Wraps the app_bar layout, whose root is the Toolbar itself. No child lookup happens, and
 * rootView and appBar point at the same Toolbar. bind only rejects a null view and then casts it.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import co.jaldenia.abako.abako.R;

/**
 * Generated class binding for /res/layout/app_bar.xml.
 */
public final class AppBarBinding implements ViewBinding {
    /**
     * root view.
     */
    @NonNull
    private final Toolbar rootView;
    /**
     * reference to rootView.
     */
    @NonNull
    public final Toolbar appBar;

    private AppBarBinding(@NonNull final Toolbar rootView, @NonNull final Toolbar appBar) {
        this.rootView = rootView;
        this.appBar = appBar;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static AppBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup parent,
                                        boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarBinding bind(@NonNull View rootView) {
        // There are no child IDs to report, so a null argument gets its own NullPointerException
        // naming the parameter, instead of the missing-ID message used by the other bindings.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The same view is cast to Toolbar twice. A view that is not a Toolbar throws
        // ClassCastException here, before the constructor runs.
        Toolbar appBar = (Toolbar) rootView;
        return new AppBarBinding((Toolbar) rootView, appBar);
    }
}
