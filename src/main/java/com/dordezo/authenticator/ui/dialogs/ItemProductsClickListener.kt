/*
 * Click handler for one product entry. It passes the item's id to the adapter's item-click
 * listener and does nothing when no listener is set.
 */
package com.dordezo.authenticator.ui.dialogs

import android.view.View
import com.dordezo.authenticator.ui.fragments.ourProducts.data.AdapterProducts
import com.dordezo.authenticator.ui.fragments.ourProducts.data.ItemProducts

class ItemProductsClickListener(
    private val products: AdapterProducts,
    private val item: ItemProducts
) : View.OnClickListener {

    override fun onClick(view: View) {
        products.itemClickListener?.onItemClick(item.id)
    }
}
