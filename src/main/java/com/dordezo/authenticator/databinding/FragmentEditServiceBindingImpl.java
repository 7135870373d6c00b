/*
 * Binds the service editor layout. mapBindings fills nine slots: slot 0 holds a ScrollView and
 * slots 1 to 8 are filled by view id. The constructor casts six of those into the public fields. A
 * single dirty flag is set by invalidateAll and zeroed by executeBindings, which does no other
 * work.
 */
package com.dordezo.authenticator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dordezo.authenticator.R;

public final class FragmentEditServiceBindingImpl extends FragmentEditServiceBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 and 5, the info and folder titles, are mapped but given to no field. For example,
    // edit_service_pb lands in slot 8 and becomes editServicePb.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edit_service_info_title, 1);
    sViewsWithIds.put(R.id.edit_service_name, 2);
    sViewsWithIds.put(R.id.edit_service_key, 3);
    sViewsWithIds.put(R.id.edit_service_info, 4);
    sViewsWithIds.put(R.id.edit_service_folder_title, 5);
    sViewsWithIds.put(R.id.edit_service_folders, 6);
    sViewsWithIds.put(R.id.edit_service_select_folder, 7);
    sViewsWithIds.put(R.id.edit_service_pb, 8);
  }

  public long mDirtyFlags = -1L;

  public FragmentEditServiceBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private FragmentEditServiceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        , (android.widget.ProgressBar) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[7]
        );
    ((ScrollView) bindings[0]).setTag(null);
    // Sets the root's binding tag after slot 0's tag is cleared, so when slot 0 is the root the
    // new tag survives.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero flag makes hasPendingBindings return true until executeBindings zeroes it.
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
    // Returns true for any id and keeps nothing.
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
