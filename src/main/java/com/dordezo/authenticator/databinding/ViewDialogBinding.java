/*
 * Abstract data binding for a dialog layout with a title, a message, a text input and two buttons,
 * plus an inflate method that creates it detached. The concrete subclass maps the views and passes
 * them to the constructor in the order shown.
 */
package com.dordezo.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.dordezo.authenticator.R;

public abstract class ViewDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout dialogEditText;

  @NonNull
  public final AppCompatTextView dialogMessage;

  @NonNull
  public final AppCompatButton dialogNegativeButton;

  @NonNull
  public final AppCompatButton dialogPositiveButton;

  @NonNull
  public final AppCompatTextView dialogTitle;

  public ViewDialogBinding(Object _bindingComponent, View _root,
      TextInputLayout dialogEditText, AppCompatTextView dialogMessage,
      AppCompatButton dialogNegativeButton, AppCompatButton dialogPositiveButton,
      AppCompatTextView dialogTitle) {
    super(_bindingComponent, _root, 0);
    this.dialogEditText = dialogEditText;
    this.dialogMessage = dialogMessage;
    this.dialogNegativeButton = dialogNegativeButton;
    this.dialogPositiveButton = dialogPositiveButton;
    this.dialogTitle = dialogTitle;
  }

  @NonNull
  public static ViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, no attachment and a null binding component, so the returned view is
    // detached and the caller must place the root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_dialog, null, false, null);
  }
}
