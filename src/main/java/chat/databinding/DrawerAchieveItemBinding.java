/*
 * Holds the views of a drawer achievement row, three TextViews and a ProgressBar, as final fields
 * set once by the constructor. Each static factory resolves to the same layout resource, so every
 * way of getting an instance yields a view tree of that layout. The bind pair attaches to an
 * existing view; the inflate trio creates a new tree. The no-component variants fetch
 * DataBindingUtil's default component and forward to the component-taking methods, which cast the
 * library's result to this type.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

/**
 * Left abstract: the library supplies the concrete subclass that fills these fields from the
 * mapped views.
 */
public abstract class DrawerAchieveItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText,descriptionText,statusText;

    @NonNull
    public final ProgressBar progressBar;

    public DrawerAchieveItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, TextView descriptionText, TextView statusText, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.statusText = statusText;
        this.progressBar = progressBar;
    }

    /**
     * Wraps a view already inflated from this layout rather than creating one.
     */
    public static DrawerAchieveItemBinding bind(@NonNull View view) {
        return bindTo(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives androidx.databinding.DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static DrawerAchieveItemBinding bindTo(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the library returns a binding of this type for this layout id.
        return (DrawerAchieveItemBinding)bind(component, view, R.layout.h_item_chat_drawer_achieve);
    }


    /**
     * Inflates with no parent, so the returned tree is detached and the root's layout parameters
     * are resolved without a container.
     */
    @NonNull
    public static DrawerAchieveItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDefault(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When isRoot is true the new tree is attached to parent; when false, parent only supplies
     * layout parameters.
     */
    @NonNull
    public static DrawerAchieveItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean isRoot) {
        return inflateTo(inflater, parent, isRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives androidx.databinding.DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static DrawerAchieveItemBinding inflateTo(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup view, boolean isRoot, @Nullable Object component) {
        return (DrawerAchieveItemBinding)inflateInternal(inflater, R.layout.h_item_chat_drawer_achieve, view, isRoot, component);
    }
    /**
     * This method receives androidx.databinding.DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static DrawerAchieveItemBinding inflateDefault(@NonNull LayoutInflater inflater,
                    @Nullable Object component) {
        // Null parent and false mirror inflate's detached result.
        return (DrawerAchieveItemBinding)inflateInternal(inflater, R.layout.h_item_chat_drawer_achieve, null, false, component);
    }
}
