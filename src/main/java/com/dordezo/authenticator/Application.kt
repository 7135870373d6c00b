/*
 * Sets up app-wide services at process start: dependency injection, remote config, home-screen
 * widget refresh, a network status watcher and the support SDK. onCreate runs these in a fixed
 * order. Koin starts first, and the connectivity observer is assigned before initNetworkObserver
 * launches the coroutine that reads it. The scope uses a SupervisorJob, so one failed child does
 * not cancel its siblings. Widget and remote-config failures are caught and printed so startup
 * carries on.
 */
package com.dordezo.authenticator

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dordezo.authenticator.di.modules
import com.dordezo.authenticator.etc.network.NetworkConnectivityObserver
import com.dordezo.authenticator.ui.widgets.SmallWidget
import com.dordezo.authenticator.ui.widgets.WidgetUpdateReceiver
import com.dordezo.authenticator.ui.widgets.WidgetUpdateService
import com.dordezo.favicon.network.ConnectivityObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.Support

class Application : android.app.Application() {

    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    lateinit var connectivityObserver: NetworkConnectivityObserver

    /**
     * Stays Available until the observer emits its first status, and is written only from the Main
     * dispatcher.
     */
    var networkStatus = ConnectivityObserver.Status.Available

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@Application)
            modules(modules)
        }
        // Must be assigned before initNetworkObserver runs, or reading the lateinit property
        // throws UninitializedPropertyAccessException.
        connectivityObserver = NetworkConnectivityObserver(this)
        initRemoteConfig()
        initWidget()
        initNetworkObserver()
        Zendesk.INSTANCE.init(
            this,
            getString(R.string.zendesk_url),
            getString(R.string.zendesk_app_id),
            getString(R.string.zendesk_client_id)
        );

        Zendesk.INSTANCE.setIdentity(AnonymousIdentity());

        Support.INSTANCE.init(Zendesk.INSTANCE);
    }

    private fun initRemoteConfig() {
        FirebaseApp.initializeApp(this)
        try {
            val remoteConfig = FirebaseRemoteConfig.getInstance()

            // The returned Task is not awaited, so the catch only covers exceptions thrown while
            // starting the fetch.
            remoteConfig.fetchAndActivate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initWidget() {
        try {
            val widgetManager: AppWidgetManager = AppWidgetManager.getInstance(this)
            val thisWidget = ComponentName(this, SmallWidget::class.java)
            val remoteView = SmallWidget()

            // Empty when no widget of this type is placed, so onUpdate then has nothing to redraw.
            val appWidgetIds: IntArray = widgetManager.getAppWidgetIds(thisWidget)
            remoteView.onUpdate(
                this@Application, widgetManager,
                appWidgetIds
            )

            // Android delivers ACTION_TIME_TICK once a minute, and only to receivers registered at
            // runtime, so it is registered here rather than in the manifest.
            registerReceiver(WidgetUpdateReceiver(), IntentFilter(Intent.ACTION_TIME_TICK))
            val intent: Intent = Intent(this, WidgetUpdateService::class.java)

            // From API 26 a background app cannot start a plain service, so the foreground variant
            // is required there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent)
            } else {
                startService(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initNetworkObserver() = scope.launch {
        withContext(Dispatchers.IO) {
            // distinctUntilChanged drops repeated equal statuses, and collectLatest cancels a
            // pending Main-thread write when a newer status arrives.
            connectivityObserver.observe().distinctUntilChanged()
                .collectLatest { status ->
                    withContext(Dispatchers.Main) {
                        networkStatus = status
                    }
                }
        }
    }

}
