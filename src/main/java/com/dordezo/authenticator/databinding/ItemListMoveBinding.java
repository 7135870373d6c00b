/*
 * Base binding for the move list row, exposing a check image and a text label to callers. The
 * inflate helper builds the row from the item_list_move layout through DataBindingUtil, which
 * returns the matching concrete binding.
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

public abstract class ItemListMoveBinding extends ViewDataBinding {
    public final AppCompatImageView itemListMoveCheck;
    public final AppCompatTextView itemListMoveLabel;

    public ItemListMoveBinding(Object _bindingComponent, View _root, AppCompatImageView itemListMoveCheck
        , AppCompatTextView itemListMoveLabel
    ) {
        super(_bindingComponent, _root, 0);
        this.itemListMoveCheck = itemListMoveCheck;
        this.itemListMoveLabel = itemListMoveLabel;
    }

  @NonNull
  public static ItemListMoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view is
    // left unattached.
    return DataBindingUtil.inflate(inflater, R.layout.item_list_move, root, attachToRoot);
  }
}
