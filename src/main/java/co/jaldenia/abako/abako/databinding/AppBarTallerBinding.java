/*
 * Declares the data-binding holder for the app_bar_taller layout, exposing only its Toolbar; the
 * concrete subclass AppBarTallerBindingImpl fills it in. Every inflate and bind overload goes
 * through ViewDataBinding, using DataBindingUtil's default component unless one is given. Each
 * casts the returned binding to this type.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.jaldenia.abako.abako.R;

/**
 * Generated class binding for /res/layout/app_bar_taller.xml.
 */
public abstract class AppBarTallerBinding extends ViewDataBinding {
    /**
     * reference to toolbar.
     */
    public final Toolbar toolbar;

    /**
     * Protected so that only subclasses construct it. _localFieldCount tells the base class how
     * many observed fields the subclass tracks.
     */
    protected AppBarTallerBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    /**
     * Inflate and create bindings.
     */
    @NonNull
    public static AppBarTallerBinding inflate(@NonNull LayoutInflater inflater) {
        // Only supplies the default binding component; the deprecated two-argument overload below
        // does the inflating.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate and create bindings.
     */
    @Nullable
    public static AppBarTallerBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable final ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate and create bindings.
     */
    @Nullable
    @Deprecated
    public static AppBarTallerBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable final ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // inflateInternal picks the binding class for R.layout.app_bar_taller. The cast assumes
        // that class is a subtype of this one.
        return (AppBarTallerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_bar_taller, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflate and create bindings.
     */
    @NonNull
    @Deprecated
    public static AppBarTallerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (AppBarTallerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_bar_taller, null, false, _bindingComponent);
    }

    /**
     * Bind to root view.
     */
    public static AppBarTallerBinding bind(@NonNull View view) {
        // Supplies the default component and defers to the deprecated overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind to root view.
     */
    @Deprecated
    public static AppBarTallerBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Resolves through the base class's static bind using this layout's ID. The cast assumes
        // the view was inflated from app_bar_taller.
        return (AppBarTallerBinding) bind(_bindingComponent, view, R.layout.app_bar_taller);
    }
}
