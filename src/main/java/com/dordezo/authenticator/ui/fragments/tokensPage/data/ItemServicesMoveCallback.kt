package com.dordezo.authenticator.ui.fragments.tokensPage.data

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.dordezo.authenticator.R

import java.util.Collections

/**
 * Drag-and-drop reordering of the accounts of one tokens page: up and down in a list, in every
 * direction in a tablet's grid. When a drag ends, each account takes its new index as its position
 * in "All Items" (folder 1) or in its own folder, and the list is handed to the listener to save.
 */
class ItemServicesMoveCallback(private val isTablet: Boolean, private val adapter: AdapterServices) :
    ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Swipe flags are 0, so items can only be dragged and onSwiped is never reached.
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or
            if (isTablet) ItemTouchHelper.START or ItemTouchHelper.END else 0
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val fromPosition = source.absoluteAdapterPosition
        val toPosition = target.absoluteAdapterPosition
        // In a list, each step swaps neighbours. Dragging from 0 to 3 passes through 0↔1, 1↔2 and
        // 2↔3, which leaves the other items in order.
        Collections.swap(adapter.data, fromPosition, toPosition)
        adapter.notifyItemMoved(fromPosition, toPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder is AdapterServices.ViewHolder) {
            // The highlight shows while an item is held; clearView removes it.
            viewHolder.itemBinding.root.setBackgroundResource(R.drawable.bg_accent_round_corners)
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        if (viewHolder is AdapterServices.ViewHolder) {
            viewHolder.itemBinding.root.setBackgroundResource(0)
            // Positions are written once the drag ends, for every item on the page. Any folderId
            // of 1 or below writes allItemPosition.
            adapter.data.forEachIndexed { index, service ->
                if (adapter.folderId > 1) service.folderPosition = index else service.allItemPosition = index
            }
            adapter.itemListener?.onServicesUpdate(adapter.data)
        }
    }
}
