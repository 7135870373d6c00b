package com.dordezo.authenticator.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the tips item, which exposes a single label.
 */
public abstract class ItemListTipsBinding extends ViewDataBinding {
    public final AppCompatTextView itemListTipsLabel;

    public ItemListTipsBinding(Object _bindingComponent, View _root, AppCompatTextView itemListTipsLabel
    ) {
        // The 0 means the binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.itemListTipsLabel = itemListTipsLabel;
    }

}
