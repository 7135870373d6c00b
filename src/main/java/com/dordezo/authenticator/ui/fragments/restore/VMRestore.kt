/*
 * ViewModel for the restore screen that only logs a screen-view analytics event each time the
 * screen resumes.
 */
package com.dordezo.authenticator.ui.fragments.restore

import android.app.Application
import com.dordezo.authenticator.etc.analytics.AnalyticsHelper
import com.dordezo.authenticator.ui.components.base.BaseViewModel

class VMRestore(app: Application, val analyticsHelper: AnalyticsHelper) : BaseViewModel(app) {
    override fun resume() {
        analyticsHelper.logEvent("screen_how_to_restore")
    }
}
