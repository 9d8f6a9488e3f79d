/*
 * Holds the single TextView of the m_item_state_edit layout. It also provides the static inflate
 * and bind entry points, which create or attach an instance for that layout.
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

public abstract class ItemStateEditBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    /**
     * The subclass supplies the TextView, and _localFieldCount goes unchanged to ViewDataBinding.
     */
    public ItemStateEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
    @NonNull
    public static ItemStateEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStateEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the item layout under root and attaches only when attachToRoot is true; a list
        // adapter would typically pass false here.
        return inflateInternal(inflater, R.layout.m_item_state_edit, root, attachToRoot, component);
    }
    @NonNull
    public static ItemStateEditBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the XML root's layout parameters are not applied until the view
        // is added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStateEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attaching, so the caller owns where the row goes.
        return inflateInternal(inflater, R.layout.m_item_state_edit, null, false, component);
    }
    public static ItemStateEditBinding bind(@NonNull android.view.View view) {
        // For a row view that was already inflated from m_item_state_edit.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemStateEditBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id chooses the binding class, and the cast narrows the general result.
        return (ItemStateEditBinding)bind(component, view, R.layout.m_item_state_edit);
    }
}
