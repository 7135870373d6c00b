/*
 * Shows navigation entries in a RecyclerView. onCreateViewHolder inflates one row layout per
 * holder, onBindViewHolder fills it from the entry at that position, and row taps go to the
 * optional MenuItemClickListener.
 */
package com.dordezo.authenticator.ui.main.data

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dordezo.authenticator.R
import com.dordezo.authenticator.databinding.ItemNavigationBinding
import com.dordezo.authenticator.utils.extensions.visibleOrGone

class AdapterNavigation(
    data: ArrayList<ItemNavigation>,
    val menuItemListener: MenuItemClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ViewHolder(val itemBinding: ItemNavigationBinding) : RecyclerView.ViewHolder(itemBinding.rootView)

    /**
     * Holds the caller's list itself, not a copy, so changes to it appear only after the adapter
     * is notified.
     */
    val data: MutableList<ItemNavigation> = data

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemNavigationBinding.bind(

                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_navigation,
                    parent,
                    false
                )
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).apply {

            val item = data[position]

            itemBinding.itemNavigationIcon.setImageResource(item.iconRes)
            itemBinding.itemNavigationTitle.setText(item.titleRes)
            // The notification marker follows notificationState, which defaults to false.
            itemBinding.itemNavigationNotification.visibleOrGone(item.notificationState)

            // Each bind sets a new listener, so a tap reports the item shown now; with a null
            // listener, taps do nothing.
            itemBinding.rootView.setOnClickListener {
                menuItemListener?.onMenuItemClick(item)
            }

        }
    }

    interface MenuItemClickListener {
        fun onMenuItemClick(item: ItemNavigation)
    }

}
