/*
 * Gives typed access to the w_activity_oa_webview layout, whose only exposed view is a DWebView
 * held in webView. The static inflate overloads resolve to ViewDataBinding.inflateInternal, and
 * bind resolves to ViewDataBinding.bind. Both pass this layout id and cast the result to this
 * type, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.work.R;

public abstract class ActivityOaWebviewBinding extends ViewDataBinding {


    @NonNull
    public final wendu.dsbridge.DWebView webView;


    /**
     * Super stores the component, root and observed local field count before the web view
     * reference is kept.
     */
    public ActivityOaWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        wendu.dsbridge.DWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    /**
     * Inflates detached from any parent, with the default component.
     */
    @NonNull
    public static ActivityOaWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the layout is added to root at once; with false, root only provides
     * layout parameters.
     */
    @NonNull
    public static ActivityOaWebviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOaWebviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (ActivityOaWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.w_activity_oa_webview,
            root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityOaWebviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the overload above with a null parent and no attaching.
        return (ActivityOaWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.w_activity_oa_webview,
            null, false, component);
    }

    /**
     * Wraps a view that already came from this layout rather than inflating a new one.
     */
    public static ActivityOaWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOaWebviewBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityOaWebviewBinding) ViewDataBinding.bind(component, view, R.layout.w_activity_oa_webview);
    }
}
