/*
 * Binds the onboarding row, whose root is a RelativeLayout rather than a ConstraintLayout.
 * mapViews fills a four-slot array, and the constructor passes the icon and label slots to the
 * base class and keeps the root in slot 0. It then tags the root with this binding and calls
 * invalidateAll. mDirtyFlags, guarded by the instance lock, is the only rebind state.
 */
package com.dordezo.authenticator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordezo.authenticator.R;

public final class ItemListOnBoardingBindingImpl extends ItemListOnBoardingBinding  {

    /**
     * Typed as RelativeLayout, so the cast at construction throws ClassCastException if the
     * layout's root is another type.
     */
    private final RelativeLayout mboundView0;
    public long mDirtyFlags = -1L;

    /**
     * The slots are icon 1, label 2 and arrow 3, and only slots 1 and 2 reach the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_list_on_boarding_icon, 1);
        sViewsWithIds.put(R.id.item_list_on_boarding_label, 2);
        sViewsWithIds.put(R.id.item_list_on_boarding_arrow, 3);
    }

    public ItemListOnBoardingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, mapViews(bindingComponent, root, 4));
    }

    private ItemListOnBoardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        AppCompatImageView itemListOnBoardingArrow = (AppCompatImageView) bindings[3];

        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 replaces whatever bits were set before, so an earlier all-ones value also
            // collapses to a single pending flag.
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
