package com.dordezo.authenticator.ui.fragments.tokens.data

import androidx.recyclerview.widget.DiffUtil

import com.dordezo.authenticator.domain.model.Folder

/**
 * Callback for calculating the difference between two lists of folders.
 *
 * This class is used by DiffUtil to efficiently compute updates in a RecyclerView
 * when changes occur in the dataset (e.g., adding, removing, or modifying folders).
 *
 * @property oldFoldersList The previous list of folders before the update.
 * @property newFoldersList The new list of folders after the update.
 */
class FoldersDiffCallback(
    private val oldFoldersList: ArrayList<Folder>,
    private val newFoldersList: List<Folder>
) : DiffUtil.Callback() {

    /**
     * Returns the size of the old folders list.
     */
    override fun getOldListSize(): Int = oldFoldersList.size

    /**
     * Returns the size of the new folders list.
     */
    override fun getNewListSize(): Int = newFoldersList.size

    /**
     * Determines whether two items represent the same folder by comparing their IDs.
     *
     * @param oldItemPosition The position of the item in the old list.
     * @param newItemPosition The position of the item in the new list.
     * @return `true` if the items have the same ID, `false` otherwise.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Identity by id only, so a renamed or moved folder is treated as the same row and updated
        // in place instead of removed and re-added.
        return oldFoldersList[oldItemPosition].id == newFoldersList[newItemPosition].id
    }

    /**
     * Determines whether the content of two items is the same by comparing them directly.
     *
     * @param oldItemPosition The position of the item in the old list.
     * @param newItemPosition The position of the item in the new list.
     * @return `true` if the contents of the items are identical, `false` otherwise.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Uses the Folder equals, so any compared field difference, such as name or position,
        // triggers a rebind of that row.
        return oldFoldersList[oldItemPosition] == newFoldersList[newItemPosition]
    }
}
