/*
 * Declares the typed view holder for the item_list_trash row: four view references fixed at
 * construction and an inflate entry point. inflate hands the layout to DataBindingUtil, which
 * builds the concrete subclass, and that subclass supplies the views found in the inflated tree.
 */
package com.dordezo.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dordezo.authenticator.R;

public abstract class ItemListTrashBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemListTrashContent;

  @NonNull
  public final AppCompatImageView itemListTrashIcon;

  @NonNull
  public final AppCompatTextView itemListTrashLabel;

  @NonNull
  public final AppCompatImageView itemListTrashMenu;

  /**
   * The parameter order (icon, menu, content, label) differs from the field order, so callers must
   * pass the views in this sequence; zero tells the parent that no observable fields are tracked.
   */
  public ItemListTrashBinding(View _root, AppCompatImageView itemListTrashIcon,
      AppCompatImageView itemListTrashMenu, AppCompatTextView itemListTrashContent,
      AppCompatTextView itemListTrashLabel, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.itemListTrashContent = itemListTrashContent;
    this.itemListTrashIcon = itemListTrashIcon;
    this.itemListTrashLabel = itemListTrashLabel;
    this.itemListTrashMenu = itemListTrashMenu;
  }

  @NonNull
  public static ItemListTrashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_list_trash, root, attachToRoot);
  }
}
