// Stand-in for Zendesk's support request screen, which no registry serves: a plain screen that
// names the support account that Support was started with.
package zendesk.support.request

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import zendesk.support.Support

class RequestActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val zendesk = Support.INSTANCE.zendesk
        // Shows one line of text, not Zendesk's request form.
        setContentView(TextView(this).apply {
            text = if (zendesk?.isInitialized() == true) "Contact support: ${zendesk.url}" else "Support is not set up"
        })
    }

    class Builder {
        fun show(context: Context) {
            context.startActivity(Intent(context, RequestActivity::class.java))
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
