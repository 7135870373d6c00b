/*
 * Binds the import screen's inflated layout. One pass of mapBindings collects the root ScrollView,
 * an inner ConstraintLayout and two views found by id. The constructor then passes the progress
 * bar and a wrapped backup view to the superclass. The layout has no variables and no observed
 * fields, so the dirty flag is its only state.
 */
package com.dordezo.authenticator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dordezo.authenticator.R;

public final class FragmentImportBindingImpl extends FragmentImportBinding {

    /**
     * Slots 0 and 1 hold the tagged root and the inner layout, so views mapped by id start at slot
     * 2. The 4 given to mapBindings is the total number of slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.import_view, 2);
        sViewsWithIds.put(R.id.import_pb, 3);
    }

    public FragmentImportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentImportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is wrapped by ViewBackupBinding.bind. If no view with that id was found, the slot
        // is null and so is the field.
        super(bindingComponent, root
            , (ProgressBar) bindings[3]
            , bindings[2] != null ? ViewBackupBinding.bind((View) bindings[2]) : null
            );
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with bit 0x1 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Holds all ones only until the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
