/*
 * Holds the trash screen's empty-state binding, list and progress bar as final fields, assigned
 * once by the subclass constructor. The empty state arrives wrapped in its own binding object, not
 * as a raw view.
 */
package com.dordezo.authenticator.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentTrashBinding extends ViewDataBinding {
  @NonNull
  public final ViewTrashEmptyBinding trashEmpty;

  @NonNull
  public final RecyclerView trashList;

  @NonNull
  public final ProgressBar trashPb;

  public FragmentTrashBinding(Object _bindingComponent, View _root,
      ViewTrashEmptyBinding trashEmpty, RecyclerView trashList, ProgressBar trashPb) {
    super(_bindingComponent, _root, 0);
    this.trashEmpty = trashEmpty;
    this.trashList = trashList;
    this.trashPb = trashPb;
  }
}
