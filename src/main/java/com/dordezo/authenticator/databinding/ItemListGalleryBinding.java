/*
 * Base binding for the gallery row, holding its single image view. It passes 0 as the local field
 * count, so the base class observes no fields.
 */
package com.dordezo.authenticator.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemListGalleryBinding extends ViewDataBinding {
    public final AppCompatImageView itemListGalleryContent;
    public ItemListGalleryBinding(Object _bindingComponent, View _root, AppCompatImageView itemListGalleryContent
    ) {
        super(_bindingComponent, _root, 0);
        this.itemListGalleryContent = itemListGalleryContent;
    }
}
