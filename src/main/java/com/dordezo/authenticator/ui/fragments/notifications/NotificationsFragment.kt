/*
 * Lists notifications under a toolbar that shows only a back button and the notifications title.
 * onViewCreated builds an AdapterNotifications whose link callback goes to viewModel.openLink and
 * whose row taps come back through onItemClick to the view model, then asks the view model to load
 * with getSales. The view model's isLoading events show or hide the progress bar, and each value
 * of its data replaces the adapter's list.
 */
package com.dordezo.authenticator.ui.fragments.notifications

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dordezo.authenticator.R
import com.dordezo.authenticator.databinding.FragmentNotificationsBinding
import com.dordezo.authenticator.ui.components.base.fragment.BaseFragmentNavigator
import com.dordezo.authenticator.ui.fragments.notifications.data.AdapterNotifications
import com.dordezo.authenticator.utils.extensions.observeEvent
import com.dordezo.authenticator.utils.extensions.visibleOrGone
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationsFragment : BaseFragmentNavigator<FragmentNotificationsBinding, VMNotifications>(),
    AdapterNotifications.ItemClickListener {

    override val viewModel: VMNotifications by viewModel()

    private lateinit var adapter: AdapterNotifications

    override fun getLayoutResId(): Int = R.layout.fragment_notifications

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarWrapper {
            hideAll()
            showBack()
            setDescription(R.string.NOTIFICATIONS)
        }
        showToolbar(true)
        // The adapter is lateinit and is read by the data observer, so it must be assigned before
        // any data arrives.
        adapter = AdapterNotifications(ArrayList(),{
            viewModel.openLink(it)
        },this)
        viewModel.getSales()
        with(binding.notificationsList) {
            // The label is needed because inside with(binding.notificationsList) a bare adapter
            // means the RecyclerView's own property.
            adapter = this@NotificationsFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    override fun onItemClick(id: Int) {
        viewModel.onItemClick(id)
    }

    override fun subscribeToLivesData() {
        super.subscribeToLivesData()
        with(viewModel) {
            isLoading.observeEvent(viewLifecycleOwner) { loading ->
                binding.notificationsPb.visibleOrGone(loading)
            }
            data.observe(viewLifecycleOwner) {
                // The adapter takes the emitted list itself rather than merging it into the rows
                // it already has.
                adapter.data = it
                // The whole list is redrawn, whatever its length was before.
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroyView() {
        // Letting the list go recycles its rows, which stops their countdowns.
        binding.notificationsList.adapter = null
        super.onDestroyView()
    }
}
