package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.chat.R;

/**
 * Base binding for the history screen layout: icon, content area, loading bar, list, empty text
 * and footer text.
 */
public abstract class SyviRelBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView footerText;

    /**
     * Argument order must match the field assignments. emptyText and footerText are both
     * TextViews, so swapping them compiles and wires the wrong view.
     */
    public SyviRelBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, LinearLayout contentLayout, ProgressBar loadingBar,RecyclerView recyclerView,TextView emptyText,TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.loadingBar = loadingBar;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.footerText = footerText;
    }

    public static SyviRelBinding bind(@NonNull View view) {
        // Delegates to bindWithComponent with the default component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a {@code SyviRelBinding} to the given view
     * with the given binding component.
     */
    @Deprecated
    public static SyviRelBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns this type only for a view inflated from h_activity_wx_history. Any other view
        // does not yield a SyviRelBinding.
        return (SyviRelBinding)bind(bindingComponent, view, R.layout.h_activity_wx_history);
    }

    /**
     * Inflate a {@code SyviRelBinding} view with the default binding component.
     */
    @NonNull
    public static SyviRelBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without a parent, so its layout attributes need a container
        // supplied later.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate a {@code SyviRelBinding} view, with the given {@code parent},
     * using the default binding component.
     */
    @NonNull
    public static SyviRelBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null. With attachToParent false, the root gets parent's layout parameters
        // but is not added to it.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate a {@code SyviRelBinding} view, with the given {@code parent},
     * using the given binding component.
     */
    @Deprecated
    @NonNull
    public static SyviRelBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // This is where the layout id is named for every inflating path that takes a parent.
        return (SyviRelBinding)inflateInternal(inflater, R.layout.h_activity_wx_history, parent, attachToParent, bindingComponent);
    }

    /**
     * Inflate a {@code SyviRelBinding} view using the given binding component.
     */
    @Deprecated
    @NonNull
    public static SyviRelBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached: the root has no parent and is not added anywhere, so the caller must
        // attach it.
        return (SyviRelBinding)inflateInternal(inflater, R.layout.h_activity_wx_history, null, false, bindingComponent);
    }

}
