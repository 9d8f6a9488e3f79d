/*
 * Gives typed access to the w_fragment_punch_in_statistics layout, exposing a single DWebView as
 * webView. Each inflate overload forwards to ViewDataBinding.inflateInternal with this layout id,
 * and bind forwards to ViewDataBinding.bind. The result is cast to this type, and overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentPunchInStatisticsBinding2 extends ViewDataBinding {


    @NonNull
    public final wendu.dsbridge.DWebView webView;


    /**
     * Super keeps the component, root and observed local field count; only the web view is stored
     * here.
     */
    public FragmentPunchInStatisticsBinding2(Object _bindingComponent, View _root,
        int _localFieldCount,
        wendu.dsbridge.DWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    /**
     * Produces an unattached layout using the default component.
     */
    @NonNull
    public static FragmentPunchInStatisticsBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If attachToRoot is true the new layout joins root; otherwise root only shapes its layout
     * parameters.
     */
    @NonNull
    public static FragmentPunchInStatisticsBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPunchInStatisticsBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The two component-taking overloads are where the layout id enters inflation.
        return (FragmentPunchInStatisticsBinding2) ViewDataBinding.inflateInternal(inflater,
            R.layout.w_fragment_punch_in_statistics, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentPunchInStatisticsBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as above with no parent and no attaching.
        return (FragmentPunchInStatisticsBinding2) ViewDataBinding.inflateInternal(inflater,
            R.layout.w_fragment_punch_in_statistics, null, false, component);
    }

    /**
     * Returns a binding for a view already inflated from this layout, using the default component.
     */
    public static FragmentPunchInStatisticsBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPunchInStatisticsBinding2 bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentPunchInStatisticsBinding2) ViewDataBinding.bind(component, view,
            R.layout.w_fragment_punch_in_statistics);
    }
}
