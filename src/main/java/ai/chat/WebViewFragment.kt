package ai.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

/** The AI popup's page: the address it is given, in a web view that keeps its links inside. */
class WebViewFragment : Fragment() {

    companion object {
        fun newInstance(url: String, config: ShareConfig) = WebViewFragment().apply {
            arguments = Bundle().apply {
                putString("key_url", url)
                putParcelable("ai_config", config)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(inflater.context).apply {
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
            loadUrl(arguments?.getString("key_url").orEmpty())
        }
}
