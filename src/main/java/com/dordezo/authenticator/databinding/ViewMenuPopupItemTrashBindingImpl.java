/*
 * Finds the trash item popup menu's two views and passes them to ViewMenuPopupItemTrashBinding,
 * keeping only a dirty flag because the layout binds no variables. mapBindings fills a three-slot
 * array, slot 0 for the root and slots 1 and 2 per sViewsWithIds, which the private constructor
 * hands to the base class. invalidateAll sets mDirtyFlags and requests a rebind, and
 * executeBindings clears it; both take the object's lock.
 */
package com.dordezo.authenticator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.dordezo.authenticator.R;

public final class ViewMenuPopupItemTrashBindingImpl extends ViewMenuPopupItemTrashBinding
{
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static
    {
        sViewsWithIds.put(R.id.item_trash_restore, 1);
        sViewsWithIds.put(R.id.item_trash_delete, 2);
    }

    public ViewMenuPopupItemTrashBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null,
                sViewsWithIds));
    }
    private ViewMenuPopupItemTrashBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root, Object[] bindings)
    {
        // Delete comes from slot 2 and restore from slot 1, matching sViewsWithIds rather than the
        // argument order.
        super(bindingComponent, root,
                (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll()
    {
        synchronized(this)
        {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized(this)
        {
            // Any nonzero value, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings()
    {
        synchronized(this)
        {
            // Clearing is the whole rebind, as no views take bound values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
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
