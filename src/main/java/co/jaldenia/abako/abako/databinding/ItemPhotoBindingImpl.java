/*
 * Connects a WorkShopPhotoVehicle to a RelativeLayout row that holds an ImageView and a VideoView.
 * The item's photoRoute is shown in whichever view matches isVideo, and the other view is hidden.
 * The setters and invalidateAll only set bits in mDirtyFlags under the object's lock and then
 * request a rebind. executeBindings later takes and clears those bits in one locked step, reads
 * the model and pushes the results through the srcUri and bindVisible adapters. Bit 0x1 marks a
 * changed photoVehicle and bit 0x2 a full invalidation, so the 0x3 mask reacts to either.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPhotoBindingImpl extends ItemPhotoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three bound views into an array: index 0 is the root,
        // 1 the VideoView and 2 the ImageView, which is how the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.VideoView) bindings[1]
            );
        // Tags on the bound views are cleared. invalidateAll at the end of the constructor then
        // replaces the all-ones field initializer with 0x2, so the first executeBindings writes
        // every view.
        this.img.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.video.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46 is the id of the photoVehicle variable
        if (46 == variableId) {
            setPhotoVehicle((co.jaldenia.abako.abako.data.model.WorkShopPhotoVehicle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhotoVehicle(@Nullable co.jaldenia.abako.abako.data.model.WorkShopPhotoVehicle PhotoVehicle) {
        this.mPhotoVehicle = PhotoVehicle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean photoVehicleIsVideo = false;
        boolean photoVehicleIsVideoInv = false;
        co.jaldenia.abako.abako.data.model.WorkShopPhotoVehicle photoVehicle = mPhotoVehicle;
        android.net.Uri photoVehiclePhotoRoute = null;

        // With a null photoVehicle the route stays null and isVideo stays false, so the image is
        // shown with a null Uri and the video is hidden. With isVideo true the two visibilities
        // swap and both views still get the same route.
        if ((dirtyFlags & 0x3L) != 0) {
                if (photoVehicle != null) {
                    // read photoVehicle.photoRoute
                    photoVehiclePhotoRoute = photoVehicle.getPhotoRoute();
                    // read photoVehicle.video
                    photoVehicleIsVideo = photoVehicle.isVideo();
                }
                // read !photoVehicle.video
                photoVehicleIsVideoInv = !photoVehicleIsVideo;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            co.jaldenia.abako.abako.utils.BindingAdapterKt.srcUri(this.img, photoVehiclePhotoRoute);
            co.jaldenia.abako.abako.utils.BindingAdapterKt.bindVisible(this.img, photoVehicleIsVideoInv);
            co.jaldenia.abako.abako.utils.BindingAdapterKt.srcUri(this.video, photoVehiclePhotoRoute);
            co.jaldenia.abako.abako.utils.BindingAdapterKt.bindVisible(this.video, photoVehicleIsVideo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
