/*
 * Exposes the service editor's name, key, info and folder text input layouts, the folder selection
 * edit text and a progress bar as final fields. A subclass constructor sets them once.
 */
package com.dordezo.authenticator.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentEditServiceBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout editServiceFolders;

  @NonNull
  public final TextInputLayout editServiceInfo;

  @NonNull
  public final TextInputLayout editServiceKey;

  @NonNull
  public final TextInputLayout editServiceName;

  @NonNull
  public final ProgressBar editServicePb;

  /**
   * This field is the edit text itself, unlike the other inputs, which are TextInputLayout
   * containers whose inner edit text is reached through them.
   */
  @NonNull
  public final TextInputEditText editServiceSelectFolder;

  public FragmentEditServiceBinding(Object _bindingComponent, View _root,
      TextInputLayout editServiceFolders, TextInputLayout editServiceInfo,
      TextInputLayout editServiceKey, TextInputLayout editServiceName,
      ProgressBar editServicePb, TextInputEditText editServiceSelectFolder) {
    // 0 observable field slots, so only an explicit invalidateAll call schedules a rebind.
    super(_bindingComponent, _root, 0);
    this.editServiceFolders = editServiceFolders;
    this.editServiceInfo = editServiceInfo;
    this.editServiceKey = editServiceKey;
    this.editServiceName = editServiceName;
    this.editServicePb = editServicePb;
    this.editServiceSelectFolder = editServiceSelectFolder;
  }
}
