/*
 * Shows a list of services, each row with an icon, account, extra info and a live code with a
 * countdown. Callers fill data from outside. Each bind gives the row's ViewHolder its Service and,
 * when the secret is non-empty and passes isEnglish, starts that holder's CDTimer. The timer's
 * onCode and onProgress callbacks then write into that row only. onFinish restarts the timer for
 * the same service, so a row keeps cycling until it is rebound or recycled. Tapping a row hands
 * the code it currently shows to the ItemListener.
 */
package com.dordezo.authenticator.ui.fragments.searchPage.data

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dordezo.authenticator.R
import com.dordezo.authenticator.databinding.ItemListServicesBinding
import com.dordezo.authenticator.domain.model.Service
import com.dordezo.authenticator.etc.CDTimer
import com.dordezo.authenticator.utils.extensions.isEnglish
import com.dordezo.authenticator.utils.progressColors

class AdapterSearchService(
    private val itemListener: ItemListener?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list for getItemCount and getItem. The adapter makes no notify call itself, so
     * whoever changes this list must notify it.
     */
    val data: ArrayList<Service> = ArrayList()

    inner class ViewHolder(val itemBinding: ItemListServicesBinding) :
        RecyclerView.ViewHolder(itemBinding.root), CDTimer.TickListener {
        // One timer per holder, created with it and reused across every bind. Only start and
        // stopTimer are called on it here.
        val cdTimer = CDTimer(this)
        // Set on each bind. onFinish reads it to restart the timer for whatever service the row
        // shows now.
        var service: Service? = null

        // seconds drives both the progress bar and the number shown. progressColors yields the
        // indicator/text colour at index 0 and the track colour at index 1.
        override fun onProgress(seconds: Int, period: Int) {
            val themeColorsInt = progressColors(seconds, period)
            // Max is set to the period in onBindViewHolder, so the bar shows the remaining share.
            // For example, seconds 12 with period 30 fills 12/30 of the bar.
            itemBinding.itemListServicesTimer.progress = seconds
            itemBinding.itemListServicesTimerText.text = seconds.toString()
            itemBinding.itemListServicesTimer.setIndicatorColor(
                ContextCompat.getColor(
                    itemBinding.itemListServicesTimer.context,
                    themeColorsInt[0]
                )
            )
            itemBinding.itemListServicesTimer.trackColor = ContextCompat.getColor(
                itemBinding.itemListServicesTimer.context,
                themeColorsInt[1]
            )

            itemBinding.itemListServicesTimerText.setTextColor(
                ContextCompat.getColor(
                    itemBinding.itemListServicesTimerText.context,
                    themeColorsInt[0]
                )
            )
        }

        override fun onFinish() {
            // Uses the same checks as onBindViewHolder. A valid secret cycles period after period,
            // and an unusable one leaves the timer stopped.
            service?.let {
                if (it.secret.isNotEmpty() && it.secret.isEnglish())
                    cdTimer.start(it)
            }
        }

        // The row's click listener reads this text back later.
        override fun onCode(code: String) {
            itemBinding.itemListServicesCode.text = code
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * A row that leaves the list, or whose list is let go, stops its timer.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).cdTimer.stopTimer()
    }

    private fun getItem(position: Int): Service {
        return data[position]
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.apply {
            val item = getItem(position)
            // Only one view type is created, so this branch is taken for every row.
            when (holder) {
                is ViewHolder -> {
                    with(holder.itemBinding) {
                        holder.service = item
                        // A missing icon is passed as an empty string. The app drawable shows
                        // while loading and also replaces any failed load.
                        Glide
                            .with(root)
                            .load(holder.service?.icon ?: "")
                            .placeholder(R.drawable.authenticator)
                            .error(R.drawable.authenticator)
                            .circleCrop()
                            .into(
                                itemListServicesIcon
                            )

                        itemListServicesLabel.text = holder.service?.account ?: ""
                        itemListServicesContent.text = holder.service?.addInfo ?: ""
                        // Set before the timer starts so that onProgress values fall within range.
                        // The value 30 applies only if the service or its period is null.
                        itemListServicesTimer.max = holder.service?.period ?: 30

                        // Reads the code from the TextView at tap time, not from the service. Rows
                        // without a usable secret therefore hand over an empty string. Spaces are
                        // stripped, so "123 456" becomes "123456".
                        root.setOnClickListener { _ ->
                            itemListener?.onServiceClick(itemListServicesCode.text.toString().replace(" ", ""))
                        }

                        // Services without a usable secret get no timer and show no code, whatever
                        // the row showed before.
                        holder.service?.let { service ->
                            if (service.secret.isNotEmpty() && service.secret.isEnglish())
                                holder.cdTimer.start(service)
                            else {
                                holder.cdTimer.stopTimer()
                                itemListServicesCode.text = ""
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Inflates with attachToRoot false because the RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemListServicesBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_list_services,
                    parent,
                    false
                )
            )
        )
    }

    /**
     * With a null listener, taps do nothing.
     */
    interface ItemListener {
        fun onServiceClick(code: String)
    }
}
