/*
 * Shows a list of tips, each row a text label resolved from a string resource through the row's
 * context, and forwards row clicks to an optional listener. Callers fill the public data list
 * themselves and must notify the adapter afterwards, because the adapter triggers no refresh of
 * its own.
 */
package com.dordezo.authenticator.ui.fragments.onBoarding.data

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dordezo.authenticator.databinding.ItemListTipsBinding

class AdapterTips(
    private val itemClickListener: ItemClickListener?
) : RecyclerView.Adapter<AdapterTips.ViewHolder>() {

    inner class ViewHolder(val itemBinding: ItemListTipsBinding) : RecyclerView.ViewHolder(itemBinding.root)

    val data = ArrayList<ItemTips>()

    override fun getItemCount(): Int { return data.size }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.itemBinding.itemListTipsLabel.text = item?.let { holder.itemBinding.root.context.getString(it.labelResId) } ?: ""
        // Reports the tip's id, not its position, so the listener gets the same value wherever the
        // item sits; with a null listener, clicks do nothing.
        holder.itemBinding.root.setOnClickListener {
            item?.let {
                itemClickListener?.onItemClick(it.id)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemListTipsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    interface ItemClickListener {
        fun onItemClick(id: Int)
    }
}
