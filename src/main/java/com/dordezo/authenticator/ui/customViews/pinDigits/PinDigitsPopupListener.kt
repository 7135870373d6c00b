/*
 * Receives the PIN length chosen in PinDigitsPopup: four or six digits.
 */
package com.dordezo.authenticator.ui.customViews.pinDigits

interface PinDigitsPopupListener {
   fun setPin4Digits()
   fun setPin6Digits()


}
