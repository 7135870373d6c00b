/*
 * Exposes the import screen's progress bar and a backup view binding as final fields, assigned
 * once by a subclass constructor. The backup binding is marked nullable, so it may be absent.
 */
package com.dordezo.authenticator.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentImportBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar importPb;

  @Nullable
  public final ViewBackupBinding importView;

  public FragmentImportBinding(Object _bindingComponent, View _root,
      ProgressBar importPb, ViewBackupBinding importView) {
    super(_bindingComponent, _root, 0);
    this.importPb = importPb;
    this.importView = importView;
  }
}
