/*
 * Concrete data binding for the trash row. It maps the inflated view tree into a five-slot array
 * and hands the slots to the parent constructor. The layout declares no variables or observable
 * fields, so a dirty-flag word is the only state: the constructor marks it dirty and requests a
 * rebind, and executeBindings just clears it.
 */
package com.dordezo.authenticator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dordezo.authenticator.R;

public final class ItemListTrashBindingImpl extends ItemListTrashBinding {
  /**
   * Maps each child view id to its slot in the bindings array; slot 0 is left for the root view.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set and is only read or written inside synchronized(this); 0x1 means a
   * rebind is pending and 0 means bindings are current.
   */
  public long mDirtyFlags = -1L;

  static {
    final SparseIntArray viewIdValues = new SparseIntArray();
    viewIdValues.put(R.id.item_list_trash_icon, 1);
    viewIdValues.put(R.id.item_list_trash_label, 2);
    viewIdValues.put(R.id.item_list_trash_content, 3);
    viewIdValues.put(R.id.item_list_trash_menu, 4);
    sViewsWithIds = viewIdValues;
  }

  public ItemListTrashBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds)
    );
  }

  private ItemListTrashBindingImpl(DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // Slots are passed as 1 icon, 4 menu, 3 content, 2 label, which matches the parent's parameter
    // order rather than the slot numbers.
    super(root, ((androidx.appcompat.widget.AppCompatImageView) bindings[1]), ((androidx.appcompat.widget.AppCompatImageView) bindings[4]), ((androidx.appcompat.widget.AppCompatTextView) bindings[3]), ((androidx.appcompat.widget.AppCompatTextView) bindings[2]), bindingComponent );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
