/*
 * Shows one page of services taken from the "keyServices" argument, as a single column on phones
 * and a two-column grid on tablets. The view model's data drives the list, and each emission
 * replaces the adapter's whole contents. Tapping a service with a non-empty code asks the view
 * model to copy it to the clipboard.
 */
package com.dordezo.authenticator.ui.fragments.searchPage

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dordezo.authenticator.R
import com.dordezo.authenticator.databinding.FragmentSearchPageBinding
import com.dordezo.authenticator.ui.components.base.fragment.BaseFragmentNavigator
import com.dordezo.authenticator.ui.fragments.searchPage.data.AdapterSearchService
import com.dordezo.authenticator.utils.isTablet
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchPageFragment :
    BaseFragmentNavigator<FragmentSearchPageBinding, VMSearchPage>(),
    AdapterSearchService.ItemListener {
    override fun getLayoutResId() = R.layout.fragment_search_page
    override val viewModel by viewModel<VMSearchPage>()

    /**
     * Created in onViewCreated. The data observer writes into it, so it must exist before any list
     * is delivered.
     */
    private lateinit var adapterSearchService: AdapterSearchService

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tablet = isTablet(requireContext())
        with(binding.searchPageList) {
            layoutManager = if (!tablet)
                LinearLayoutManager(requireContext())
            else
                GridLayoutManager(requireContext(), 2)
            adapterSearchService = AdapterSearchService(this@SearchPageFragment)
            adapter = adapterSearchService
        }
    }

    override fun subscribeToLivesData() {
        super.subscribeToLivesData()

        viewModel.data.observe(viewLifecycleOwner) {
            with(adapterSearchService) {
                // Clearing first keeps the list equal to the latest emission instead of appending
                // it to earlier ones.
                data.clear()
                data.addAll(it)
                notifyDataSetChanged()
            }
        }
    }

    override fun onDestroyView() {
        // Letting the list go recycles its rows, which stops their timers.
        binding.searchPageList.adapter = null
        super.onDestroyView()
    }

    override fun onServiceClick(code: String) {
        // An empty code is ignored, so nothing is copied and no message is posted.
        if (code.isNotEmpty()) {
            viewModel.saveCodeToClipboard(code)
        }
    }
}
