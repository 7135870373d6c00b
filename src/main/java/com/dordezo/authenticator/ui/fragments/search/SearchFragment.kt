/*
 * Shows search results as a row of folder tabs above a pager built from the view model's
 * folder-to-services map. The fragment observes loading events and that map: each new map toggles
 * the empty state, refills the folder list, selects its first folder and installs a fresh pager
 * adapter. Swiping is disabled, so tapping a folder is what moves the pager. The keyboard is shown
 * on resume and hidden before the view is torn down.
 */
package com.dordezo.authenticator.ui.fragments.search

import android.os.Bundle
import android.view.View
import com.dordezo.authenticator.R
import com.dordezo.authenticator.databinding.FragmentSearchBinding
import com.dordezo.authenticator.ui.components.base.fragment.BaseFragmentNavigator
import com.dordezo.authenticator.ui.fragments.search.data.AdapterSearchFolders
import com.dordezo.authenticator.ui.fragments.search.data.SearchFragmentAdapter
import com.dordezo.authenticator.utils.extensions.observeEvent
import com.dordezo.authenticator.utils.extensions.visibleOrGone
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchFragment : BaseFragmentNavigator<FragmentSearchBinding, VMSearch>(),
    AdapterSearchFolders.ItemListener {

    override val viewModel: VMSearch by viewModel()

    lateinit var adapterSearchFolders: AdapterSearchFolders

    override fun getLayoutResId(): Int = R.layout.fragment_search

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarWrapper {
            hideAll()
            showBack()
            showSearchField()
        }
        showToolbar(true)
        adapterSearchFolders = AdapterSearchFolders(this)
        with(binding.searchFoldersList) {
            adapter = adapterSearchFolders
        }
        // The pager only moves through onFolderClick, keeping the selected folder and the visible
        // page in step.
        binding.searchVp.isUserInputEnabled = false
    }

    override fun subscribeToLivesData() {
        super.subscribeToLivesData()
        viewModel.isLoading.observeEvent(viewLifecycleOwner) {
            binding.searchPb.visibleOrGone(it)
        }
        // An empty map, from an empty query or no matches, hides the list and divider, shows the
        // empty message and shows the toolbar; any results hide the toolbar.
        viewModel.data.observe(viewLifecycleOwner) { map ->
            val isEmpty = map.isEmpty()
            showToolbar(isEmpty)
            binding.searchFoldersList.visibleOrGone(!isEmpty)
            binding.searchFoldersDivider.visibleOrGone(!isEmpty)
            binding.searchEmpty.visibleOrGone(isEmpty)
            // Rows follow the map's key order, and a tapped row's position goes straight to
            // setCurrentItem, so this order must match the pager's page order.
            val list = map.keys.toList()
            adapterSearchFolders.data.clear()
            adapterSearchFolders.data.addAll(list)
            if(adapterSearchFolders.data.isNotEmpty()) {
                // The new pager opens on its first page.
                adapterSearchFolders.selectedId = adapterSearchFolders.data.first().id
            }
            adapterSearchFolders.notifyDataSetChanged()
            // A new adapter is created on every emission, so the pager restarts at its first page.
            binding.searchVp.adapter = SearchFragmentAdapter(this, map)
        }
    }

    override fun onResume() {
        super.onResume()
        keyboardCallback?.showKeyboard(true)
    }

    override fun onDestroyView() {
        keyboardCallback?.showKeyboard(false)
        super.onDestroyView()
    }

    override fun onFolderClick(position: Int) {
        // False jumps to the page without a scroll animation.
        binding.searchVp.setCurrentItem(position, false)
    }
}
