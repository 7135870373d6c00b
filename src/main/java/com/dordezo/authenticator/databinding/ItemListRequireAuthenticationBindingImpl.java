/*
 * Binds the require-authentication row. mapViews fills a three-slot array, and because the base
 * class keeps no child views, only the root in slot 0 is retained before the root is tagged and
 * invalidated. Rebind state is the lone mDirtyFlags field under the instance lock, set to 1 by
 * invalidateAll and cleared by executeBindings.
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

public final class ItemListRequireAuthenticationBindingImpl extends ItemListRequireAuthenticationBinding  {

    private final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    /**
     * The slots are label 1 and check 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_list_require_authentication_label, 1);
        sViewsWithIds.put(R.id.item_list_require_authentication_check, 2);
    }

    public ItemListRequireAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two ids.
        this(bindingComponent, root, mapViews(bindingComponent, root, 3));
    }

    private ItemListRequireAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes only the component and root, so neither child is passed up.
        super(bindingComponent, root);
        AppCompatImageView itemListRequireAuthenticationCheck = (AppCompatImageView) bindings[2];
        AppCompatTextView itemListRequireAuthenticationLabel = (AppCompatTextView) bindings[1];

        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Stores this binding on the root under the library's dataBinding tag.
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
            // Only resets the flag; there are no views to update from variables.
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
     * Reports success for every id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared in this layout.
        return true;
    }

}
