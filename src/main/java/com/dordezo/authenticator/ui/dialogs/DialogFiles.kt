/*
 * Lists, in a three-column bottom-sheet grid, every file the app can reach under external storage
 * whose name ends in .ks2a, and hands the tapped path to the optional callback before closing.
 * onViewCreated builds the adapter and grid first. A coroutine then shows the progress bar and
 * runs a breadth-first walk on the IO dispatcher. It fills the adapter with the result and swaps
 * the progress bar for the empty view when nothing matched.
 */
package com.dordezo.authenticator.ui.dialogs

import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.dordezo.authenticator.R
import com.dordezo.authenticator.databinding.ViewDialogBottomSheetBinding
import com.dordezo.authenticator.ui.components.base.fragment.BaseBottomSheetDialogFragment
import com.dordezo.authenticator.ui.dialogs.data.AdapterFiles
import com.dordezo.authenticator.ui.dialogs.data.BottomSheetDialogCallback
import com.dordezo.authenticator.utils.extensions.visibleOrGone
import java.io.File
import java.util.LinkedList
import java.util.Queue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DialogFiles(val bottomSheetDialogCallback: BottomSheetDialogCallback? = null) :
    BaseBottomSheetDialogFragment<ViewDialogBottomSheetBinding>(), AdapterFiles.ItemClickListener {
    /**
     * Set in onViewCreated; being lateinit, reading it before then throws.
     */
    lateinit var adapter: AdapterFiles
    /**
     * With no callback the tap still dismisses the sheet, only without delivering the path.
     */
    override fun onItemClick(path: String) {
        bottomSheetDialogCallback?.onPath(path)
        dismiss()
    }

    override fun getLayoutResId(): Int = R.layout.view_dialog_bottom_sheet

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = AdapterFiles(arrayListOf(), this)
        binding.dialogBottomSheetList.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.dialogBottomSheetList.setHasFixedSize(true)
        binding.dialogBottomSheetList.adapter = adapter

        // lifecycleScope ties the scan to the fragment, so the coroutine is cancelled if the
        // fragment is destroyed first.
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                binding.dialogBottomSheetPb.visibleOrGone(true)
            }
            // Breadth-first scan of external storage for .ks2a files
            val files = async(Dispatchers.IO) {
                val filename = Environment.getExternalStorageDirectory().absolutePath
                Log.e("PAth", filename)
                val pathList = ArrayList<String>()
                val queue: Queue<File> = LinkedList()
                // listFiles returns null when the root cannot be read, which leaves the queue
                // empty and the result an empty list.
                val dir = File(filename).listFiles()
                if (dir != null) {
                    queue.addAll(dir)
                }
                while (queue.isNotEmpty()) {
                    val current = queue.remove()
                    if (current.isDirectory) {
                        // Children go to the tail of the queue, so they are visited only after
                        // everything already queued at shallower depth; unreadable folders give
                        // null and add nothing.
                        current.listFiles()?.let { queue.addAll(it) }
                    } else {
                        if (current.name.endsWith(".ks2a")) pathList.add(current.absolutePath)
                    }
                    Log.e("FILES", "$current \n $pathList")
                }
                pathList
            }.await()
            Log.e("FILES", files.toString())
            adapter.data = files
            // The adapter started empty, so inserting from position 0 covers every row; four
            // matches insert positions 0 to 3.
            adapter.notifyItemRangeInserted(0, files.size)
            binding.dialogBottomSheetEmpty.visibleOrGone(files.isEmpty())
            binding.dialogBottomSheetPb.visibleOrGone(false)
        }
    }
}
