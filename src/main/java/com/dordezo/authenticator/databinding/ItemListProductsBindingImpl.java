/*
 * Binds the products row. mapViews resolves the root plus four children into a five-slot array.
 * The private constructor reorders those slots into the base class's label, get, open, icon
 * parameters, then keeps the root, tags it with this binding and invalidates. Only mDirtyFlags,
 * guarded by the instance lock, records pending work, and executeBindings resets it.
 */
package com.dordezo.authenticator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dordezo.authenticator.R;

public final class ItemListProductsBindingImpl extends ItemListProductsBinding  {

    private final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    /**
     * The slots are icon 1, label 2, get button 3 and open button 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_list_products_icon, 1);
        sViewsWithIds.put(R.id.item_list_on_products_label, 2);
        sViewsWithIds.put(R.id.item_list_products_btn_get, 3);
        sViewsWithIds.put(R.id.item_list_products_btn_open, 4);
    }

    public ItemListProductsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, mapViews(bindingComponent, root, 5));
    }

    private ItemListProductsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // As an example of the reorder, the base's first parameter is the label, so it gets
        // bindings[2]; the icon, last in the base signature, comes from bindings[1].
        super(bindingComponent, root, (AppCompatTextView) bindings[2]
            , (MaterialButton) bindings[3]
            , (MaterialButton) bindings[4]
            , (AppCompatImageView) bindings[1]
            );

        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // The dataBinding tag on the root lets the library map the view back to this binding.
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
