/*
 * Holds direct references to the RecyclerView and the description TextView of the
 * m_item_medal_desc layout, and offers static ways to get that holder. Every factory ends in one
 * of two calls: bind, for a view already inflated from the layout, or inflateInternal, which
 * inflates the layout first. The overloads without a component argument pass DataBindingUtil's
 * default component. A subclass supplies the views through the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.mine.R;

public abstract class MedalDescItemBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvDesc;

    /**
     * Stores the views the subclass picked out. _localFieldCount is passed to ViewDataBinding as
     * the number of observable fields to track.
     */
    public MedalDescItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, TextView tvDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvDesc = tvDesc;
    }

    public static MedalDescItemBinding bindView(@NonNull View view) {
        return bindViewWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MedalDescItemBinding bindViewWith(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Expects view to be the root of an m_item_medal_desc inflation. The cast takes the
        // binding found for that layout to be this type.
        return (MedalDescItemBinding)bind(bindingComponent, view, R.layout.m_item_medal_desc);
    }

    @NonNull
    public static MedalDescItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MedalDescItemBinding inflateWithRoot(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MedalDescItemBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MedalDescItemBinding)inflateInternal(inflater, R.layout.m_item_medal_desc, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MedalDescItemBinding inflateDetached(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the new view detached, so the caller must
        // add it to a parent.
        return (MedalDescItemBinding)ViewDataBinding.<MedalDescItemBinding>inflateInternal(inflater, R.layout.m_item_medal_desc, null, false, bindingComponent);
    }
}
