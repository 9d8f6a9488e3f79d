/*
 * Holds the seven views of a web page screen as final fields: four title-bar texts, a back image,
 * a progress bar and a DWebView. A subclass finds the views and passes them in this constructor's
 * parameter order, along with the root and the local field count.
 */
package chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of R.layout.h_activity_web_view2: the web page's own title bar, its progress and the page. */
public abstract class WebViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textSubtitle;

    @NonNull
    public final android.widget.TextView textTitle;

    @NonNull
    public final android.widget.TextView textLeft;

    @NonNull
    public final android.widget.TextView tvRight;

    @NonNull
    public final android.widget.ImageView imageBack;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final wendu.dsbridge.DWebView webView;

    /**
     * The parameter order must match the subclass's casts. The four TextView parameters share a
     * type, so a mix-up among them swaps fields without any error.
     */
    public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textSubtitle, android.widget.TextView textTitle, android.widget.TextView textLeft, android.widget.TextView tvRight, android.widget.ImageView imageBack, android.widget.ProgressBar progressBar, wendu.dsbridge.DWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textSubtitle = textSubtitle;
        this.textTitle = textTitle;
        this.textLeft = textLeft;
        this.tvRight = tvRight;
        this.imageBack = imageBack;
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
