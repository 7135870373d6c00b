/*
 * A tip row: an id reported on click and a string resource for its label.
 */
package com.dordezo.authenticator.ui.fragments.onBoarding.data

data class ItemTips(val id: Int, val labelResId: Int) {
}
