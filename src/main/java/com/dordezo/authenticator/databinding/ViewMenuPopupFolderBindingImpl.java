/*
 * Finds the folder popup menu's views and passes them to ViewMenuPopupFolderBinding, keeping only
 * a dirty flag because the layout binds no variables. The public constructor has mapBindings fill
 * a five-slot array by sViewsWithIds, slot 0 being the root, and the private one reorders those
 * slots into the base constructor. mDirtyFlags is read and written under the object's lock by
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.dordezo.authenticator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.dordezo.authenticator.R;

public final class ViewMenuPopupFolderBindingImpl extends ViewMenuPopupFolderBinding
{
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static
    {
        sViewsWithIds.put(R.id.folder_rename, 1);
        sViewsWithIds.put(R.id.folder_delete, 2);
        sViewsWithIds.put(R.id.folder_reorder, 3);
        sViewsWithIds.put(R.id.folder_add, 4);
    }

    public ViewMenuPopupFolderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null,
                sViewsWithIds));
    }
    private ViewMenuPopupFolderBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root, Object[] bindings)
    {
        // Slot numbers come from sViewsWithIds, not argument order: add is slot 4, delete 2,
        // rename 1 and reorder 3, so changing either table means changing both.
        super(bindingComponent, root,
                (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer, replacing its all-ones value with 1 and requesting a
        // rebind.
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
