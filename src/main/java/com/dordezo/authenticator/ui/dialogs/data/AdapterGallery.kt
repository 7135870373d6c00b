/*
 * Shows image files in a RecyclerView, one row per path in data. onCreateViewHolder inflates
 * item_list_gallery through data binding. onBindViewHolder loads the file into the row's image
 * with Glide and passes the full path to the optional listener when the row is tapped.
 */
package com.dordezo.authenticator.ui.dialogs.data

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.dordezo.authenticator.R
import com.dordezo.authenticator.databinding.ItemListGalleryBinding
import java.io.File

class AdapterGallery(data: ArrayList<String>, val itemClickListener: ItemClickListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface ItemClickListener {
        fun onItemClick(path: String)
    }

    var data: List<String> = data

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
        with(holder as ViewHolder) {
            val item = data[position]
            itemBinding.root.run {
                // Glide decodes the file at a size that covers the view on both sides, then
                // CenterCrop trims it to fill. The placeholder shows while loading and also when
                // the file is missing or cannot be decoded. Loading into the same target replaces
                // the request left by the row's earlier binding.
                Glide.with(this)
                    .load(Uri.fromFile(File(item ?: "")))
                    .downsample(DownsampleStrategy.CENTER_OUTSIDE)
                    .transform(CenterCrop())
                    .placeholder(R.drawable.ic_placeholder)
                    .error(R.drawable.ic_placeholder)
                    .into(itemBinding.itemListGalleryContent)
                // The listener is set again on each bind, so a reused row reports its current
                // path.
                setOnClickListener {
                    itemClickListener?.onItemClick(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding: ItemListGalleryBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_list_gallery,
            parent,
            false
        )
        return ViewHolder(itemBinding)
    }

    inner class ViewHolder(val itemBinding: ItemListGalleryBinding) : RecyclerView.ViewHolder(itemBinding.root)
}
