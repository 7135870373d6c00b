package com.dordezo.authenticator.ui.fragments.tokens.data

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dordezo.authenticator.databinding.ItemListFolderBinding
import com.dordezo.authenticator.domain.model.Folder
import com.dordezo.authenticator.ui.customViews.folderPopup.FolderPopup
import com.dordezo.authenticator.ui.customViews.folderPopup.FolderPopupListener
import com.dordezo.authenticator.utils.getFolderName
import com.dordezo.authenticator.utils.extensions.visibleOrGone

import kotlin.properties.Delegates

/**
 * Adapter for displaying a list of folders in a RecyclerView.
 *
 * This adapter manages a list of [Folder] objects and interacts with an [ItemListener]
 * for user interactions (e.g., clicking, long-clicking, reordering).
 *
 * @property itemListener Optional listener for handling folder-related user actions.
 * @property data The list of folders to be displayed.
 */
class AdapterFolders(
    val itemListener: ItemListener? = null,
    val data: ArrayList<Folder> = arrayListOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * ID of the currently selected folder.
     *
     * When changed, redraws the previously selected and the newly selected folder items.
     */
    var selectedId: Int by Delegates.observable(1) { _, oldValue, newValue ->
        notifyItemChanged(data.indexOfFirst { it.id == oldValue })
        // If either id is not in data, indexOfFirst gives -1 and that notify call refers to no
        // item; the initial value 1 is the folder that cannot be renamed or deleted.
        notifyItemChanged(data.indexOfFirst { it.id == newValue })
    }
        /**
         * Only a click on a bound item changes the selection from outside, so the highlighted row
         * always matches a folder the user tapped.
         */

    /**
     * Returns the total number of items in the data list.
     */
    override fun getItemCount(): Int = data.size

    /**
     * Binds folder data to the given [ViewHolder] at the specified position.
     *
     * @param holder The [RecyclerView.ViewHolder] to bind data to.
     * @param position The position of the item in the data list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(data[position])
    }

    /**
     * Creates a new [ViewHolder] instance for displaying a folder item.
     *
     * @param parent The parent ViewGroup in which the new item view will be added.
     * @param viewType The view type of the new item.
     * @return A new [ViewHolder] instance.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemListFolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Interface for handling user interactions with folder items.
     */
    interface ItemListener {
        /** Called when a folder is clicked. */
        fun onFolderClick(folder: Folder?)

        /** Called when a folder should be deleted. */
        fun onFolderDelete(folder: Folder?)

        /** Called when a folder should be renamed. */
        fun onFolderRename(folder: Folder?)

        /** Called when a new folder is added. */
        fun onFolderAdd()

        /** Called when the list of folders is updated. */
        fun onFoldersUpdate(folders: ArrayList<Folder>)

        /** Called when a folder should be reordered. */
        fun onFolderReorder(viewHolder: RecyclerView.ViewHolder)
    }

    /**
     * ViewHolder class for an individual folder item.
     *
     * Handles binding folder data and implementing the [FolderPopupListener] interface.
     *
     * @property itemBinding Binding instance for the folder item layout.
     */
    inner class ViewHolder(val itemBinding: ItemListFolderBinding) :
        RecyclerView.ViewHolder(itemBinding.root), FolderPopupListener {

        /**
         * Binds a [Folder] object to the ViewHolder.
         *
         * Sets up the folder name, selection state visibility,
         * and click listeners for user interactions.
         *
         * @param folder The folder to bind.
         */
        fun bind(folder: Folder?) {
            itemBinding.apply {
                val context = root.context
                itemListFolderLabel.text = getFolderName(context, folder)
                // Compared against selectedId at bind time, so the selectedId observer must notify
                // both rows for the marker to move.
                itemListFolderState.visibleOrGone(folder?.id == selectedId)
                root.setOnClickListener {
                    if (folder != null) {
                        // Set before the listener call so the highlight is already updated when
                        // onFolderClick runs; a null folder leaves the selection unchanged but is
                        // still reported.
                        selectedId = folder.id
                    }
                    itemListener?.onFolderClick(folder)
                }

                // Returning true consumes the long press, so the plain click listener does not
                // also fire.
                root.setOnLongClickListener { item ->
                    val popup = FolderPopup(item.context, item, this@ViewHolder)
                    // The folder with id 1 can be neither renamed nor deleted
                    with(popup.binding) {
                        // A null folder has no id, so both actions stay visible for it.
                        folderRename.visibleOrGone(folder?.id != 1)
                        folderDelete.visibleOrGone(folder?.id != 1)
                        // Reordering is hidden when there is nothing to swap with, i.e. with zero
                        // or one folder.
                        folderReorder.visibleOrGone(itemCount > 1)
                    }
                    popup.show(Gravity.START)
                    true
                }
            }
        }

        /** Handles the "Delete" action for the folder. */
        override fun onDelete() {
            // The position is read when the popup action fires, not at bind time, so a list
            // changed since binding still yields the current row; NO_POSITION (-1) gives null
            // through getOrNull, and the listener gets a copy, not the list element.
            itemListener?.onFolderDelete(data.getOrNull(absoluteAdapterPosition)?.copy())
        }

        /** Handles the "Rename" action for the folder. */
        override fun onRename() {
            // Same lookup as delete: null on an unbound position, and a copy so the listener
            // cannot alter the adapter's list element.
            itemListener?.onFolderRename(data.getOrNull(absoluteAdapterPosition)?.copy())
        }

        /** Handles the "Add" action for creating a new folder. */
        override fun onAdd() {
            itemListener?.onFolderAdd()
        }

        /** Handles the "Reorder" action for the folder. */
        override fun onReorder() {
            // The holder itself is passed so the listener can start a drag on this exact row.
            itemListener?.onFolderReorder(this)
        }
    }
}
