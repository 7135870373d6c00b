/*
 * Wires the gallery row's views into ItemListGalleryBinding. mapViews walks the inflated layout
 * once and fills a two-slot array, and the private constructor casts slot 1 to the image view for
 * the base class and slot 0 to the root. It then tags the root with this binding and marks it
 * dirty. mDirtyFlags, read and written only under the instance lock, tracks whether a rebind is
 * pending.
 */
package com.dordezo.authenticator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordezo.authenticator.R;

public final class ItemListGalleryBindingImpl extends ItemListGalleryBinding  {

    private final ConstraintLayout mboundView0;
    /**
     * -1 sets every bit, so a pending rebind is reported until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_list_gallery_content, 1);
    }

    public ItemListGalleryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root plus the one id in sViewsWithIds.
        this(bindingComponent, root, mapViews(bindingComponent, root, 2));
    }

    private ItemListGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1]);

        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Tags the root under the library's dataBinding key, so the binding can be found again
        // from its view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so clearing the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }

    private static Object[] mapViews(DataBindingComponent bindingComponent, View root, int numBindings) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, null, sViewsWithIds);
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    
    return false;

    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared in this layout.
        return true;
    }

}
