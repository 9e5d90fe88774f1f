/*
 * Declares the data-binding contract for the item_most_used layout. It keeps a HomeData and a
 * click listener as bindable fields, leaves their setters to a subclass, and offers static
 * factories that inflate or bind the layout. Overloads without a component pass DataBindingUtil's
 * default component, while the deprecated overloads take one explicitly. Each factory casts
 * whatever ViewDataBinding returns for this layout id to this type.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.base.IOnClickListener;
import co.jaldenia.abako.abako.domain.model.HomeData;

public abstract class ItemMostUsedBinding extends ViewDataBinding {

    @Bindable
    protected HomeData mHomeData;

    @Bindable
    protected IOnClickListener mListener;

    /**
     * _localFieldCount is the number of observable fields the binding watches; the subclass passes
     * 0.
     */
    protected ItemMostUsedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract so that the implementation can mark its dirty bit and request a rebind along with
     * storing the value.
     */
    public abstract void setHomeData(@Nullable HomeData homeData);
    @Nullable
    public HomeData getHomeData() {
        return mHomeData;
    }

    public abstract void setListener(@Nullable IOnClickListener listener);
    @Nullable
    public IOnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ItemMostUsedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMostUsedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the binding registered for this layout id, and the cast fails if
        // that binding is of another class.
        return (ItemMostUsedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_most_used, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMostUsedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMostUsedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This overload always inflates without a parent and without attaching.
        return (ItemMostUsedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_most_used, null, false, component);
    }

    public static ItemMostUsedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMostUsedBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view against this layout id instead of inflating a new one.
        return (ItemMostUsedBinding)bind(component, view, R.layout.item_most_used);
    }
}
