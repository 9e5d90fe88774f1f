/*
 * Declares the data-binding holder for the dialog_fragment_sync layout: five typed view fields
 * plus two bindable variables, a view model and an adapter. Their setters are abstract and are
 * implemented with change tracking in a subclass. Every static inflate overload passes
 * R.layout.dialog_fragment_sync to ViewDataBinding.inflateInternal, and bind calls
 * ViewDataBinding.bind. Each uses DataBindingUtil's default component unless a component is passed
 * in. Callers set the variables after inflating; the getters only return whatever was last stored.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.views.synchronizeDialog.SynchronizeDialogAdapter;
import co.jaldenia.abako.abako.views.synchronizeDialog.SynchronizeDialogViewModel;

public abstract class DialogFragmentSyncBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton btnCerrar;
    @NonNull
    public final Button btnSincronizar;
    @NonNull
    public final TextView lblTitle;
    @NonNull
    public final TextView lblUltSinc;
    @NonNull
    public final RecyclerView rcSyncronizer;
    /**
     * Written only through the abstract setters; the getters return the last stored value, which
     * may be null.
     */
    @Bindable
    protected SynchronizeDialogViewModel mViewModel;
    @Bindable
    protected SynchronizeDialogAdapter mAdapter;

    protected DialogFragmentSyncBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnCerrar,
            Button btnSincronizar, TextView lblTitle, TextView lblUltSinc, RecyclerView rcSyncronizer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCerrar = btnCerrar;
        this.btnSincronizar = btnSincronizar;
        this.lblTitle = lblTitle;
        this.lblUltSinc = lblUltSinc;
        this.rcSyncronizer = rcSyncronizer;
    }

    /**
     * The subclass stores the value, marks it dirty and schedules a rebind so the bound views pick
     * it up; null is accepted.
     */
    public abstract void setViewModel(@Nullable SynchronizeDialogViewModel viewModel);

    @Nullable
    public SynchronizeDialogViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setAdapter(@Nullable SynchronizeDialogAdapter adapter);

    @Nullable
    public SynchronizeDialogAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static DialogFragmentSyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the component overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentSyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout and returns the binding library's object for it, typed to this
        // class.
        return ViewDataBinding.<DialogFragmentSyncBinding>inflateInternal(inflater, R.layout.dialog_fragment_sync, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFragmentSyncBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentSyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form, with no parent and no attaching.
        return ViewDataBinding.<DialogFragmentSyncBinding>inflateInternal(inflater, R.layout.dialog_fragment_sync, null, false, component);
    }

    public static DialogFragmentSyncBinding bind(@NonNull View view) {
        // Binds an existing view that was inflated from dialog_fragment_sync, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentSyncBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the binding library resolve the binding for that layout; the cast
        // narrows the ViewDataBinding it returns.
        return (DialogFragmentSyncBinding)bind(component, view, R.layout.dialog_fragment_sync);
    }
}
