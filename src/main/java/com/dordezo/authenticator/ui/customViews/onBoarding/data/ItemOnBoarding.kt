/*
 * One onboarding row: its id plus icon and title resource ids.
 */
package com.dordezo.authenticator.ui.customViews.onBoarding.data

data class ItemOnBoarding(val id: Int = 0, val iconResId: Int = 0, val titleResId: Int = 0)
