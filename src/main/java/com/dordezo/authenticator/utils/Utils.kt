/*
 * Small stateless Android helpers: a folder's display title, tablet detection, opening a web link
 * or the app's Play Store page, copying text to the clipboard, and choosing a progress colour
 * pair. Each function takes whatever context it needs from the caller and keeps no state between
 * calls.
 */
package com.dordezo.authenticator.utils

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.dordezo.authenticator.R
import com.dordezo.authenticator.domain.model.Folder

fun getFolderName(context: Context, folder: Folder?): String{
    // Folder id 1 shows the localized all-items title instead of its stored name; a null folder
    // gives an empty string.
    return if(folder!=null && folder.id ==1){
        context.getString(R.string.MAIN_ALL_ITEMS)
    }else{
        folder?.name?:""
    }
}

fun isTablet(context: Context?): Boolean {
    // A smallest width of 600dp or more counts as a tablet; a null context counts as not a tablet.
    return context != null && (context.resources.configuration.smallestScreenWidthDp >= 600)
}

fun openLink(context: Context?, url: String) {
    try {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // NEW_TASK lets a non-Activity context, such as the application, start the activity.
        browserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context?.startActivity(browserIntent)
    } catch (exc: Exception) {
        // Catches any failure to start the view intent, including having no app that can open the
        // URL.
        Toast.makeText(context, "Page or browser app not found", Toast.LENGTH_SHORT).show()
    }
}

/**
 * The app's one way to put a code on the clipboard.
 */
fun copyToClipboard(context: Context, label: String, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
}

fun progressColors(progress: Int, total: Int): IntArray {

    // Integer division sets the thresholds: with total 30, progress above 20 is green, 11 to 20
    // orange, and 10 or below red. Each branch returns a colour resource and its alpha variant.
    return if (progress > total / 3 * 2) {
        intArrayOf(R.color.color_green, R.color.color_green_alpha)
    } else if (progress > total / 3) {
        intArrayOf(R.color.color_orange, R.color.color_orange_alpha)
    } else {
        intArrayOf(R.color.color_red, R.color.color_red_alpha)
    }
}

fun showAppErrorMessage(context: Application) =
    Toast.makeText(context, "No Play Store or browser app", Toast.LENGTH_SHORT).show()

fun reviewApp(application: Application?) {
    application?.apply {
        try {
            // Tries the market scheme first and falls back to the web store page only when no app
            // handles it.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.dordezo.authenticator")).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        } catch (ex: ActivityNotFoundException) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dordezo.authenticator")).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                })
            } catch (ex: ActivityNotFoundException) {
                // When neither intent can be handled, a toast shows instead.
                showAppErrorMessage(this)
            } catch (ex: Exception) {
                showAppErrorMessage(this)
            }
        }
    }
}
