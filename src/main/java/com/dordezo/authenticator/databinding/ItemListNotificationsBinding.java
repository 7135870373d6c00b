/*
 * Base binding for the notifications list row, holding an icon and two text views. It comes with
 * an inflate helper that builds the row from item_list_notifications through DataBindingUtil.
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

public abstract class ItemListNotificationsBinding extends ViewDataBinding {
    public final AppCompatTextView itemListNotificationsContent;
    public final AppCompatImageView itemListNotificationsIcon;
    public final AppCompatTextView itemListNotificationsLabel;

    /**
     * Unlike the other row bindings, this constructor takes the root view first and the binding
     * component last. Callers must pass the arguments in the order root, icon, content, label,
     * component, and the three fields are then assigned from them.
     */
    public ItemListNotificationsBinding(View _root, AppCompatImageView itemListNotificationsIcon
        , AppCompatTextView itemListNotificationsContent
        , AppCompatTextView itemListNotificationsLabel
        , Object _bindingComponent
    ) {
        super(_bindingComponent, _root, 0);
        this.itemListNotificationsContent = itemListNotificationsContent;
        this.itemListNotificationsIcon = itemListNotificationsIcon;
        this.itemListNotificationsLabel = itemListNotificationsLabel;
    }

  @NonNull
  public static ItemListNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil returns the concrete binding registered for this layout, typed as this base
    // class.
    return DataBindingUtil.inflate(inflater, R.layout.item_list_notifications, root, attachToRoot);
  }
}
