/*
 * Holds the views of a location row, a FrameLayout container, a MaxWidthRelativeLayout and two
 * TextViews, as final fields assigned once in the constructor. Every static factory resolves to
 * the same layout resource, so each way of getting an instance yields that layout's view tree. The
 * bind pair wraps an existing view, while the inflate trio creates a new tree. The no-component
 * variants fetch DataBindingUtil's default component and forward to the component-taking methods,
 * which cast the library's result to this type.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;
import com.fennoza.chat.widget.MaxWidthRelativeLayout;

/**
 * Abstract; the library's concrete subclass passes the mapped views into the constructor below.
 */
public abstract class OtherLocationItemBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final MaxWidthRelativeLayout locationLayout;

    @NonNull
    public final TextView addressText,distanceText;

    /**
     * Parameter order must match the argument order the concrete subclass uses, since two of the
     * parameters share the TextView type and a swap would still compile.
     */
    public OtherLocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout containerLayout, MaxWidthRelativeLayout locationLayout, TextView addressText,
        TextView distanceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.locationLayout = locationLayout;
        this.addressText = addressText;
        this.distanceText = distanceText;
    }

    /**
     * Wraps a view already inflated from this layout; it does not inflate anything.
     */
    public static OtherLocationItemBinding bind(@NonNull View view) {
        return bindTo(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives androidx.databinding.DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static OtherLocationItemBinding bindTo(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library returns this type for this layout id.
        return (OtherLocationItemBinding)bind(component, view, R.layout.h_item_chat_other_location);
    }


    /**
     * No parent is given, so the result is detached and its root's layout parameters are resolved
     * without a container.
     */
    @NonNull
    public static OtherLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDefault(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With isRoot true the tree is added to parent; with false, parent only supplies layout
     * parameters.
     */
    @NonNull
    public static OtherLocationItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean isRoot) {
        return inflateTo(inflater, parent, isRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives androidx.databinding.DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static OtherLocationItemBinding inflateTo(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup view, boolean isRoot, @Nullable Object component) {
        return (OtherLocationItemBinding)inflateInternal(inflater, R.layout.h_item_chat_other_location, view, isRoot, component);
    }
    /**
     * This method receives androidx.databinding.DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static OtherLocationItemBinding inflateDefault(@NonNull LayoutInflater inflater,
                    @Nullable Object component) {
        // Null parent and false give the same detached result as inflate.
        return (OtherLocationItemBinding)inflateInternal(inflater, R.layout.h_item_chat_other_location, null, false, component);
    }
}
