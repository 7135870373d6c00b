/*
 * Shows each service as a row with an icon, account, extra info, a live code and a countdown ring.
 * onBindViewHolder puts data[position] into a ViewHolder, picks an icon and starts or stops that
 * holder's CDTimer. The timer then calls back onCode and onProgress to redraw the row, and
 * onFinish starts it again for the same service so the code keeps refreshing. Row taps and the
 * long-press popup's actions go out through ItemListener. data is a public list filled by the
 * caller; the adapter never changes it.
 */
package com.dordezo.authenticator.ui.fragments.tokensPage.data

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dordezo.authenticator.R
import com.dordezo.authenticator.databinding.ItemListServicesBinding
import com.dordezo.authenticator.domain.model.Asset
import com.dordezo.authenticator.domain.model.Service
import com.dordezo.authenticator.etc.CDTimer
import com.dordezo.authenticator.ui.customViews.servicePopup.ServicePopup
import com.dordezo.authenticator.ui.customViews.servicePopup.ServicePopupListener
import com.dordezo.authenticator.utils.extensions.isEnglish
import com.dordezo.authenticator.utils.extensions.visibleOrGone
import com.dordezo.authenticator.utils.progressColors
import java.util.Locale

class AdapterServices(
    val itemListener: ItemListener?,
    val folderId: Int,
    val assets: Array<Asset>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemCount and onBindViewHolder read this list directly.
     */
    val data = arrayListOf<Service>()

    /**
     * Each holder is its own popup listener and timer listener, so every callback acts on the
     * service last bound to it.
     */
    inner class ViewHolder(val itemBinding: ItemListServicesBinding) :
        RecyclerView.ViewHolder(itemBinding.rootView), ServicePopupListener, CDTimer.TickListener {

        // One timer per holder, started again for the new service whenever the holder is rebound.
        val cdTimer = CDTimer(this)
        // Set on every bind; read by the timer restart and by the popup callbacks.
        var service: Service? = null

        override fun onCode(code: String) {
            itemBinding.itemListServicesCode.text = code
        }

        // The ring's maximum is the period set in bind. tint holds two color resources: index 0
        // colors the indicator and the number, index 1 the track.
        override fun onProgress(seconds: Int, period: Int) {

            val tint = progressColors(seconds, period)

            with(itemBinding) {

                itemListServicesTimer.apply {
                    progress = seconds
                    itemListServicesTimerText.text = seconds.toString()
                    setIndicatorColor(ContextCompat.getColor(context, tint[0]))
                    trackColor = ContextCompat.getColor(context, tint[1])
                }
                itemListServicesTimerText.setTextColor(
                    ContextCompat.getColor(itemListServicesTimerText.context, tint[0])
                )
            }
        }

        // Uses the same secret check as bind, so a row without a usable secret is never restarted.
        override fun onFinish() {
            service?.let {
                if (it.secret.isNotEmpty() && it.secret.isEnglish()) {
                    cdTimer.run {
                        start(it)
                    }
                }
            }
        }

        override fun onEdit() {
            // The listener receives service.copy() rather than the object held in data; onMove
            // passes the held object itself.
            itemListener?.onServiceEdit(service.let { it?.copy() })
        }

        override fun onRemove() {
            itemListener?.onServiceRemove(service.let { it?.copy() })
        }

        override fun onMove() {
            itemListener?.onServiceMove(service)
        }

        override fun onReorder() {
            // Hands over the holder itself rather than a service.
            itemListener?.onServiceReorder(this)
        }
    }

    interface ItemListener {
        fun onServicesUpdate(services: ArrayList<Service>)
        fun onServiceReorder(holder: RecyclerView.ViewHolder)
        fun onServiceClick(code: String)
        fun onServiceEdit(service: Service?)
        fun onServiceRemove(service: Service?)
        fun onServiceMove(service: Service?)
    }

    /**
     * The row is inflated without attaching it to the parent, then wrapped by the binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = ItemListServicesBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_list_services, parent, false)
        )
        return ViewHolder(itemBinding)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder only ever creates this ViewHolder.
        val holder = holder as ViewHolder
        val item = data[position]

        with(holder.itemBinding) {
            holder.service = item
            val noIcon = item.icon.isEmpty()
            val icon = itemListServicesIcon

            // Three cases: no icon and no assets loads item.icon with the app drawable as
            // placeholder and error image; no icon but some assets searches them; an icon loads it
            // directly.
            when {
                // isNullOrEmpty() != false is true exactly when assets is null or empty, so the
                // next branch only sees a non-empty array.
                noIcon && (assets.isNullOrEmpty() != false) -> {

                    Glide.with(rootView)
                        .load(item.icon ?: "")
                        .placeholder(R.drawable.authenticator)
                        .error(R.drawable.authenticator)
                        .circleCrop()
                        .into(icon)

                }
                noIcon && assets != null -> {

                    // The last asset matching the issuer or the account wins
                    var iconAsset: Asset? = null

                    for (i in assets.indices.reversed()) {
                        if (assets[i].name == holder.service?.issuer?.lowercase(Locale.ROOT)
                            || holder.service?.account?.contains(assets[i].name) == true
                        ) {
                            iconAsset = assets[i]
                            break
                        }
                    }

                    if (iconAsset != null) {
                        // Looks up the asset's url as a drawable resource name in this package;
                        // getIdentifier returns 0 when no such drawable exists.
                        val iconIndex = rootView.context.resources.getIdentifier(
                            iconAsset.url,
                            "drawable",
                            rootView.context.packageName
                        )

                        Glide.with(rootView)
                            .load(iconIndex)
                            .placeholder(R.drawable.authenticator)
                            .error(R.drawable.authenticator)
                            .circleCrop()
                            .into(icon)
                    } else {
                        // Nothing matched, so the icon is loaded the same way as in the other
                        // branches.
                        Glide.with(rootView)
                            .load(item.icon ?: "")
                            .placeholder(R.drawable.authenticator)
                            .error(R.drawable.authenticator)
                            .circleCrop()
                            .into(icon)
                    }
                }
                else -> {
                    Glide.with(rootView)
                        .load(item.icon ?: "")
                        .placeholder(R.drawable.authenticator)
                        .error(R.drawable.authenticator)
                        .circleCrop()
                        .into(icon)
                }
            }

            itemListServicesLabel.text = item.account ?: ""
            itemListServicesContent.text = item.addInfo ?: ""
            // With no period the ring's maximum defaults to 30, the range the seconds from
            // onProgress are drawn against.
            itemListServicesTimer.max = item.period ?: 30

            item.run {
                // A timer is only started for a non-empty secret made of ASCII letters and digits;
                // other services show no code, whatever the row showed before.
                if (secret.isNotEmpty() && secret.isEnglish()) {
                    holder.cdTimer.start(this)
                } else {
                    holder.cdTimer.stopTimer()
                    itemListServicesCode.text = ""
                }
            }

            rootView.setOnClickListener {
                // Spaces are removed, so a code shown as "123 456" is passed as "123456"; a row
                // without a running timer passes an empty string.
                itemListener?.onServiceClick(itemListServicesCode.text.toString().replace(" ", ""))
            }

            rootView.setOnLongClickListener {
                ServicePopup(
                    rootView.context,
                    rootView,
                    holder
                ).apply {
                    binding.apply {
                        // Reordering is only offered when the list has more than one row.
                        serviceReorder.visibleOrGone(itemCount > 1)
                    }
                    show(Gravity.END)
                }
                // Returning true consumes the long press, so no click follows it.
                true
            }

        }
    }
}
