/*
 * Shows a list of ItemProducts in a RecyclerView. onCreateViewHolder inflates one product row
 * binding for each holder, and onBindViewHolder fills that row with the icon and title of the item
 * at its position. Each row has a get button and an open button, and the item's available flag
 * decides which one is shown. A tap on either button goes to the optional ItemClickListener with
 * the product id.
 */
package com.dordezo.authenticator.ui.fragments.ourProducts.data

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dordezo.authenticator.databinding.ItemListProductsBinding
import com.dordezo.authenticator.utils.extensions.visibleOrGone

class AdapterProducts (
    var data: List<ItemProducts>,
    val itemClickListener: ItemClickListener?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).run {
            val item = data[position] ?: return
            itemBinding.run {
                itemListProductsIcon.setImageResource(item.iconResId)
                itemListOnProductsLabel.setText(item.titleResId)
                itemListProductsBtnGet.run {
                    // An item with available = false shows the get button and hides open, and
                    // available = true does the reverse.
                    visibleOrGone(!item.available)
                    setOnClickListener {
                        // Both buttons send the same id, so the listener cannot tell which button
                        // was tapped.
                        itemClickListener?.onItemClick(item.id)
                    }
                }
                itemListProductsBtnOpen.run {
                    visibleOrGone(item.available)
                    setOnClickListener {
                        itemClickListener?.onItemClick(item.id)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemListProductsBinding.inflate(
            inflater,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(val itemBinding: ItemListProductsBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    interface ItemClickListener {
        fun onItemClick(id: String)
    }
}
