/*
 * Binds the service dialog layout, whose views are found once and held by the base class, and
 * tracks a single dirty flag since the layout declares no variables. The public constructor lets
 * mapBindings fill a six-slot array, slot 0 for the root and slots 1 to 5 per sViewsWithIds, and
 * the private one hands chosen slots to the base class. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the object's lock.
 */
package com.dordezo.authenticator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.dordezo.authenticator.R;

public final class ViewDialogServiceBindingImpl extends ViewDialogServiceBinding
{
    /**
     * Maps each child view id to its slot in the bindings array; these slot numbers must stay in
     * step with the indices read in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static
    {
        sViewsWithIds.put(R.id.dialog_service_info, 1);
        sViewsWithIds.put(R.id.dialog_service_top_divider, 2);
        sViewsWithIds.put(R.id.dialog_service_title, 3);
        sViewsWithIds.put(R.id.dialog_service_btn_close, 4);
        sViewsWithIds.put(R.id.dialog_service_btn_edit, 5);
    }

    public ViewDialogServiceBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null,
                sViewsWithIds));
    }
    private ViewDialogServiceBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root, Object[] bindings)
    {
        // Slots 4 and 5 become the close and edit buttons; slot 1 is wrapped by
        // ItemListServicesBinding.bind only when mapBindings found that view, else null is passed.
        super(bindingComponent, root,
                (com.google.android.material.button.MaterialButton) bindings[4],
                (com.google.android.material.button.MaterialButton) bindings[5],
                bindings[1] != null ? ItemListServicesBinding.bind((android.view.View) bindings[1]) : null
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll()
    {
        synchronized(this)
        {
            // Any nonzero value means work is pending; 1 is the single bit set here.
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
