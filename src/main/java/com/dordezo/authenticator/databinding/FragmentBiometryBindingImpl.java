/*
 * Binds the biometry settings layout. A mapping pass fills 15 slots, with the three included item
 * layouts in slots 2 to 4 and other views placed by id. The constructor casts ten slots into the
 * public fields and registers the three children. Afterwards, invalidation, pending checks,
 * lifecycle owner and rebind passes are forwarded to the children in the order pin, biometry,
 * require-auth.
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

public final class FragmentBiometryBindingImpl extends FragmentBiometryBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // 15 slots in total. The view in slot 1 holds three item_advanced includes, bound into slots
    // 2, 3 and 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(1, 
            new String[] {"item_advanced", "item_advanced", "item_advanced"},
            new int[] {2, 3, 4},
            new int[] {com.dordezo.authenticator.R.layout.item_advanced, com.dordezo.authenticator.R.layout.item_advanced, com.dordezo.authenticator.R.layout.item_advanced});
    // Id to slot table. Slots 6, 10 and 12 are mapped but not exposed as fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.change_pin_label, 5);
    sViewsWithIds.put(R.id.appCompatTextView, 6);
    sViewsWithIds.put(R.id.advanced_biometry_divider, 7);
    sViewsWithIds.put(R.id.biometry_lockout_settings, 8);
    sViewsWithIds.put(R.id.biometrics_layout_attempts, 9);
    sViewsWithIds.put(R.id.item_advanced_icon, 10);
    sViewsWithIds.put(R.id.biometrics_max_failed_attempts, 11);
    sViewsWithIds.put(R.id.biometry_lockout_divider, 12);
    sViewsWithIds.put(R.id.advanced_biometry_label, 13);
    sViewsWithIds.put(R.id.devid, 14);
  }

  public long mDirtyFlags = -1L;

  public FragmentBiometryBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentBiometryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Include slots do not follow field order. Slot 2 becomes advancedPin, slot 3 advancedBiometry
    // and slot 4 advancedRequireAuth.
    super(bindingComponent, root
        , (com.dordezo.authenticator.databinding.ItemAdvancedBinding) bindings[3]
        , (android.view.View) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (com.dordezo.authenticator.databinding.ItemAdvancedBinding) bindings[2]
        , (com.dordezo.authenticator.databinding.ItemAdvancedBinding) bindings[4]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        );
    // Registers the three children as contained bindings, so their rebind requests pass through
    // this binding.
    setContainedBinding(this.advancedBiometry);
    setContainedBinding(this.advancedPin);
    setContainedBinding(this.advancedRequireAuth);
    ((ScrollView) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    // Stores this binding as the root's tag after the slot tags are cleared, so the clearing
    // cannot erase it when slot 0 is the root.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x8 sets only bit 3, and executeBindings zeroes the field again.
        mDirtyFlags = 0x8L;
    }
    // Children are invalidated in slot order, pin first. hasPendingBindings, setLifecycleOwner and
    // executeBindings use the same order.
    advancedPin.invalidateAll();
    advancedBiometry.invalidateAll();
    advancedRequireAuth.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (advancedPin.hasPendingBindings()) {
        return true;
    }
    if (advancedBiometry.hasPendingBindings()) {
        return true;
    }
    if (advancedRequireAuth.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id by returning true, without keeping the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    advancedPin.setLifecycleOwner(lifecycleOwner);
    advancedBiometry.setLifecycleOwner(lifecycleOwner);
    advancedRequireAuth.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every slot, so a change in an observed field never marks this binding
    // dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Zeroed before the children run, and each child then executes its own pending bindings
      // inside this pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(advancedPin);
    executeBindingsOn(advancedBiometry);
    executeBindingsOn(advancedRequireAuth);
  }
}
