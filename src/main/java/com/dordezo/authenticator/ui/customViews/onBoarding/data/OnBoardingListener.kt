/*
 * Callback that receives the id of a tapped onboarding entry.
 */
package com.dordezo.authenticator.ui.customViews.onBoarding.data

interface OnBoardingListener {

    fun onItemOnBoardingClick(id: Int)
}
