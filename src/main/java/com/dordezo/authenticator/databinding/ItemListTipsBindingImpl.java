/*
 * Binds the tips row. mapViews resolves the root and one labelled child into a two-slot array. The
 * constructor hands slot 1 to the base class as the label and keeps slot 0 as the root, then tags
 * the root with this binding and invalidates. mDirtyFlags, touched only under the instance lock,
 * is the sole record of a pending rebind.
 */
package com.dordezo.authenticator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordezo.authenticator.R;

public final class ItemListTipsBindingImpl extends ItemListTipsBinding  {

    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, and invalidateAll in the constructor lowers it to 1.
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_list_tips_label, 1);
    }

    public ItemListTipsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root plus item_list_tips_label.
        this(bindingComponent, root, mapViews(bindingComponent, root, 2));
    }

    private ItemListTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[1]
            );

        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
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
            // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll.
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


    /**
     * Returns true for any id without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared in this layout.
        return true;
    }

}
