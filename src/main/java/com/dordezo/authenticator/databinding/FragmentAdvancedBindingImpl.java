/*
 * Builds the advanced settings screen's binding. A mapping pass fills a 12-slot array from an
 * include table and an id table, and the constructor casts chosen slots into the public fields.
 * The four included item bindings are attached as children. Invalidation, pending checks, the
 * lifecycle owner and rebind passes are then forwarded to all four in the same order.
 */
package com.dordezo.authenticator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dordezo.authenticator.R;

public final class FragmentAdvancedBindingImpl extends FragmentAdvancedBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // 12 matches the slot count given to mapBindings. setIncludes says the view in slot 1 contains
    // four item_advanced layouts, whose bindings land in slots 2, 3, 4 and 5 in that order.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(1, 
            new String[] {"item_advanced", "item_advanced", "item_advanced", "item_advanced"},
            new int[] {2, 3, 4, 5},
            new int[] {com.dordezo.authenticator.R.layout.item_advanced, com.dordezo.authenticator.R.layout.item_advanced, com.dordezo.authenticator.R.layout.item_advanced, com.dordezo.authenticator.R.layout.item_advanced});
    // Ids for views reached by id rather than by tag. Slots 8 to 11 are mapped here, but no field
    // receives them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.advanced_biometry_label, 6);
    sViewsWithIds.put(R.id.advanced_biometry_divider, 7);
    sViewsWithIds.put(R.id.advanced_backup_label, 8);
    sViewsWithIds.put(R.id.advanced_backup_divider, 9);
    sViewsWithIds.put(R.id.advanced_home_screen, 10);
    sViewsWithIds.put(R.id.advanced_home_screen_divider, 11);
  }

  public long mDirtyFlags = -1L;

  public FragmentAdvancedBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentAdvancedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (com.dordezo.authenticator.databinding.ItemAdvancedBinding) bindings[2]
        , (android.view.View) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (com.dordezo.authenticator.databinding.ItemAdvancedBinding) bindings[3]
        , (com.dordezo.authenticator.databinding.ItemAdvancedBinding) bindings[4]
        , (com.dordezo.authenticator.databinding.ItemAdvancedBinding) bindings[5]
        );
    // Makes this binding the container of each child, so a child's rebind request is routed
    // through this binding's pass.
    setContainedBinding(this.advancedBiometry);
    setContainedBinding(this.advancedExport);
    setContainedBinding(this.advancedImport);
    setContainedBinding(this.advancedWidgets);
    ((ScrollView) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    // Runs after the slot views' tags are cleared, so when slot 0 is the root, the binding tag
    // stored here is not erased.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x10 sets only bit 4. executeBindings later resets the whole field to zero.
        mDirtyFlags = 0x10L;
    }
    advancedBiometry.invalidateAll();
    advancedExport.invalidateAll();
    advancedImport.invalidateAll();
    advancedWidgets.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A child with pending work makes the whole screen report pending even when this binding's own
    // flag is zero.
    if (advancedBiometry.hasPendingBindings()) {
        return true;
    }
    if (advancedExport.hasPendingBindings()) {
        return true;
    }
    if (advancedImport.hasPendingBindings()) {
        return true;
    }
    if (advancedWidgets.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and does not store the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Each child gets the same owner, so all four observe against the screen's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    advancedBiometry.setLifecycleOwner(lifecycleOwner);
    advancedExport.setLifecycleOwner(lifecycleOwner);
    advancedImport.setLifecycleOwner(lifecycleOwner);
    advancedWidgets.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // The flag is zeroed first, and then each child runs its pending bindings within this same
      // pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(advancedBiometry);
    executeBindingsOn(advancedExport);
    executeBindingsOn(advancedImport);
    executeBindingsOn(advancedWidgets);
  }
}
