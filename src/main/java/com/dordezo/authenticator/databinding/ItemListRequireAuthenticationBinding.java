/*
 * Base binding for the require-authentication row. It exposes no child views and passes 0 as the
 * local field count.
 */
package com.dordezo.authenticator.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemListRequireAuthenticationBinding extends ViewDataBinding {
    public ItemListRequireAuthenticationBinding(Object _bindingComponent, View _root
    ) {
        super(_bindingComponent, _root, 0);
    }

}
