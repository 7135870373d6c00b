/*
 * Binds the export layout into four slots. Slot 0 is a ScrollView, slot 1 a ConstraintLayout, and
 * slots 2 and 3 are found by id. Slot 2 is wrapped into a backup view binding and slot 3 becomes
 * the progress bar. A dirty flag is set by invalidateAll and zeroed by executeBindings, with no
 * other binding work done.
 */
package com.dordezo.authenticator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dordezo.authenticator.R;

public final class FragmentExportBindingImpl extends FragmentExportBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.export_view, 2);
    sViewsWithIds.put(R.id.export_pb, 3);
  }

  public long mDirtyFlags = -1L;

  public FragmentExportBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentExportBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bind runs only when a view with the export_view id was mapped into slot 2; otherwise
    // exportView stays null.
    super(bindingComponent, root
        , (android.widget.ProgressBar) bindings[3]
        , bindings[2] != null ? com.dordezo.authenticator.databinding.ViewBackupBinding.bind((android.view.View) bindings[2]) : null
        );
    ((ScrollView) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    // Runs after the tags of slots 0 and 1 are cleared, so when slot 0 is the root, the stored
    // binding tag is kept.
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
    // Returns true for any id without storing the value.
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
