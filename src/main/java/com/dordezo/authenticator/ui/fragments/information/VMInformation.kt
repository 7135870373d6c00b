/*
 * Handles the information screen's actions. Each public method first logs one analytics event
 * through AnalyticsHelper, then opens a store page or a web page via openLink, or starts a system
 * share chooser. The Application context is used for all of this rather than an activity. resume
 * only logs the screen-view event.
 */
package com.dordezo.authenticator.ui.fragments.information

import android.app.Application
import android.content.Intent
import android.widget.Toast
import com.dordezo.authenticator.R
import com.dordezo.authenticator.etc.analytics.AnalyticsHelper
import com.dordezo.authenticator.ui.components.base.BaseViewModel
import com.dordezo.authenticator.utils.openLink

class VMInformation(app: Application, private val analyticsHelper: AnalyticsHelper) :
    BaseViewModel(app) {

    /**
     * Overrides the BaseViewModel hook and logs one screen event per call.
     */
    override fun resume() {
        analyticsHelper.logEvent("screen_information")
    }

    fun writeReview() {
        analyticsHelper.logEvent("clicked_write_review")
        val context = getApplication<Application>()
        // The store details link is built from the running app's own package name.
        openLink(context, "market://details?id=" + context.packageName)
    }

    fun openPrivacyPolicy() {
        analyticsHelper.logEvent("clicked_privacy_policy")
        openLink(getApplication(), "https://www.company.example/privacy-policy")
    }

    fun openTermsOfService() {
        analyticsHelper.logEvent("clicked_terms_of_service")
        openLink(getApplication(), "https://www.company.example/eua")
    }

    fun openFaq() {
        analyticsHelper.logEvent("clicked_faq")
        openLink(getApplication(), "https://www.company.example/authenticator/help/faq")
    }

    fun openShare() {
        analyticsHelper.logEvent("clicked_share")
        val context = getApplication<Application>()
        // The SHARE_TITLE string is used both as the shared message body and as the chooser title.
        val text = context.getString(R.string.SHARE_TITLE)
        // Any exception from building or starting the chooser, such as no app being able to handle
        // it, shows a short toast instead of propagating.
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, text)
            intent.type = "text/plain"
            val chooser = Intent.createChooser(intent, text)
            // Started from the application context, so a new task is required
            chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(chooser)
        } catch (e: Exception) {
            Toast.makeText(context, "Sharing error", Toast.LENGTH_SHORT).show()
        }
    }
}
