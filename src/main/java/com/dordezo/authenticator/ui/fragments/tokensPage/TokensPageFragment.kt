/*
 * Shows one folder's services in a list that has one column on phones and two on tablets, with
 * rows that can be dragged to reorder them through an ItemTouchHelper. Each list the use case
 * emits is diffed against the adapter's own list, which is then replaced in place. Row actions and
 * dialog answers are passed on to the view model. The scroll direction is reported to the
 * listener.
 */
package com.dordezo.authenticator.ui.fragments.tokensPage

import android.os.Bundle
import androidx.core.os.bundleOf
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.dordezo.authenticator.R
import com.dordezo.authenticator.databinding.FragmentTokensPageBinding
import com.dordezo.authenticator.domain.model.Asset
import com.dordezo.authenticator.domain.model.Service
import com.dordezo.authenticator.ui.components.base.fragment.BaseFragmentNavigator
import com.dordezo.authenticator.ui.components.callbacks.DialogsCallback
import com.dordezo.authenticator.ui.dialogs.Dialog
import com.dordezo.authenticator.ui.dialogs.DialogType
import com.dordezo.authenticator.ui.fragments.tokens.data.TokensFragmentAdapter
import com.dordezo.authenticator.ui.fragments.tokensPage.data.AdapterServices
import com.dordezo.authenticator.ui.fragments.tokensPage.data.ItemServicesMoveCallback
import com.dordezo.authenticator.ui.fragments.tokensPage.data.ServicesDiffCallback
import com.dordezo.authenticator.utils.isTablet
import com.dordezo.authenticator.utils.extensions.observeEvent
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * folderId defaults to 1, and at 1 or below the page loads services without a folder filter.
 * handedListener is null when the system re-creates the page.
 */
class TokensPageFragment(
    folderId: Int = 1,
    private val handedListener: TokensFragmentAdapter.AdapterListener? = null
) : BaseFragmentNavigator<FragmentTokensPageBinding, VMTokensPage>(),
    AdapterServices.ItemListener, DialogsCallback {

    init {
        // Kept in the arguments, so that a page that the system re-creates shows its folder again.
        arguments = bundleOf("folderId" to folderId)
    }

    private val folderId get() = requireArguments().getInt("folderId")

    // The pager's fragment hands itself in as the listener; a re-created page finds it again.
    private val adapterListener get() = handedListener ?: parentFragment as? TokensFragmentAdapter.AdapterListener

    /**
     * Both are lateinit and set in onViewCreated, so the collector and onServiceReorder must not
     * run before it.
     */
    private lateinit var itemTouchHelper: ItemTouchHelper
    private lateinit var adapterServices: AdapterServices

    override val viewModel by viewModel<VMTokensPage>()

    override fun getLayoutResId(): Int = R.layout.fragment_tokens_page

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isTablet = isTablet(requireContext())
        binding.tokensPageList.layoutManager = if (!isTablet) {
            LinearLayoutManager(requireContext())
        } else {
            GridLayoutManager(requireContext(), 2)
        }

        // The whole assets.json file is read and parsed on each view creation, and the resulting
        // Asset array goes to the adapter.
        val assetsString = viewModel.app.assets.open("assets.json")
            .bufferedReader()
            .use { it.readText() }

        val assets = Gson().fromJson(assetsString, Array<Asset>::class.java)

        adapterServices = AdapterServices(this, folderId, assets)

        val touchCallback = ItemServicesMoveCallback(isTablet, adapterServices)
        itemTouchHelper = ItemTouchHelper(touchCallback).apply {
            attachToRecyclerView(binding.tokensPageList)
        }
        binding.tokensPageList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A positive dy means content moving toward the end and reports 2, and a negative
                // dy reports 1. A dy of 0, as on a layout pass, reports nothing.
                if (dy > 0) {
                    adapterListener?.onStateScrolled(2)
                } else if (dy < 0) {
                    adapterListener?.onStateScrolled(1)
                }
            }
        })
        binding.tokensPageList.adapter = adapterServices
    }

    override fun subscribeToLivesData() {
        super.subscribeToLivesData()
        viewModel.run {
            dialogEvent.observeEvent(viewLifecycleOwner) { dialogType ->
                if (childFragmentManager.findFragmentByTag(dialogType.tag) == null) {
                    Dialog().show(childFragmentManager, dialogType.tag)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // folderId 3 loads folder 3, while folderId 1 falls to the overload that takes no
            // argument.
            val services = if (folderId > 1) viewModel.servicesUseCase.load(folderId)
            else viewModel.servicesUseCase.load()
            services.collectLatest { data ->
                val adapter = adapterServices
                val list = adapter.data
                // The diff is calculated before the list is cleared, because the callback compares
                // the old contents with the new data.
                val callback = ServicesDiffCallback(list, data)
                val diff = DiffUtil.calculateDiff(callback)
                // When the sizes match, a full rebind follows the dispatched diff. For example, 4
                // rows replaced by 4 rows are all redrawn, even if the diff found no moves or
                // inserts.
                val needRefresh = list.size == data.size
                list.clear()
                list.addAll(data)
                diff.dispatchUpdatesTo(AdapterListUpdateCallback(adapter))
                if (needRefresh) {
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /** service item listener implementation **/
    override fun onServiceClick(code: String) {
        // Nothing is copied for a row whose code is empty.
        if (code.isNotEmpty()) {
            viewModel.copyCodeToClipBoard(code)
        }
    }

    override fun onServiceEdit(service: Service?) {
        if (service != null) viewModel.openEdit(service)
    }

    override fun onServiceMove(service: Service?) {
        if (service != null) viewModel.openMove(service)
    }

    override fun onServiceRemove(service: Service?) {
        if (service != null) viewModel.removeService(service)
    }

    override fun onServiceReorder(holder: RecyclerView.ViewHolder) {
        itemTouchHelper.startDrag(holder)
    }

    /**
     * Receives the adapter's list after a reorder, so the view model can store the new order.
     */
    override fun onServicesUpdate(services: ArrayList<Service>) {
        viewModel.updateServices(services)
    }

    /** dialogs callback implementation **/
    override fun onNegative(tag: String) {}

    override fun onPositive(tag: String) {
        when (DialogType.from(tag)) {
            // A confirmed MOVE_TO_TRASH passes null instead of a service, unlike onServiceRemove,
            // and answers to every other dialog tag are ignored.
            DialogType.MOVE_TO_TRASH -> viewModel.removeService(null)
            else -> Unit
        }
    }

    override fun onTextChanged(tag: String, text: String) {}
}
