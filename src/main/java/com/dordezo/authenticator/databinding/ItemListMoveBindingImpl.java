/*
 * Connects the move row's views to ItemListMoveBinding. mapViews fills a three-slot array from the
 * inflated tree, and the private constructor hands slots 2 and 1 to the base class and keeps slot
 * 0 as the root. It then tags the root with this binding and invalidates it. Rebind state is the
 * single mDirtyFlags field, set by invalidateAll and cleared by executeBindings under the instance
 * lock.
 */
package com.dordezo.authenticator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordezo.authenticator.R;

public final class ItemListMoveBindingImpl extends ItemListMoveBinding  {

    private final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    /**
     * The label goes to slot 1 and the check to slot 2. That is why the constructor below passes
     * bindings[2] first: the base constructor takes the check before the label.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_list_move_label, 1);
        sViewsWithIds.put(R.id.item_list_move_check, 2);
    }

    public ItemListMoveBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus two ids.
        this(bindingComponent, root, mapViews(bindingComponent, root, 3));
    }

    private ItemListMoveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );

        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Dropping from all bits set to 1 still counts as pending, and requestRebind then
            // schedules executeBindings.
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
            mDirtyFlags = 0;
        }
    }

    private static Object[] mapViews(DataBindingComponent bindingComponent, View root, int numBindings) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, null, sViewsWithIds);
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    
    // With no observed fields, no field change ever asks for a rebind.
    return false;

    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared in this layout.
        return true;
    }

}
