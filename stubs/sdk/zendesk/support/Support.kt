// Stand-in for Zendesk's Support SDK, which no registry serves: it remembers the Zendesk
// instance that it is started with.
package zendesk.support

import zendesk.core.Zendesk

enum class Support {
    INSTANCE;

    var zendesk: Zendesk? = null
        private set

    fun init(zendesk: Zendesk) {
        this.zendesk = zendesk
    }
}
