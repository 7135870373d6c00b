/*
 * Shows one list of ItemNotifications in a RecyclerView as two kinds of rows: plain notification
 * rows and sale-banner rows. getItemViewType picks the row kind for each item from whether
 * bannerComponents is set, onCreateViewHolder inflates the matching layout for that number, and
 * onBindViewHolder fills it in. Plain rows load an icon with Glide and report taps by item id
 * through ItemClickListener. Banner rows load an image, show a button that passes its action
 * string to onActionClick, and may run a one-second countdown to end_date. Each BannerViewHolder
 * keeps its own CountDownTimer, which is cancelled before a new one is made on rebind and again
 * when the row is recycled.
 */
package com.dordezo.authenticator.ui.fragments.notifications.data

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.textview.MaterialTextView
import com.dordezo.authenticator.databinding.ItemListNotificationsBinding
import com.dordezo.authenticator.databinding.ViewSalesBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Both callbacks may be null; a tap then does nothing.
 */
class AdapterNotifications(
    data: ArrayList<ItemNotifications>,
    private val onActionClick: ((action: String) -> Unit)?,
    private val itemClickListener: ItemClickListener?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every count, type and bind call reads this list; assigning a new one does not notify the
     * RecyclerView by itself.
     */
    var data: List<ItemNotifications> = data

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * 1 means banner row and 0 means plain row; onCreateViewHolder must use the same numbers.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data[position].bannerComponents != null) {
            1
        } else {
            0
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        if (viewHolder is ViewHolder) {
            val notifications = data[position]
            notifications?.let {
                with(viewHolder.itemBinding) {
                    // Scaling to 56x56 and center-cropping makes icons of any source size fill the
                    // same square.
                    Glide.with(root)
                        .load(it.icon)
                        .override(56, 56)
                        .centerCrop()
                        .into(itemListNotificationsIcon)
                    itemListNotificationsLabel.text = notifications.title
                    itemListNotificationsContent.text = notifications.description
                    // The listener is set again on each bind, so a reused view reports the id of
                    // the item it now shows.
                    root.setOnClickListener {
                        itemClickListener?.onItemClick(notifications.id)
                    }
                }
            }
        } else if (viewHolder is BannerViewHolder) {
            val bannerItem = data[position]
            // The holder is reused, so the list is cleared first; otherwise each rebind would add
            // four more views, and the size check in onTick would never match again.
            viewHolder.bannerTimerViews.clear()
            viewHolder.bannerTimerViews.add(viewHolder.binding.salesBannerTime1)
            viewHolder.bannerTimerViews.add(viewHolder.binding.salesBannerTime2)
            viewHolder.bannerTimerViews.add(viewHolder.binding.salesBannerTime3)
            viewHolder.bannerTimerViews.add(viewHolder.binding.salesBannerTime4)
            with(viewHolder.binding) {
                bannerItem?.apply {
                    bannerComponents?.let {
                        Glide
                            .with(root)
                            .load(it.image)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .fitCenter()
                            .into(imgBanner)
                        //set up timer
                        val timeEnd = it.end_date
                        // With no end date, the timer views are hidden and any countdown left from
                        // an earlier item in this holder is stopped.
                        if (timeEnd.isNullOrEmpty()) {
                            salesBannerTimer.visibility = View.GONE
                            salesBannerTimerDescription.visibility = View.GONE
                            viewHolder.endTimer?.cancel()
                        } else {
                            val endTime = it.end_date
                            // The old timer is cancelled before the reference is replaced;
                            // otherwise it would keep ticking and overwrite these same views.
                            viewHolder.endTimer?.cancel()
                            if (endTime!!.isNotEmpty()) {
                                salesBannerTimer.visibility = View.VISIBLE
                                salesBannerTimerDescription.visibility = View.VISIBLE

                                // The end date is parsed with this fixed pattern in the device's
                                // default time zone.
                                val simpleDateFormat =
                                    SimpleDateFormat(
                                        "yyyy-MM-dd HH:mm:ss",
                                        Locale.getDefault()
                                    )
                                var endMills: Long = 0
                                try {
                                    // If parsing fails, endMills stays 0.
                                    endMills = simpleDateFormat.parse(endTime)?.time ?: 0
                                } catch (e: ParseException) {
                                    e.printStackTrace()
                                }

                                // The milliseconds left until the end date become the timer's
                                // total duration, with one tick each second.
                                val dif = endMills - System.currentTimeMillis()

                                viewHolder.endTimer = object : CountDownTimer(dif, 1000) {
                                    override fun onTick(millisUntilFinished: Long) {
                                        val timerText = try {
                                            // Each field keeps only the remainder below the next
                                            // larger unit. For example, 90,061,000 ms gives 1 day,
                                            // 25-24=1 hour, 1501-1500=1 minute and 90061-90060=1
                                            // second, so the text is "01 01 01 01".
                                            String.format(
                                                "%02d %02d %02d %02d",
                                                TimeUnit.MILLISECONDS.toDays(millisUntilFinished),
                                                TimeUnit.MILLISECONDS.toHours(
                                                    millisUntilFinished
                                                ) - TimeUnit.DAYS.toHours(
                                                    TimeUnit.MILLISECONDS.toDays(
                                                        millisUntilFinished
                                                    )
                                                ),
                                                TimeUnit.MILLISECONDS.toMinutes(
                                                    millisUntilFinished
                                                ) - TimeUnit.HOURS.toMinutes(
                                                    TimeUnit.MILLISECONDS.toHours(
                                                        millisUntilFinished
                                                    )
                                                ),
                                                TimeUnit.MILLISECONDS.toSeconds(
                                                    millisUntilFinished
                                                ) - TimeUnit.MINUTES.toSeconds(
                                                    TimeUnit.MILLISECONDS.toMinutes(
                                                        millisUntilFinished
                                                    )
                                                )
                                            )
                                        } catch (e: java.lang.Exception) {
                                            e.printStackTrace()
                                            ""
                                        }

                                        // The single spaces split the text into four fields, one
                                        // per view. A failed format gives "", which splits into
                                        // one field, so the views keep their last text.
                                        val timeArr = timerText.split(" ")
                                        if (timeArr.size == viewHolder.bannerTimerViews.size) {
                                            for (i in timeArr.indices) {
                                                viewHolder.bannerTimerViews[i].text =
                                                    timeArr[i]
                                            }
                                        }
                                    }

                                    // When the countdown reaches zero, the timer and its
                                    // description are hidden.
                                    override fun onFinish() {
                                        with(viewHolder.binding) {
                                            salesBannerTimer.visibility = View.GONE
                                            salesBannerTimerDescription.visibility = View.GONE
                                        }

                                    }
                                }
                                viewHolder.endTimer?.start()
                            } else {
                                salesBannerTimer.visibility = View.GONE
                                salesBannerTimerDescription.visibility = View.GONE
                            }
                        }
                        //set up banner button
                        buttonBannerAction.text =
                            if (it.button_text.isNullOrEmpty()) it.button_description else it.button_text
                        textBannerDescription.text = it.description
                        textBannerTitle.text = it.title
                        // The click handler is attached only when action is non-null, and a tap
                        // with an empty action does nothing.
                        it.action?.let { action ->
                            buttonBannerAction.setOnClickListener {
                                if (action.isNotEmpty()) {
                                    onActionClick?.invoke(
                                        try {
                                            // Escaped slashes become plain ones, so a\/b becomes
                                            // a/b before the string is passed to onActionClick.
                                            action.replace("\\/", "/")
                                        } catch (e: java.lang.Exception) {
                                            e.printStackTrace()
                                            ""
                                        }
                                    )
                                }
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * viewType comes from getItemViewType: 1 inflates the sales banner layout, and any other value
     * inflates the plain notification layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            BannerViewHolder(
                ViewSalesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            ViewHolder(
                ItemListNotificationsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }


    inner class ViewHolder(val itemBinding: ItemListNotificationsBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    /**
     * A banner row that leaves the list, or whose list is let go, stops its countdown.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is BannerViewHolder) holder.endTimer?.cancel()
    }

    /**
     * Keeping the timer on the holder lets a rebind or recycle cancel it. The four timer views are
     * refilled on every bind in day, hour, minute, second order.
     */
    inner class BannerViewHolder(val binding: ViewSalesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var endTimer: CountDownTimer? = null
        val bannerTimerViews: ArrayList<MaterialTextView> = ArrayList()
    }

    /**
     * Receives the id of the tapped plain notification row.
     */
    interface ItemClickListener {
        fun onItemClick(id: Int)
    }
}
