/*
 * Binds the folder list row: the constructor looks up the root ConstraintLayout and two id-tagged
 * children, hands the children to the base class, then marks the binding dirty. Dirty state lives
 * in mDirtyFlags, guarded by the instance lock. invalidateAll sets it and executeBindings clears
 * it, and no values are applied because the layout has no variables.
 */
package com.dordezo.authenticator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordezo.authenticator.R;

public final class ItemListFolderBindingImpl extends ItemListFolderBinding  {

    /**
     * Maps each child view id to its slot in the bindings array, with slot 0 left for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_list_folder_label, 1);
        sViewsWithIds.put(R.id.item_list_folder_state, 2);
    }
    private final ConstraintLayout mboundView0;

    public ItemListFolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count of 3 is the root plus the two ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemListFolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[1]
            , (View) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the library's dataBinding tag, so the binding can
        // be found again from its view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All 64 bits are set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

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
