/*
 * Shows folders as a list in which only the row whose folder id equals selectedId shows its state
 * marker. Tapping a row moves the selection to that folder and then reports the row's position to
 * the optional ItemListener. The selectedId observer redraws only the previously and newly
 * selected rows instead of the whole list.
 */
package com.dordezo.authenticator.ui.fragments.search.data

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dordezo.authenticator.databinding.ItemListFolderBinding
import com.dordezo.authenticator.domain.model.Folder
import com.dordezo.authenticator.utils.getFolderName
import com.dordezo.authenticator.utils.extensions.visibleOrGone
import kotlin.properties.Delegates

class AdapterSearchFolders(
    private val itemListener: ItemListener? = null,
    val data: ArrayList<Folder> = ArrayList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts at folder id 1. Every assignment, even of the same id, redraws the rows holding the
     * old and new ids, which are found by scanning data from the start.
     */
    var selectedId by Delegates.observable(1) { _, oldValue, newValue ->
        val indexOld = data.indexOfFirst { it.id == oldValue }
        notifyItemChanged(indexOld)
        val indexNew = data.indexOfFirst { it.id == newValue }
        notifyItemChanged(indexNew)
    }

    interface ItemListener {
        fun onFolderClick(position: Int)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with((holder as ViewHolder).itemBinding) {
            val folder: Folder? = data[position]

            val name = getFolderName(root.context, folder)
            itemListFolderLabel.text = name

            itemListFolderState.visibleOrGone(folder?.id == selectedId)

            root.setOnClickListener {
                // Selection is updated before the listener runs, so the listener already sees the
                // new selectedId, and a null folder leaves the selection unchanged.
                folder?.let { selectedId = it.id }
                itemListener?.onFolderClick(holder.absoluteAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val itemBinding = ItemListFolderBinding.inflate(inflater, parent, false)
        return ViewHolder(itemBinding)
    }

    inner class ViewHolder(val itemBinding: ItemListFolderBinding) : RecyclerView.ViewHolder(itemBinding.root)
}
