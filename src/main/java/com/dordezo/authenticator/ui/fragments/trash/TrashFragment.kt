/*
 * Shows removed services with per-item restore and delete plus a toolbar clear-all. onViewCreated
 * parses assets.json from the app assets into an Asset array and builds the AdapterTrash around
 * it. The removed-services flow then fills that adapter and toggles the empty view and clear-all.
 * Confirming the CLEAR_ALL dialog hands the adapter's current list to the view model.
 */
package com.dordezo.authenticator.ui.fragments.trash

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.dordezo.authenticator.R
import com.dordezo.authenticator.databinding.FragmentTrashBinding
import com.dordezo.authenticator.domain.model.Asset
import com.dordezo.authenticator.domain.model.Service
import com.dordezo.authenticator.ui.components.base.fragment.BaseFragmentNavigator
import com.dordezo.authenticator.ui.components.callbacks.DialogsCallback
import com.dordezo.authenticator.ui.dialogs.Dialog
import com.dordezo.authenticator.ui.dialogs.DialogType
import com.dordezo.authenticator.ui.fragments.trash.data.AdapterTrash
import com.dordezo.authenticator.utils.extensions.observeEvent
import com.dordezo.authenticator.utils.extensions.visibleOrGone
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel

class TrashFragment :
    BaseFragmentNavigator<FragmentTrashBinding, VMTrash>(),
    AdapterTrash.ItemListener,
    DialogsCallback {

    override val viewModel: VMTrash by viewModel()

    override fun getLayoutResId() = R.layout.fragment_trash

    /**
     * lateinit, so any read before onViewCreated assigns it throws, including from the collector.
     */
    lateinit var adapter: AdapterTrash

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbarWrapper {
            hideAll()
            showBack()
            setDescription(R.string.MENU_TRASH)
        }

        showToolbar(true)

        // use closes the reader after reading the whole file into one string, which Gson maps onto
        // an Asset array.
        val assets = Gson().fromJson<Array<Asset>>(
            viewModel.app.assets.open("assets.json").bufferedReader().use { it.readText() },
            Array<Asset>::class.java
        )
        adapter = AdapterTrash(this, assets)

        binding.trashList.adapter = adapter
    }

    override fun subscribeToLivesData() {
        super.subscribeToLivesData()

        viewModel.isLoading.observeEvent(viewLifecycleOwner) {
            binding.trashPb.visibleOrGone(it)
        }

        viewModel.dialogEvent.observeEvent(viewLifecycleOwner) {
            // The tag lookup stops a repeated event from stacking a second dialog while one with
            // that tag is still attached.
            if (childFragmentManager.findFragmentByTag(it.tag) == null) {
                Dialog().show(childFragmentManager, it.tag)
            }
        }

        // Collection pauses while the view lifecycle is below CREATED and is cancelled with the
        // view.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // collectLatest drops unfinished work when a newer list arrives; an empty list hides
            // clear-all and shows the empty view.
            viewModel.servicesUseCase.repo.loadRemovedServices().collectLatest {
                toolbarWrapper {
                    showClearAll(it.isNotEmpty())
                }

                adapter.submitList(it)
                binding.trashEmpty.trashEmptyRoot.visibleOrGone(it.isEmpty())
            }
        }
    }

    override fun onServiceDelete(service: Service) {
        service?.let {
            viewModel.delete(it)
        }
    }

    override fun onServiceRestore(service: Service) {
        service?.let {
            viewModel.restore(it)
        }
    }

    override fun onPositive(tag: String) {
        when (DialogType.from(tag)) {
            DialogType.CLEAR_ALL -> {
                // currentList is the list last submitted by the collector, so clear-all acts on
                // what is shown.
                viewModel.clearAllData(adapter.currentList)
            }
            else -> {}
        }
    }

    /**
     * Both callbacks ignore every tag.
     */
    override fun onNegative(tag: String) {

    }

    override fun onTextChanged(tag: String, text: String) {

    }
}
