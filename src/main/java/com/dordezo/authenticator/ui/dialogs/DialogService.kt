/*
 * A bottom sheet shows one saved authenticator entry: its icon, account, extra info and a live
 * code with a countdown ring. The entry comes from the arguments or the saved state, and CDTimer
 * drives the code through the TickListener callbacks. An entry with no icon of its own gets a
 * bundled drawable chosen from assets.json. The close and edit buttons report to the optional
 * callback before dismissing, and the countdown is stopped when the view is destroyed.
 */
package com.dordezo.authenticator.ui.dialogs

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.dordezo.authenticator.R
import com.dordezo.authenticator.databinding.ViewDialogServiceBinding
import com.dordezo.authenticator.domain.model.Asset
import com.dordezo.authenticator.domain.model.Service
import com.dordezo.authenticator.etc.CDTimer
import com.dordezo.authenticator.ui.components.base.fragment.BaseBottomSheetDialogFragment
import com.dordezo.authenticator.ui.dialogs.data.ServiceDialogCallback
import com.dordezo.authenticator.utils.extensions.isEnglish
import com.dordezo.authenticator.utils.progressColors

class DialogService(private val serviceDialogCallback: ServiceDialogCallback? = null) :
    BaseBottomSheetDialogFragment<ViewDialogServiceBinding>(), CDTimer.TickListener {

    companion object {
        const val TAG = "dialog_service"
    }

    override fun getLayoutResId() = R.layout.view_dialog_service

    /**
     * The dialog is the timer's listener, so the code and progress callbacks write straight into
     * the binding.
     */
    private val cdTimer = CDTimer(this)

    override fun onCode(code: String) {
        binding.dialogServiceInfo.itemListServicesCode.text = code
    }

    /**
     * Starts the countdown again with the same entry, under the same secret check used in
     * onViewCreated.
     */
    override fun onFinish() {
        service?.let {
            if (it.secret.isNotEmpty() && it.secret.isEnglish()) cdTimer.start(it)
        }
    }

    override fun onProgress(seconds: Int, period: Int) {
        // The first color paints the ring indicator and the seconds text, and the second paints
        // the track.
        val colors = progressColors(seconds, period)
        binding.dialogServiceInfo.itemListServicesTimer.progress = seconds
        binding.dialogServiceInfo.itemListServicesTimerText.text = seconds.toString()
        with(binding.dialogServiceInfo.itemListServicesTimer) {
            setIndicatorColor(ContextCompat.getColor(context, colors[0]))
            setTrackColor(ContextCompat.getColor(context, colors[1]))
        }
        with(binding.dialogServiceInfo.itemListServicesTimerText) {
            setTextColor(ContextCompat.getColor(context, colors[0]))
        }
    }

    private var service: Service? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The service is read once and then removed from the arguments; a recreated view finds it
        // in the saved state.
        service = (savedInstanceState ?: arguments)?.let {
            // From API 33 the typed lookup is used; older versions read an untyped Parcelable, and
            // the safe cast turns any other type into null.
            if (Build.VERSION.SDK_INT >= 33) it.getParcelable("keyService", Service::class.java)
            else it.getParcelable<Parcelable>("keyService") as? Service
        }.also {
            arguments?.remove("keyService")
        }


        // The whole asset list is read and parsed again each time the view is created.
        val json: String = requireContext().assets.open("assets.json").bufferedReader()
            .use { it.readText() }
        val assets = Gson().fromJson(json, Array<Asset>::class.java)

        // The bundled icon search runs only when the entry has no icon URL of its own.
        if (this.service?.icon.isNullOrEmpty() && assets.isNotEmpty()) {
            // Look for a bundled icon matching the issuer or account, last entry first
            var asset: Asset? = null
            // Walking the list reversed lets a later entry win when several match.
            for (item in assets.reversed()) {
                // The issuer must equal the name after lowercasing, so "GitHub" matches "github",
                // while the account matches on a case-sensitive substring.
                if ((item.name == service?.issuer?.lowercase()) || service?.account?.contains(item.name) == true) {
                    asset = item
                    break
                }
            }

            if (asset != null) {
                Glide.with(this)
                    .load(
                        requireContext().resources.getIdentifier(
                            asset.url,
                            "drawable",
                            requireContext().packageName
                        )
                    )
                    .placeholder(R.drawable.authenticator)
                    .error(R.drawable.authenticator)
                    .circleCrop()
                    .into(binding.dialogServiceInfo.itemListServicesIcon)
            } else {
                Glide.with(this)
                    .load(service?.icon ?: "")
                    .placeholder(R.drawable.authenticator)
                    .error(R.drawable.authenticator)
                    .circleCrop()
                    .into(binding.dialogServiceInfo.itemListServicesIcon)
            }
        } else {
            Glide.with(this)
                .load(service?.icon ?: "")
                .placeholder(R.drawable.authenticator)
                .error(R.drawable.authenticator)
                .circleCrop()
                .into(binding.dialogServiceInfo.itemListServicesIcon)
        }

        // This second load into the same icon view runs only for a service's own icon, so an asset
        // chosen above stays.
        if (!service?.icon.isNullOrEmpty()) Glide.with(binding.root).load(service?.icon ?: "")
            .placeholder(R.drawable.authenticator)
            .error(R.drawable.authenticator).circleCrop()
            .into(binding.dialogServiceInfo.itemListServicesIcon)
        binding.dialogServiceInfo.itemListServicesLabel.text = service?.account ?: ""
        binding.dialogServiceInfo.itemListServicesContent.text = service?.addInfo.orEmpty()
        // The ring's maximum follows the entry's period, so progress values are seconds within it;
        // 30 is used with no entry.
        binding.dialogServiceInfo.itemListServicesTimer.max = service?.period ?: 30

        // The code timer starts only for a non-empty secret that passes isEnglish.
        service?.let {
            if (it.secret.isNotEmpty() && it.secret.isEnglish()) cdTimer.start(it)
        }

        binding.dialogServiceBtnClose.setOnClickListener {
            serviceDialogCallback?.onClose()
            dismiss()
        }

        binding.dialogServiceBtnEdit.setOnClickListener {
            // Edit is reported only when an entry was loaded, but the dialog closes either way.
            service?.let { serviceDialogCallback?.onEdit(it) }
            dismiss()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The arguments key was removed on first load, so this saved copy is what a recreated view
        // reads.
        outState.putParcelable("keyService", service)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The tick callbacks write to the binding, so the timer is cancelled and given no entry
        // once the view is gone.
        cdTimer.timer?.cancel()
        cdTimer.service = null
    }
}
