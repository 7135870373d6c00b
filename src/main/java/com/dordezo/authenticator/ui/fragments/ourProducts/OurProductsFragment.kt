/*
 * Shows a screen listing other products, with the list built by the view model and a progress bar
 * shown while loading. A tapped row hands its package id back to the view model, which opens that
 * app or its store page. The adapter is created empty in onViewCreated, and its list is replaced
 * wholesale each time the view model posts new data.
 */
package com.dordezo.authenticator.ui.fragments.ourProducts

import android.os.Bundle
import android.view.View
import com.dordezo.authenticator.R
import com.dordezo.authenticator.databinding.FragmentOurProductsBinding
import com.dordezo.authenticator.ui.components.base.fragment.BaseFragmentNavigator
import com.dordezo.authenticator.ui.fragments.ourProducts.data.AdapterProducts
import com.dordezo.authenticator.utils.extensions.observeEvent
import com.dordezo.authenticator.utils.extensions.visibleOrGone
import org.koin.androidx.viewmodel.ext.android.viewModel

class OurProductsFragment : BaseFragmentNavigator<FragmentOurProductsBinding, VMOurProducts>(), AdapterProducts.ItemClickListener {

    override val viewModel: VMOurProducts by viewModel()
    /**
     * Assigned in onViewCreated, so it must already be set before the first value reaches the data
     * observer.
     */
    private lateinit var adapter: AdapterProducts

    override fun getLayoutResId(): Int {
        return R.layout.fragment_our_products
    }


    override fun onItemClick(id: String) {
        viewModel.goToPackage(id)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarWrapper {
            hideAll()
            showBack()
            setDescription(R.string.MENU_OUR_PRODUCTS)
        }
        showToolbar(true)
        adapter = AdapterProducts(ArrayList(), this)
        binding.ourProductsList.adapter = adapter
    }

    override fun subscribeToLivesData() {
        super.subscribeToLivesData()
        // Each loading event shows the progress bar when true and hides it otherwise.
        viewModel.isLoading.observeEvent(viewLifecycleOwner) {
            binding.ourProductsPb.visibleOrGone(it)
        }
        // The whole list is redrawn, whatever the row count was before.
        viewModel.data.observe(viewLifecycleOwner) {
            adapter.data = it
            adapter.notifyDataSetChanged()
        }
    }
}
