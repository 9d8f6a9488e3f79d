package mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import wendu.dsbridge.DWebView;

/**
 * Binding of m_activity_caiwu: the finance web page's DWebView. It declares no variables.
 */
public abstract class CaiWuLoginBinding extends ViewDataBinding {

    @NonNull
    public final DWebView webView;

    public CaiWuLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, DWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}
