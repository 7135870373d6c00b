// Stand-in for Zendesk's SDK core, which no registry serves: it keeps the account settings and
// identity that the app gives it, so that the support screen can show them.
package zendesk.core

import android.content.Context

enum class Zendesk {
    INSTANCE;

    var url: String? = null
        private set
    var appId: String? = null
        private set
    var clientId: String? = null
        private set
    var identity: AnonymousIdentity? = null
        private set

    /**
     * The context is ignored here, while the Zendesk SDK uses it.
     */
    fun init(context: Context, url: String, appId: String, clientId: String) {
        this.url = url
        this.appId = appId
        this.clientId = clientId
    }

    fun isInitialized() = url != null

    fun setIdentity(identity: AnonymousIdentity) {
        this.identity = identity
    }
}
