/*
 * Feeds a RecyclerView with one row per file path in data. onCreateViewHolder inflates
 * item_list_files through data binding, and onBindViewHolder labels the row with the file name and
 * passes the full path to the optional listener on tap.
 */
package com.dordezo.authenticator.ui.dialogs.data

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dordezo.authenticator.R
import com.dordezo.authenticator.databinding.ItemListFilesBinding

class AdapterFiles(data: ArrayList<String>, val itemClickListener: ItemClickListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface ItemClickListener {
        fun onItemClick(path: String)
    }

    /**
     * getItemCount and onBindViewHolder read this list each time they run, so a new list shows
     * only once the adapter is told of the change.
     */
    var data: List<String> = data

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as ViewHolder) {
            val item = data[position]
            itemBinding.root.run {
                // The label is the text after the last slash: for "/data/x/key.txt" lastIndexOf
                // gives 7, so "key.txt" is shown; with no slash the index is -1 and the whole path
                // is shown.
                val path = item ?: ""
                // Show only the file name, without its directory
                val name = path.substring(path.lastIndexOf('/') + 1)
                itemBinding.itemListFilesLabel.text = name
                // The listener is set again on each bind, so a recycled row reports the path it
                // was bound to last; with a null listener a tap does nothing.
                setOnClickListener {
                    itemClickListener?.onItemClick(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding: ItemListFilesBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_list_files,
            parent,
            false
        )
        return ViewHolder(itemBinding)
    }

    inner class ViewHolder(val itemBinding: ItemListFilesBinding) : RecyclerView.ViewHolder(itemBinding.root)
}
