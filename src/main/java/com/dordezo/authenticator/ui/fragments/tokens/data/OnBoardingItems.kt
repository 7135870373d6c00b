/*
 * Holds the fixed onboarding entries, each pairing a drawable with a string resource.
 */
package com.dordezo.authenticator.ui.fragments.tokens.data

import com.dordezo.authenticator.R
import com.dordezo.authenticator.ui.customViews.onBoarding.data.ItemOnBoarding

/**
 * Entries keep list order; the first argument runs 0 to 4, matching each entry's index.
 */
val onBoardingItems = arrayListOf(
    ItemOnBoarding(0, R.drawable.ic_face, R.string.ENABLE_BIOMETRY),
    ItemOnBoarding(1, R.drawable.ic_rate_us, R.string.ONBOARDING_VIEW_RATE_US),
    ItemOnBoarding(2, R.drawable.ic_manage, R.string.ONBOARDING_VIEW_HOW_MANAGE_ITEMS),
    ItemOnBoarding(3, R.drawable.ic_backup, R.string.ONBOARDING_VIEW_BACKUP),
    ItemOnBoarding(4, R.drawable.ic_passwarden, R.string.ONBOARDING_VIEW_PASSWORDEN)
)
