/*
 * Base binding for the products list row, exposing a label, two Material buttons and an icon. The
 * inflate helper builds item_list_products through DataBindingUtil and returns the concrete
 * binding for that layout.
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
import com.google.android.material.button.MaterialButton;

public abstract class ItemListProductsBinding extends ViewDataBinding {
    public final AppCompatTextView itemListOnProductsLabel;
    public final MaterialButton itemListProductsBtnGet;
    public final MaterialButton itemListProductsBtnOpen;
    public final AppCompatImageView itemListProductsIcon;

    /**
     * The parameter order is label, get button, open button, icon. This differs from the slot
     * order used by the concrete class, so each argument must be matched by view, not by its
     * position in the layout.
     */
    public ItemListProductsBinding(Object _bindingComponent, View _root, AppCompatTextView itemListOnProductsLabel
        , MaterialButton itemListProductsBtnGet
        , MaterialButton itemListProductsBtnOpen
        , AppCompatImageView itemListProductsIcon
    ) {
        super(_bindingComponent, _root, 0);
        this.itemListOnProductsLabel = itemListOnProductsLabel;
        this.itemListProductsBtnGet = itemListProductsBtnGet;
        this.itemListProductsBtnOpen = itemListProductsBtnOpen;
        this.itemListProductsIcon = itemListProductsIcon;
    }

  @NonNull
  public static ItemListProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the row is returned detached, and root only provides layout
    // parameters.
    return DataBindingUtil.inflate(inflater, R.layout.item_list_products, root, attachToRoot);
  }
}
