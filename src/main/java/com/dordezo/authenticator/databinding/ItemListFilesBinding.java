/*
 * Exposes the label text view of one files list item as a single final non-null field, assigned
 * once by the subclass constructor.
 */
package com.dordezo.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemListFilesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemListFilesLabel;

  public ItemListFilesBinding(Object _bindingComponent, View _root,
      AppCompatTextView itemListFilesLabel) {
    super(_bindingComponent, _root, 0);
    this.itemListFilesLabel = itemListFilesLabel;
  }
}
