/*
 * Binds an advanced item row by mapping eight slots: the root ConstraintLayout at 0 and seven
 * child views at 1 to 7, as listed in the id table. The constructor reorders them into the
 * parent's alphabetical parameter list, clears the root tag, stores the binding on the root and
 * schedules a rebind. executeBindings has nothing to set and only clears the dirty flag.
 */
package com.dordezo.authenticator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dordezo.authenticator.R;

public final class ItemAdvancedBindingImpl extends ItemAdvancedBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_advanced_icon, 1);
        sViewsWithIds.put(R.id.item_advanced_label, 2);
        sViewsWithIds.put(R.id.item_advanced_content, 3);
        sViewsWithIds.put(R.id.item_advanced_sb, 4);
        sViewsWithIds.put(R.id.item_advanced_icon_arrow, 5);
        sViewsWithIds.put(R.id.item_advanced_icon_ref, 6);
        // The highest slot is 7, hence 8 in the mapBindings call below.
        sViewsWithIds.put(R.id.item_advanced_icon_share, 7);
    }

    public ItemAdvancedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemAdvancedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Content text comes first from slot 3 even though the icon holds slot 1. Swapping two
        // casts of the same type, such as the icon slots 5 to 7, would compile and bind the wrong
        // views.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Every id is reported as set, though nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag set by invalidateAll; after this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
