/*
 * Exposes the export screen's progress bar and a backup view binding as final fields. The backup
 * binding may be null, so callers check it before use.
 */
package com.dordezo.authenticator.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentExportBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar exportPb;

  @Nullable
  public final ViewBackupBinding exportView;

  public FragmentExportBinding(Object _bindingComponent, View _root,
      ProgressBar exportPb, ViewBackupBinding exportView) {
    super(_bindingComponent, _root, 0);
    this.exportPb = exportPb;
    this.exportView = exportView;
  }
}
