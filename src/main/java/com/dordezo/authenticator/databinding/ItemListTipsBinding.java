/*
 * Base binding for the tips list row, exposing its single label. inflate builds item_list_tips
 * through DataBindingUtil and returns the concrete binding for it.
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

public abstract class ItemListTipsBinding extends ViewDataBinding {
    public final AppCompatTextView itemListTipsLabel;

    /**
     * Passes 0 as the local field count, so no fields of this row are observed and only the label
     * reference is kept.
     */
    public ItemListTipsBinding(Object _bindingComponent, View _root, AppCompatTextView itemListTipsLabel
    ) {
        super(_bindingComponent, _root, 0);
        this.itemListTipsLabel = itemListTipsLabel;
    }

  @NonNull
  public static ItemListTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_list_tips, root, attachToRoot);
  }
}
