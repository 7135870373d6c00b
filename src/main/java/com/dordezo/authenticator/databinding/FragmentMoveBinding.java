/*
 * Declares the binding type for the move screen. It exposes a folder RecyclerView, a progress bar
 * and a save button as non-null fields, each set once by the constructor.
 */
package com.dordezo.authenticator.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentMoveBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView moveFoldersList;

  @NonNull
  public final ProgressBar movePb;

  @NonNull
  public final MaterialButton moveSave;

  public FragmentMoveBinding(Object _bindingComponent, View _root,
      RecyclerView moveFoldersList, ProgressBar movePb, MaterialButton moveSave) {
    // Zero local field slots, because nothing on this screen is observed.
    super(_bindingComponent, _root, 0);
    this.moveFoldersList = moveFoldersList;
    this.movePb = movePb;
    this.moveSave = moveSave;
  }
}
