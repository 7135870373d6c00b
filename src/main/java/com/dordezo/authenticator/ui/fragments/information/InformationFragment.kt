/*
 * Builds the information screen. It sets the shared toolbar to show only a back control and the
 * information title, then fills five reused row layouts with an icon, a label and one trailing
 * indicator. Each row's click is wired to one VMInformation method. The fragment keeps no state of
 * its own: analytics, link opening and sharing all happen in the view model. All setup runs in
 * onViewCreated after the super call.
 */
package com.dordezo.authenticator.ui.fragments.information

import android.os.Bundle
import android.view.View
import com.dordezo.authenticator.R
import com.dordezo.authenticator.databinding.FragmentInformationBinding
import com.dordezo.authenticator.ui.components.base.fragment.BaseFragmentNavigator
import com.dordezo.authenticator.utils.extensions.visible
import org.koin.androidx.viewmodel.ext.android.viewModel

class InformationFragment : BaseFragmentNavigator<FragmentInformationBinding, VMInformation>() {

    /**
     * Koin's viewModel() delegate resolves VMInformation lazily on first access and scopes it to
     * this fragment.
     */
    override val viewModel: VMInformation by viewModel()

    /**
     * Layout resource matching FragmentInformationBinding.
     */
    override fun getLayoutResId(): Int {
        return R.layout.fragment_information
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarWrapper {
            // hideAll runs before showBack, so the back control is the only toolbar item left
            // beside the description.
            hideAll()
            showBack()
            setDescription(R.string.MENU_INFORMATION)
        }
        showToolbar(true)
        // Each row is the same included item layout, reached through the binding; let names it as
        // it for the setup calls.
        binding.informationWriteAReview.let {
            it.itemAdvancedIcon.setImageResource(R.drawable.ic_info_write_review)
            it.itemAdvancedLabel.setText(R.string.WRITE_REVIEW)
            // Only this row shows the arrow indicator. The three web rows show the ref indicator
            // and the tell-a-friend row shows the share indicator.
            it.itemAdvancedIconArrow.visible()
            it.root.setOnClickListener {
                viewModel.writeReview()
            }
        }
        binding.informationPrivacyPolicy.let {
            it.itemAdvancedIcon.setImageResource(R.drawable.ic_info_privacy_policy)
            it.itemAdvancedLabel.setText(R.string.PRIVACY_POLICY)
            it.itemAdvancedIconRef.visible()
            it.root.setOnClickListener {
                viewModel.openPrivacyPolicy()
            }
        }
        binding.informationTermsOfService.let {
            it.itemAdvancedIcon.setImageResource(R.drawable.ic_info_terms_service)
            it.itemAdvancedLabel.setText(R.string.TERMS_OF_SERVICE)
            it.itemAdvancedIconRef.visible()
            it.root.setOnClickListener {
                viewModel.openTermsOfService()
            }
        }
        binding.informationFaq.let {
            it.itemAdvancedIcon.setImageResource(R.drawable.ic_info_faq)
            it.itemAdvancedLabel.setText(R.string.FAQ)
            it.itemAdvancedIconRef.visible()
            it.root.setOnClickListener {
                viewModel.openFaq()
            }
        }
        binding.informationTellAFriend.let {
            it.itemAdvancedIcon.setImageResource(R.drawable.ic_info_tell_friend)
            it.itemAdvancedLabel.setText(R.string.TELL_FRIEND)
            it.itemAdvancedIconShare.visible()
            it.root.setOnClickListener {
                viewModel.openShare()
            }
        }
    }
}
