/*
 * Builds the onboarding screen binding. mapBindings fills a 6-slot array with the root ScrollView,
 * an inner ConstraintLayout, one included item_advanced row and three views mapped by id; of those
 * three, only the tips list becomes a field. The row is made a contained binding. After this
 * binding handles its own dirty flag, every invalidate, pending check, lifecycle change and
 * execute call is passed on to the row.
 */
package com.dordezo.authenticator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dordezo.authenticator.R;

public final class FragmentOnBoardingBindingImpl extends FragmentOnBoardingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The row is included inside slot 1 and takes slot 2. The ids then use slots 3 to 5,
        // giving the total of 6 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"item_advanced"},
            new int[] {2},
            new int[] {com.dordezo.authenticator.R.layout.item_advanced});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.on_boarding_state_divider, 3);
        sViewsWithIds.put(R.id.on_boarding_tips_label, 4);
        sViewsWithIds.put(R.id.on_boarding_tips_list, 5);
    }

    public FragmentOnBoardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOnBoardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4, a divider and a label, are filled but not kept.
        super(bindingComponent, root
            , (ItemAdvancedBinding) bindings[2]
            , (RecyclerView) bindings[5]
            );
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setContainedBinding(this.onBoardingState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is 1 << 1, one past the single field slot reserved for the row.
                mDirtyFlags = 0x2L;
        }
        onBoardingState.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (onBoardingState.hasPendingBindings()) {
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
        // The row gets the same owner, so anything it observes follows this screen's lifecycle.
        onBoardingState.setLifecycleOwner(lifecycleOwner);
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
        // Only the row has bindings to apply, and this call runs them immediately.
        executeBindingsOn(onBoardingState);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
