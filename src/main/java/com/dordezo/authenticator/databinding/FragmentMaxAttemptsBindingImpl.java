/*
 * Builds the maximum-attempts screen binding. mapBindings fills a 5-slot array from the root
 * LinearLayout and its four included rows, and the constructor hands the rows to the superclass
 * fields. The rows then become contained bindings. Invalidation, pending checks, the lifecycle
 * owner and execution are each forwarded to all four in layout order: 3, 5, 10, then 0.
 */
package com.dordezo.authenticator.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class FragmentMaxAttemptsBindingImpl extends FragmentMaxAttemptsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // No views are looked up by id here, since mapBindings receives null for that map. The
        // four rows are included directly under the root in slot 0 and take slots 1 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_list_move", "item_list_move", "item_list_move", "item_list_move"},
            new int[] {1, 2, 3, 4},
            new int[] {com.dordezo.authenticator.R.layout.item_list_move,
                com.dordezo.authenticator.R.layout.item_list_move,
                com.dordezo.authenticator.R.layout.item_list_move,
                com.dordezo.authenticator.R.layout.item_list_move});
    }

    public FragmentMaxAttemptsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }
    private FragmentMaxAttemptsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read as 4, 3, 1, 2 to match the superclass order 0, 10, 3, 5. In the
        // layout, slot 1 is the 3-attempt row and slot 4 the 0-attempt row.
        super(bindingComponent, root
            , (ItemListMoveBinding) bindings[4]
            , (ItemListMoveBinding) bindings[3]
            , (ItemListMoveBinding) bindings[1]
            , (ItemListMoveBinding) bindings[2]
            );
        setContainedBinding(this.max0Attempts);
        setContainedBinding(this.max10Attempts);
        setContainedBinding(this.max3Attempts);
        setContainedBinding(this.max5Attempts);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is 1 << 4, just past the four field slots the superclass reserves.
                mDirtyFlags = 0x10L;
        }
        max3Attempts.invalidateAll();
        max5Attempts.invalidateAll();
        max10Attempts.invalidateAll();
        max0Attempts.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The rows are checked in layout order, and the first one with pending work ends the scan.
        if (max3Attempts.hasPendingBindings()) {
            return true;
        }
        if (max5Attempts.hasPendingBindings()) {
            return true;
        }
        if (max10Attempts.hasPendingBindings()) {
            return true;
        }
        if (max0Attempts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        max3Attempts.setLifecycleOwner(lifecycleOwner);
        max5Attempts.setLifecycleOwner(lifecycleOwner);
        max10Attempts.setLifecycleOwner(lifecycleOwner);
        max0Attempts.setLifecycleOwner(lifecycleOwner);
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
        // This binding has nothing of its own to apply, so it only runs each row's pending
        // bindings, synchronously.
        executeBindingsOn(max3Attempts);
        executeBindingsOn(max5Attempts);
        executeBindingsOn(max10Attempts);
        executeBindingsOn(max0Attempts);
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it right after field
     * initialisation, leaving only bit 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
