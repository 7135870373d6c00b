/*
 * Binds the main screen's views. The base mapping pass walks the view tree, and views are matched
 * to indices in a seven-slot array by their ids. The constructor casts four of those slots into
 * the public fields. A dirty flag is set by invalidateAll and cleared by executeBindings, and a
 * rebind pass does nothing else.
 */
package com.dordezo.authenticator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dordezo.authenticator.R;

public final class ActivityMainBindingImpl extends ActivityMainBinding {
  /**
   * Id to slot table. For example, navigation_list goes to slot 6, which the constructor casts to
   * navigationList, while slots 1, 4 and 5 are mapped but given to no field.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root_view, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.toolbar_divider, 3);
    sViewsWithIds.put(R.id.nav_host_fragment, 4);
    sViewsWithIds.put(R.id.navigation_view, 5);
    sViewsWithIds.put(R.id.navigation_list, 6);
  }

  /**
   * Starts as -1 (every bit set) and holds only 0x1 after the constructor's invalidateAll call.
   * Any nonzero value counts as pending.
   */
  public long mDirtyFlags = -1L;

  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.dordezo.authenticator.ui.customViews.Toolbar) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
    // Slot 0's tag is cleared before setRootTag runs, so if slot 0 is the root, the tag that
    // setRootTag stores is not erased.
    this.drawerLayout.setTag(null);
    setRootTag(root);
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
}
