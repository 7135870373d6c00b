/*
 * Declares the binding type for the notifications screen, with a non-null list and progress bar
 * each set once. The 0 passed to ViewDataBinding means no fields are observed.
 */
package com.dordezo.authenticator.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView notificationsList;

  @NonNull
  public final ProgressBar notificationsPb;

  public FragmentNotificationsBinding(Object _bindingComponent, View _root,
      RecyclerView notificationsList, ProgressBar notificationsPb) {
    super(_bindingComponent, _root, 0);
    this.notificationsList = notificationsList;
    this.notificationsPb = notificationsPb;
  }
}
