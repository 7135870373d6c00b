/*
 * Shows trashed services in a RecyclerView list and sends each row's delete or restore choice to
 * the host. DiffUtil treats two services as the same row when their ids match and redraws a row
 * when the objects are no longer equal. Binding a row picks its icon first: a service without an
 * icon URL is matched against the bundled assets, and a matching asset is drawn from a drawable
 * resource; otherwise Glide loads the service's icon string. The row's menu button opens an
 * ItemTrashPopup with the view holder as listener, and the holder forwards the choice, with the
 * item at its current position, to ItemListener.
 */
package com.dordezo.authenticator.ui.fragments.trash.data

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dordezo.authenticator.R
import com.dordezo.authenticator.databinding.ItemListTrashBinding
import com.dordezo.authenticator.domain.model.Asset
import com.dordezo.authenticator.domain.model.Service
import com.dordezo.authenticator.ui.customViews.itemTrashPopup.ItemTrashPopup
import com.dordezo.authenticator.ui.customViews.itemTrashPopup.ItemTrashPopupListener
import java.util.Locale

class AdapterTrash(private val itemListener: ItemListener?, private val assets: Array<Asset>?) :
    ListAdapter<Service, RecyclerView.ViewHolder>(diffUtilCallback) {

    companion object {
        val diffUtilCallback = object : DiffUtil.ItemCallback<Service>() {
            override fun areItemsTheSame(oldItem: Service, newItem: Service) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Service, newItem: Service) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(
            ItemListTrashBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).onBind(getItem(position))
    }

    inner class ViewHolder(private val itemBinding: ItemListTrashBinding) :
        RecyclerView.ViewHolder(itemBinding.root), ItemTrashPopupListener {

        fun onBind(item: Service?) = itemBinding.run {
            with(root) {
                // Without an icon, fall back to a bundled asset matching the issuer or account
                var asset: Asset? = null
                if (item?.icon.isNullOrEmpty()) {
                    if (assets != null) {
                        // The scan runs from the last asset down, so the highest index wins when
                        // several match; with assets ["google", "goo"] and account "mygoogle",
                        // index 1 "goo" is picked.
                        for (i in assets.size - 1 downTo 0) {
                            // The issuer is lowercased with Locale.ROOT before the exact match,
                            // but the account test is a case-sensitive substring check on the raw
                            // account.
                            if (assets[i].name == item?.issuer?.lowercase(Locale.ROOT) ||
                                item?.account?.contains(assets[i].name) == true
                            ) {
                                asset = assets[i]
                                break
                            }
                        }

                    }
                }

                if (asset != null) {
                    // The asset's url field is used as the name of a drawable resource in this
                    // package, not as a web address.
                    val id = resources.getIdentifier(asset.url, "drawable", context.packageName)
                    Glide
                        .with(root)
                        .load(id)
                        .placeholder(R.drawable.authenticator)
                        .error(R.drawable.authenticator)
                        .circleCrop()
                        .into(itemListTrashIcon)
                } else {
                    Glide
                        .with(root)
                        .load(item?.icon ?: "")
                        .placeholder(R.drawable.authenticator)
                        .error(R.drawable.authenticator)
                        .circleCrop()
                        .into(itemListTrashIcon)
                }

                itemListTrashLabel.text = item?.account ?: ""
                itemListTrashContent.text = item?.addInfo ?: ""

                itemListTrashMenu.setOnClickListener {
                    ItemTrashPopup(context, this, this@ViewHolder)
                        .show(Gravity.END)
                }
            }
        }

        override fun onDelete() {
            // The item is read at click time through absoluteAdapterPosition, so it matches the
            // current list even if rows shifted after binding.
            itemListener?.onServiceDelete(getItem(absoluteAdapterPosition))
        }

        override fun onRestore() {
            itemListener?.onServiceRestore(getItem(absoluteAdapterPosition))
        }
    }

    /**
     * The host implements this to receive the chosen service; the adapter accepts a null listener
     * and then ignores menu choices.
     */
    interface ItemListener {
        fun onServiceDelete(service: Service)
        fun onServiceRestore(service: Service)
    }
}
