/*
 * Binds the notifications row. mapViews resolves the root and four id-tagged children into a
 * five-slot array. The private constructor passes the icon, content and label slots to the base
 * class in its root-first order, keeps the root, tags it with this binding and marks everything
 * dirty. Pending work is tracked only in mDirtyFlags under the instance lock, and executeBindings
 * clears it without touching any view.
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

public final class ItemListNotificationsBindingImpl extends ItemListNotificationsBinding  {

    private final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    /**
     * Slot numbers follow the order of the ids, not the base constructor's order: icon is 1, label
     * 2, content 3 and item_list_notifications_iv 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_list_notifications_icon, 1);
        sViewsWithIds.put(R.id.item_list_notifications_label, 2);
        sViewsWithIds.put(R.id.item_list_notifications_content, 3);
        sViewsWithIds.put(R.id.item_list_notifications_iv, 4);
    }

    public ItemListNotificationsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, mapViews(bindingComponent, root, 5));
    }

    private ItemListNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] is the content and bindings[2] is the label, matching the base parameters
        // icon, content, label. Swapping them would put each text in the other view.
        super(root, (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , bindingComponent
            );
        AppCompatImageView itemListNotificationsIv = (AppCompatImageView) bindings[4];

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
            // There is nothing to copy into views, so clearing the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }

    private static Object[] mapViews(DataBindingComponent bindingComponent, View root, int numBindings) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, null, sViewsWithIds);
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    
    // No fields are observed, so this never requests a rebind.
    return false;

    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared in this layout.
        return true;
    }

}
