package com.dordezo.authenticator.etc.network

import android.content.Context
import com.dordezo.favicon.network.ConnectivityObserver
import com.dordezo.favicon.network.FaviconNetworkConnectivityObserver

/**
 * The app's network status, from the same ConnectivityManager callbacks that the favicon module
 * uses.
 */
class NetworkConnectivityObserver(context: Context) :
    ConnectivityObserver by FaviconNetworkConnectivityObserver(context)
