/*
 * Holds a folder list item's label and state view as final fields. It also offers a static inflate
 * that builds the layout through the data binding utility and returns its binding.
 */
package com.dordezo.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dordezo.authenticator.R;

public abstract class ItemListFolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemListFolderLabel;

  @NonNull
  public final View itemListFolderState;

  public ItemListFolderBinding(Object _bindingComponent, View _root,
      AppCompatTextView itemListFolderLabel, View itemListFolderState) {
    super(_bindingComponent, _root, 0);
    this.itemListFolderLabel = itemListFolderLabel;
    this.itemListFolderState = itemListFolderState;
  }

  @NonNull
  public static ItemListFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters, and a null root means no parent at all.
    return DataBindingUtil.inflate(inflater, R.layout.item_list_folder, root, attachToRoot);
  }
}
