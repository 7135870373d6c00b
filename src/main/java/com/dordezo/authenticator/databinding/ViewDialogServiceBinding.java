/*
 * Abstract data binding for a dialog with close and edit buttons and an included item layout. The
 * included layout's own ItemListServicesBinding is kept as a field, so its views are reached
 * through it.
 */
package com.dordezo.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ViewDialogServiceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton dialogServiceBtnClose;

  @NonNull
  public final MaterialButton dialogServiceBtnEdit;

  @NonNull
  public final ItemListServicesBinding dialogServiceInfo;

  public ViewDialogServiceBinding(Object _bindingComponent, View _root,
      MaterialButton dialogServiceBtnClose, MaterialButton dialogServiceBtnEdit,
      ItemListServicesBinding dialogServiceInfo) {
    // Zero means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.dialogServiceBtnClose = dialogServiceBtnClose;
    this.dialogServiceBtnEdit = dialogServiceBtnEdit;
    this.dialogServiceInfo = dialogServiceInfo;
  }
}
