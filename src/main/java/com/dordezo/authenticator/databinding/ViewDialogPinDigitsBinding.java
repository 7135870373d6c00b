/*
 * Abstract data binding for a dialog layout that holds two radio buttons, rbPin4Digits and
 * rbPin6Digits. Its inflate method lets DataBindingUtil create the concrete subclass for
 * view_dialog_pin_digits.
 */
package com.dordezo.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dordezo.authenticator.R;

public abstract class ViewDialogPinDigitsBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbPin4Digits;

  @NonNull
  public final RadioButton rbPin6Digits;

  public ViewDialogPinDigitsBinding(Object _bindingComponent, View _root,
      RadioButton rbPin4Digits, RadioButton rbPin6Digits) {
    super(_bindingComponent, _root, 0);
    this.rbPin4Digits = rbPin4Digits;
    this.rbPin6Digits = rbPin6Digits;
  }

  @NonNull
  public static ViewDialogPinDigitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root, so root must then be non-null.
    return DataBindingUtil.inflate(inflater, R.layout.view_dialog_pin_digits, root, attachToRoot);
  }
}
