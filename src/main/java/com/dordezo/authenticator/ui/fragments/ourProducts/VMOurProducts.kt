/*
 * Builds a fixed list of four product entries and opens a product when its row is tapped; each
 * entry is marked available when its package is installed on the device. load posts the list
 * through data, with loading events before and after it, and resume logs a screen-view analytics
 * event. Opening tries to launch the installed app, then a market link, then a web store page, and
 * shows an error message when none of them can be started.
 */
package com.dordezo.authenticator.ui.fragments.ourProducts

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.dordezo.authenticator.R
import com.dordezo.authenticator.etc.analytics.AnalyticsHelper
import com.dordezo.authenticator.ui.components.base.BaseViewModel
import com.dordezo.authenticator.ui.fragments.ourProducts.data.ItemProducts
import com.dordezo.authenticator.ui.fragments.ourProducts.data.ProductsItemType
import com.dordezo.authenticator.utils.extensions.Event
import com.dordezo.authenticator.utils.showAppErrorMessage

class VMOurProducts(app: Application, private val analyticsHelper: AnalyticsHelper) : BaseViewModel(app) {

    val data = MutableLiveData<List<ItemProducts>>()

    override fun load() {
        isLoading.postValue(Event(true))
        val list = arrayListOf(
            ItemProducts("com.simplexsolutionsinc.vpn_unlimited", R.drawable.ic_vpn_unlimited_logo, R.string.vpn_unlimited, isAvailable(ProductsItemType.VPNU)),
            ItemProducts("com.dordezo.passwarden", R.drawable.ic_passwarden_logo, R.string.passwarden, isAvailable(ProductsItemType.PASSWARDEN)),
            ItemProducts("com.dordezo.dnsfirewall", R.drawable.ic_dns_firewall_logo, R.string.dns_firewall, isAvailable(ProductsItemType.DNS_FIREWALL)),
            ItemProducts("com.dordezo.keepsolidsmartdns", R.drawable.ic_smart_dns_logo, R.string.smart_dns, isAvailable(ProductsItemType.SMART_DNS)),
        )
        data.postValue(list)
        isLoading.postValue(Event(false))
    }

    override fun resume() {
        analyticsHelper.logEvent("screen_our_products")
    }

    fun goToPackage(id: String) {
        openPackage(id)
    }

    // Launches the installed app, otherwise opens its store page (market first, then web)
    private fun openPackage(packageId: String) {
        mApplication?.let { app ->
            app.packageManager.getLaunchIntentForPackage(packageId)?.let { app.startActivity(it) } ?: try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageId"))
                // The Application context is not an Activity, so starting an activity from it
                // needs FLAG_ACTIVITY_NEW_TASK.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                app.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageId"))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    app.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    showAppErrorMessage(app)
                }
            } catch (e: Exception) {
                showAppErrorMessage(app)
            }
        }
    }

    fun isAvailable(type: ProductsItemType): Boolean {
        val packageName = type.id
        mApplication?.apply {
            try {
                // Called only to test whether the package exists: an uninstalled package throws
                // NameNotFoundException, which the catch below turns into false.
                packageManager?.getPackageGids(packageName)
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }
        return true
    }

}
