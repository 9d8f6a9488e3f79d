/*
 * Holds the view references and the one data variable, a click listener, for the
 * m_activity_webview_kernel layout. A subclass passes the three views to the constructor and
 * implements setClickListener, which is how the listener reaches the views; getClickListener only
 * reads the stored field. The static inflate and bind methods create or attach an instance for
 * that layout.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.mine.R;

public abstract class ActivityWebviewKernelBinding extends ViewDataBinding {

    @Bindable
    public View.OnClickListener mClickListener;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView currentKernelText;
    @NonNull
    public final TextView kernelTitleText;
    /**
     * The views arrive in field order, and _localFieldCount is passed on to ViewDataBinding
     * unchanged.
     */
    public ActivityWebviewKernelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView currentKernelText
        , TextView kernelTitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.currentKernelText = currentKernelText;
        this.kernelTitleText = kernelTitleText;
    }
    /**
     * In ActivityWebviewKernelBindingImpl this stores the listener, marks it dirty and schedules a
     * rebind; null is accepted and is passed on to the view as it is.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
    @NonNull
    public static ActivityWebviewKernelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebviewKernelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root and attaches only when attachToRoot is true; the layout id selects
        // which binding class is built.
        return inflateInternal(inflater, R.layout.m_activity_webview_kernel, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWebviewKernelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters from XML are not applied yet.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebviewKernelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.m_activity_webview_kernel, null, false, component);
    }
    public static ActivityWebviewKernelBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from m_activity_webview_kernel instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWebviewKernelBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast narrows the general ViewDataBinding returned by the inherited bind.
        return (ActivityWebviewKernelBinding)bind(component, view, R.layout.m_activity_webview_kernel);
    }
}
