/*
 * Concrete binding for the radio button dialog layout. It maps the inflated tree into four slots
 * and passes the two radio buttons to the parent. With no variables it keeps only a dirty flag:
 * the constructor marks it pending and requests a rebind, and executeBindings clears it.
 */
package com.dordezo.authenticator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dordezo.authenticator.R;

public final class ViewDialogPinDigitsBindingImpl extends ViewDialogPinDigitsBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    final SparseIntArray viewIdValues = new SparseIntArray();
    // The radio group takes slot 1 and the buttons slots 2 and 3; with the RelativeLayout root in
    // slot 0, mapBindings needs a size of 4.
    viewIdValues.put(R.id.rg_pin_digits, 1);
    viewIdValues.put(R.id.rb_pin_4_digits, 2);
    viewIdValues.put(R.id.rb_pin_6_digits, 3);
    sViewsWithIds = viewIdValues;
  }

  public ViewDialogPinDigitsBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds)
    );
  }

  private ViewDialogPinDigitsBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Slot 2 becomes rbPin4Digits and slot 3 becomes rbPin6Digits.
    super(bindingComponent, root, ((android.widget.RadioButton) bindings[2]), ((android.widget.RadioButton) bindings[3]) );
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    android.widget.RadioGroup pinDigitsGroup = (android.widget.RadioGroup) bindings[1];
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

  /**
   * Reads the flag under the same lock the writers use, so it reports true from construction until
   * executeBindings has run.
   */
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
