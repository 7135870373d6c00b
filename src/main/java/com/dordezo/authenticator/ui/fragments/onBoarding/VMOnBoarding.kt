package com.dordezo.authenticator.ui.fragments.onBoarding

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dordezo.authenticator.R
import com.dordezo.authenticator.domain.usecase.PreferencesUseCase
import com.dordezo.authenticator.etc.analytics.AnalyticsHelper
import com.dordezo.authenticator.ui.components.base.BaseViewModel
import com.dordezo.authenticator.ui.fragments.onBoarding.data.ItemTips
import com.dordezo.authenticator.utils.openLink
import com.dordezo.authenticator.utils.reviewApp

class VMOnBoarding(
    app: Application,
    private val preferencesUseCase: PreferencesUseCase,
    private val analyticsHelper: AnalyticsHelper
) : BaseViewModel(app) {

    val onBoardingState = MutableLiveData<Boolean>()

    val dataTips = MutableLiveData<List<ItemTips>>()

    override fun load() {
        // postValue allows load to run off the main thread. If it posts twice before delivery,
        // only the latest value reaches observers.
        onBoardingState.postValue(preferencesUseCase.repo.getOnBoardingState())
        dataTips.postValue(getDefaultData())
    }

    override fun resume() {
        analyticsHelper.logEvent("screen_onboarding")
    }

    /**
     * The ids given here are the ones that onItemClick maps to actions. Changing one here requires
     * the same change there.
     */
    private fun getDefaultData(): List<ItemTips> {
        return mutableListOf(
            ItemTips(0, R.string.ENABLE_BIOMETRY),
            ItemTips(1, R.string.ONBOARDING_VIEW_HOW_MANAGE_ITEMS),
            ItemTips(2, R.string.ONBOARDING_VIEW_RATE_US),
            ItemTips(3, R.string.ONBOARDING_VIEW_BACKUP),
            ItemTips(4, R.string.ONBOARDING_VIEW_PASSWORDEN)
        )
    }

    /**
     * Ids outside 0 to 4 do nothing. Navigation calls also do nothing while navigator is
     * null.
     */
    fun onItemClick(id: Int) {
        when (id) {
            0 -> {
                navigator?.openAdvancedFragment()
            }
            1 -> {
                openLink(mApplication, "https://www.vendor.example/authenticator/help/faq#how-to-manage-items")
            }
            2 -> {
                reviewApp(mApplication)
            }
            3 -> {
                navigator?.openExportFragment()
            }
            4 -> {
                navigator?.openOurProductsFragment()
            }
        }
    }

    /**
     * The preference is saved first, then exactly one analytics event is logged for the new state.
     * The switch showing the stored state is no change.
     */
    fun onOnBoardingStateChange(enabled: Boolean) {
        if (enabled == preferencesUseCase.repo.getOnBoardingState()) return
        preferencesUseCase.repo.setOnBoardingState(enabled)
        if (enabled) {
            analyticsHelper.logEvent("clicked_onboarding_turn_on")
        } else {
            analyticsHelper.logEvent("clicked_onboarding_turn_off")
        }
    }

}
