/*
 * Shows onboarding entries as RecyclerView rows, each with an icon and title from resource ids,
 * and passes the tapped entry's id to an optional click listener. Callers fill data directly and
 * must notify the adapter themselves.
 */
package com.dordezo.authenticator.ui.customViews.onBoarding.data

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dordezo.authenticator.databinding.ItemListOnBoardingBinding

class AdapterOnBoarding(
    private val itemClickListener: ItemClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * This list is public and mutable, and both getItemCount and binding read it directly, so
         * any edit without a notify call leaves the rows out of sync.
         */
        val data: MutableList<ItemOnBoarding> = mutableListOf()

    override fun getItemCount(): Int = data.size

    inner class ViewHolder(val itemBinding: ItemListOnBoardingBinding) : RecyclerView.ViewHolder(itemBinding.root) {
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns this inner ViewHolder.
        val viewHolder: ViewHolder = holder as ViewHolder
        val item: ItemOnBoarding? = data[position]
        if (item != null) {
            viewHolder.itemBinding.apply {
                itemListOnBoardingIcon.setImageResource(item.iconResId)
                itemListOnBoardingLabel.setText(item.titleResId)
                root.setOnClickListener {
                    itemClickListener?.onItemClick(item.id)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemListOnBoardingBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    interface ItemClickListener {
        fun onItemClick(id: Int)

    }
}
