package com.dordezo.authenticator.ui.fragments.onBoarding

import android.os.Bundle
import android.view.View
import com.dordezo.authenticator.R
import com.dordezo.authenticator.databinding.FragmentOnBoardingBinding
import com.dordezo.authenticator.ui.components.base.fragment.BaseFragmentNavigator
import com.dordezo.authenticator.ui.fragments.onBoarding.data.AdapterTips
import com.dordezo.authenticator.utils.extensions.visible
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Settings screen with one on/off switch for onboarding and a list of tips. Every tip tap is
 * passed to VMOnBoarding by the tip's id.
 */
class OnBoardingFragment : BaseFragmentNavigator<FragmentOnBoardingBinding, VMOnBoarding>(), AdapterTips.ItemClickListener {

    override val viewModel: VMOnBoarding by viewModel()

    /**
     * The fragment is the adapter's click listener, so taps on tips reach onItemClick below.
     */
    val adapter = AdapterTips(this)

    override fun getLayoutResId(): Int = R.layout.fragment_on_boarding


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarWrapper {
            hideAll()
            showBack()
            setDescription(R.string.MENU_ONBOARDING)
        }
        showToolbar(true)

        with(binding) {
            with(onBoardingState) {
                itemAdvancedIcon.setImageResource(R.drawable.ic_on_boarding)
                itemAdvancedLabel.setText(R.string.MENU_ONBOARDING)
                itemAdvancedContent.apply {
                    setText(R.string.MENU_ONBOARDING_DESCRIPT1)
                    visible()
                }
                itemAdvancedSb.apply {
                    visible()
                    // Every checked change, including one set from code, is passed to the view
                    // model, which acts only on a change of the stored state.
                    setOnCheckedChangeListener { _, isChecked ->
                        viewModel.onOnBoardingStateChange(isChecked)
                    }
                }
            }
            onBoardingTipsList.adapter = adapter
        }
    }

    override fun subscribeToLivesData() {
        super.subscribeToLivesData()
        with(viewModel) {
            // The switch reflects the stored preference whenever the view model publishes it.
            onBoardingState.observe(viewLifecycleOwner) {
                binding.onBoardingState.itemAdvancedSb.isChecked = it
            }
            dataTips.observe(viewLifecycleOwner) {
                // Replaces the whole list in place with the view model's items rather than
                // appending.
                adapter.data.run {
                    clear()
                    addAll(it)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Only the id is forwarded. Its meaning depends on the ids given in
     * VMOnBoarding.getDefaultData.
     */
    override fun onItemClick(id: Int) {
        viewModel.onItemClick(id)
    }

}
