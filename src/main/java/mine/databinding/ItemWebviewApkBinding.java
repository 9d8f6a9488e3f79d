/*
 * Holds a Button and two TextViews from the m_item_webview_apk layout. It offers static inflate
 * and bind methods that create or attach an instance for that layout. A subclass finds the views
 * and passes them to the constructor, which keeps them in final fields.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.mine.R;

public abstract class ItemWebviewApkBinding extends ViewDataBinding {

    @NonNull
    public final Button confirmButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    /**
     * The views arrive in the order the fields are declared, and _localFieldCount is passed on to
     * ViewDataBinding.
     */
    public ItemWebviewApkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton
        , TextView titleText
        , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    @NonNull
    public static ItemWebviewApkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null when none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWebviewApkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the item layout under root and attaches the result only when attachToRoot is
        // true.
        return inflateInternal(inflater, R.layout.m_item_webview_apk, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWebviewApkBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the XML root's layout parameters are not applied until the view
        // is added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWebviewApkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attachToRoot leave the new row unattached.
        return inflateInternal(inflater, R.layout.m_item_webview_apk, null, false, component);
    }
    public static ItemWebviewApkBinding bind(@NonNull android.view.View view) {
        // For a view that was already inflated from m_item_webview_apk.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWebviewApkBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id chooses the binding class, and the cast narrows the general
        // ViewDataBinding result.
        return (ItemWebviewApkBinding)bind(component, view, R.layout.m_item_webview_apk);
    }
}
