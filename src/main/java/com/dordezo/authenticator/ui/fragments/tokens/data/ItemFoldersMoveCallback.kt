package com.dordezo.authenticator.ui.fragments.tokens.data

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.dordezo.authenticator.R

import java.util.Collections

/**
 * A callback for handling drag-and-drop movement of folder items in a RecyclerView.
 *
 * This class implements [ItemTouchHelper.Callback] to enable item reordering within
 * the folder list. It does not support swipe-to-dismiss functionality but allows
 * dragging items towards the start and the end.
 *
 * @property adapter The adapter managing the folder list.
 */
class ItemFoldersMoveCallback(private val adapter: AdapterFolders) : ItemTouchHelper.Callback() {

    /**
     * Specifies the movement flags for dragging and swiping.
     *
     * @return The movement flags allowing only drag movements in start and end directions.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Horizontal drag only, matching a row of folders; no swipe flags are given, so onSwiped
        // is never reached.
        val dragFlags = ItemTouchHelper.START or ItemTouchHelper.END
        return makeMovementFlags(dragFlags, 0)
    }
    /**
     * Called when an item is moved from one position to another.
     *
     * Updates the data list accordingly and notifies the adapter about the move.
     *
     * @param source The ViewHolder being moved.
     * @param target The ViewHolder at the target position.
     * @return `true` if the move was successful, `false` otherwise.
     */
    override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // Positions are taken at each step of the drag, so a long drag runs as a chain of adjacent
        // swaps, e.g. dragging 0 to 2 swaps 0↔1 then 1↔2.
        val fromPosition = source.absoluteAdapterPosition
        val toPosition = target.absoluteAdapterPosition
        // The data list is swapped before notifying so the adapter sees the same order it is told
        // about.
        Collections.swap(adapter.data, fromPosition, toPosition)
        adapter.notifyItemMoved(fromPosition, toPosition)
        return true
    }

    /**
     * Called when an item is swiped.
     *
     * Swiping is not supported in this implementation.
     *
     * @param viewHolder The ViewHolder being swiped.
     * @param direction The swipe direction.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    /**
     * Called when an item is being dragged.
     *
     * Changes the background to indicate selection.
     *
     * @param viewHolder The ViewHolder that is being dragged.
     * @param actionState The action state (drag or swipe).
     */
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // Only the start of a drag is handled here; the background is reset in clearView, because
        // on idle this callback gets a null holder.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder is AdapterFolders.ViewHolder) {
            viewHolder.itemBinding.root.setBackgroundResource(R.drawable.bg_accent_round_corners)
        }
    }

    /**
     * Called when the drag-and-drop operation is completed.
     *
     * Assigns new positions to items and updates the adapter listener.
     *
     * @param viewHolder The ViewHolder that was moved.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // The super call resets ItemTouchHelper's own view translation and elevation before the
        // background is changed.
        super.clearView(recyclerView, viewHolder)
        if (viewHolder is AdapterFolders.ViewHolder) {
            viewHolder.itemBinding.root.setBackgroundResource(0)
            // Positions are rewritten from list order only once the drag ends, so intermediate
            // swaps do not each report an update; e.g. order [B, A, C] gets positions 0, 1, 2.
            adapter.data.forEachIndexed { index, folder ->
                folder.position = index
            }
            // The adapter's own list is passed, not a copy, so the listener sees later changes
            // made to it.
            adapter.itemListener?.onFoldersUpdate(adapter.data)
        }
    }
}
