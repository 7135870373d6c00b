/*
 * Finds the service popup menu's views and passes them to ViewMenuPopupServiceBinding, keeping
 * only a dirty flag because the layout binds no variables. The public constructor has mapBindings
 * fill a five-slot array, slot 0 being the root and slots 1 to 4 following sViewsWithIds, and the
 * private one reorders those slots into the base constructor. invalidateAll, hasPendingBindings
 * and executeBindings read and write mDirtyFlags under the object's lock.
 */
package com.dordezo.authenticator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.dordezo.authenticator.R;

public final class ViewMenuPopupServiceBindingImpl extends ViewMenuPopupServiceBinding
{
    /**
     * Each entry's value is the view's index in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static
    {
        sViewsWithIds.put(R.id.service_edit, 1);
        sViewsWithIds.put(R.id.service_reorder, 2);
        sViewsWithIds.put(R.id.service_move, 3);
        sViewsWithIds.put(R.id.service_remove, 4);
    }

    public ViewMenuPopupServiceBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null,
                sViewsWithIds));
    }
    private ViewMenuPopupServiceBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root, Object[] bindings)
    {
        // Edit is slot 1, move 3, remove 4 and reorder 2, as set in sViewsWithIds; the two tables
        // must change together.
        super(bindingComponent, root,
                (androidx.appcompat.widget.AppCompatTextView) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2]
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
            // Resetting to 0 makes hasPendingBindings false until invalidateAll runs again.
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
