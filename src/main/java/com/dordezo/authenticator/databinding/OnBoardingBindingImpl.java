/*
 * Concrete onboarding binding. It maps the inflated tree into a three-slot array, passes the slots
 * to the parent and then tracks only a dirty flag, since the layout has no variables. Construction
 * marks the binding dirty and requests a rebind; executeBindings clears the flag without touching
 * any view.
 */
package com.dordezo.authenticator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dordezo.authenticator.R;

public final class OnBoardingBindingImpl extends OnBoardingBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // The pager gets slot 1 and the tabs slot 2; slot 0 is the root, so mapBindings needs a size
    // of 3.
    final SparseIntArray viewIdValues = new SparseIntArray();
    viewIdValues.put(R.id.on_boarding_vp, 1);
    viewIdValues.put(R.id.on_boarding_tl, 2);
    sViewsWithIds = viewIdValues;
  }

  public OnBoardingBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds)
    );
  }

  private OnBoardingBindingImpl(DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // Slots are reordered for the parent: root from 0, tabs from 2, pager from 1.
    super(bindingComponent, root, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]), ((com.google.android.material.tabs.TabLayout) bindings[2]), ((androidx.viewpager2.widget.ViewPager2) bindings[1]) );
    this.onBoardingRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so every id is reported as set and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
