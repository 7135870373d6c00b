/*
 * Shows a list of folders, each row with the folder's name and a check mark shown only for the
 * folder whose id equals selectedId. updateData replaces the whole list and redraws every row,
 * while assigning selectedId redraws just the old and new selected rows. A tap passes the tapped
 * folder to the optional ItemClickListener. The adapter never changes selectedId itself, so the
 * listener's owner must assign it for the check mark to move.
 */
package com.dordezo.authenticator.ui.fragments.move.data

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dordezo.authenticator.databinding.ItemListMoveBinding
import com.dordezo.authenticator.domain.model.Folder
import com.dordezo.authenticator.utils.getFolderName
import com.dordezo.authenticator.utils.extensions.visibleOrInvisible
import kotlin.properties.Delegates

class AdapterMove(
    private val itemClickListener: ItemClickListener? = null,
    private val data: ArrayList<Folder> = ArrayList()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Redraw both the previously and the newly selected rows
    var selectedId: Int by Delegates.observable(1) { _, oldValue, newValue ->
        notifyItemChanged(data.indexOfFirst { it.id == oldValue })
        notifyItemChanged(data.indexOfFirst { it.id == newValue })
    }

    override fun getItemCount(): Int = data.size

    fun updateData(folders: List<Folder>) {
        data.clear()
        data.addAll(folders)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as ViewHolder) {
            val folder = data[position]
            with(itemBinding) {
                itemListMoveLabel.text = getFolderName(root.context, folder)
                itemListMoveCheck.visibleOrInvisible(folder?.id == selectedId)
                root.setOnClickListener {
                    itemClickListener?.onItemClick(folder)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing false leaves the row detached, because RecyclerView attaches rows itself.
        val itemBinding = ItemListMoveBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    inner class ViewHolder(val itemBinding: com.dordezo.authenticator.databinding.ItemListMoveBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    interface ItemClickListener {
        fun onItemClick(folder: Folder)
    }
}
