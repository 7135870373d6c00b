/*
 * Lists the file paths of images in the MediaStore external images collection, newest added first,
 * in a three-column bottom-sheet grid, and passes the tapped path to the optional callback before
 * closing. onViewCreated sets up the adapter and grid. A coroutine then queries the content
 * resolver and copies each row's DATA value into a list. It hands that list to the adapter and
 * toggles the progress and empty views.
 */
package com.dordezo.authenticator.ui.dialogs

import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.dordezo.authenticator.R
import com.dordezo.authenticator.databinding.ViewDialogBottomSheetBinding
import com.dordezo.authenticator.ui.components.base.fragment.BaseBottomSheetDialogFragment
import com.dordezo.authenticator.ui.dialogs.data.AdapterGallery
import com.dordezo.authenticator.ui.dialogs.data.BottomSheetDialogCallback
import com.dordezo.authenticator.utils.extensions.visibleOrGone
import kotlinx.coroutines.launch

class DialogGallery(val bottomSheetDialogCallback: BottomSheetDialogCallback? = null) :
    BaseBottomSheetDialogFragment<ViewDialogBottomSheetBinding>(),
    AdapterGallery.ItemClickListener {
    lateinit var adapter: AdapterGallery

    override fun onItemClick(path: String) {
        bottomSheetDialogCallback?.onPath(path)
        dismiss()
    }

    override fun getLayoutResId(): Int = R.layout.view_dialog_bottom_sheet
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = AdapterGallery(arrayListOf(), this)
        binding.dialogBottomSheetList.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.dialogBottomSheetList.setHasFixedSize(true)
        binding.dialogBottomSheetList.adapter = adapter

        // Taken before the coroutine starts; requireContext throws if called after the fragment
        // detaches.
        val context = requireContext()
        lifecycleScope.launch {
            binding.dialogBottomSheetPb.visibleOrGone(true)
            val images = ArrayList<String>()
            val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val projection = arrayOf(
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME
            )
            val sortOrder = MediaStore.Images.Media.DATE_ADDED + " DESC"
            // With no selection every row in the collection is returned; a null cursor leaves the
            // list empty and shows the empty view.
            val query = context.contentResolver.query(
                collection,
                projection,
                null,
                null,
                sortOrder
            )

            var columnIndex: Int = 0

            query?.apply {
                // getColumnIndexOrThrow throws IllegalArgumentException if the cursor has no DATA
                // column.
                columnIndex = getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                while (moveToNext()) {
                    // Rows whose path is null are skipped, so the list can be shorter than the
                    // cursor's row count.
                    getString(columnIndex)?.let { images.add(it) }
                }
            }
            query?.close()
            adapter.data = images
            // The adapter started empty, so the whole list is new.
            adapter.notifyDataSetChanged()
            binding.dialogBottomSheetPb.visibleOrGone(false)
            binding.dialogBottomSheetEmpty.visibleOrGone(images.isEmpty())
        }


    }


}
