/*
 * Lists the request kinds; DeviceInfoHelper.getAction maps each one to its action string.
 */
package com.dordezo.authenticator.etc

enum class ActionType {
    NEWAPPLE,
    LOGIN_V2,
    ADD_FIREBASE_TOKEN,
    BANNER_COMPONENTS,
    BANNER_CLICK,
    BANNER_VIEW
}
