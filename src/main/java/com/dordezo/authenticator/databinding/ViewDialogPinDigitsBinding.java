package com.dordezo.authenticator.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holder for the two PIN length radio buttons.
 */
public abstract class ViewDialogPinDigitsBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbPin4Digits;

  @NonNull
  public final RadioButton rbPin6Digits;

  public ViewDialogPinDigitsBinding(Object _bindingComponent, View _root,
      RadioButton rbPin4Digits, RadioButton rbPin6Digits) {
    // No observable fields.
    super(_bindingComponent, _root, 0);
    this.rbPin4Digits = rbPin4Digits;
    this.rbPin6Digits = rbPin6Digits;
  }
}
