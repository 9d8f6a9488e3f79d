/*
 * Wraps the m_item_webview_platform layout and exposes its platform-name TextView. Here the
 * three-argument factory is an inflate overload rather than inflateWithRoot. Both inflate forms,
 * bindView and the deprecated methods all end in ViewDataBinding.bind or inflateInternal with this
 * one layout id.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.mine.R;

public abstract class WebviewPlatformItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvPlatformName;

    /**
     * The subclass passes the TextView it found; this class only stores it.
     */
    public WebviewPlatformItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvPlatformName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPlatformName = tvPlatformName;
    }

    public static WebviewPlatformItemBinding bindView(@NonNull View view) {
        return bindViewWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebviewPlatformItemBinding bindViewWith(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (WebviewPlatformItemBinding)bind(bindingComponent, view, R.layout.m_item_webview_platform);
    }

    @NonNull
    public static WebviewPlatformItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebviewPlatformItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates like the one-argument inflate but with a parent. attachToRoot true adds the
        // view to root; false uses root only for layout parameters.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WebviewPlatformItemBinding inflateWithRootAndComponent(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (WebviewPlatformItemBinding)inflateInternal(inflater, R.layout.m_item_webview_platform, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static WebviewPlatformItemBinding inflateDetached(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null root with attachToRoot false keeps the view detached.
        return (WebviewPlatformItemBinding)ViewDataBinding.<WebviewPlatformItemBinding>inflateInternal(inflater, R.layout.m_item_webview_platform, null, false, bindingComponent);
    }
}
