/*
 * Abstract data binding for layout e_activity_find_mate2. It holds one final field per view with
 * an id, and its inflate and bind factories return the concrete subclass made by the default
 * component. That subclass finds the views in the tree and passes them to the constructor in the
 * order declared here.
 */
package message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.message.R;

/**
 * Typed access to the views of R.layout.e_activity_find_mate2.
 */
public abstract class ActivityPriraTo2Binding extends ViewDataBinding {

    /**
     * Typed as plain View, so anything beyond View methods needs a cast by the caller.
     */
    @NonNull
    public final android.view.View llSearch;
    @NonNull
    public final android.widget.LinearLayout llView1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTitle;
    @NonNull
    public final android.widget.LinearLayout llRecent;
    @NonNull
    public final android.widget.ImageView ivClear;
    @NonNull
    public final com.fennoza.mvp.widget.tag.TagFlowLayout flTag;
    @NonNull
    public final android.widget.LinearLayout llView2;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpTab;

    /**
     * The view arguments must stay in this exact order, because the subclass passes bindings[1]
     * through bindings[9] to them in turn.
     */
    public ActivityPriraTo2Binding(Object bindingComponent, View root, int localFieldCount,
        android.view.View llSearch,
        android.widget.LinearLayout llView1,
        androidx.recyclerview.widget.RecyclerView rvTitle,
        android.widget.LinearLayout llRecent,
        android.widget.ImageView ivClear,
        com.fennoza.mvp.widget.tag.TagFlowLayout flTag,
        android.widget.LinearLayout llView2,
        com.flyco.tablayout.SlidingTabLayout tabLayout,
        androidx.viewpager.widget.ViewPager vpTab) {
        // localFieldCount counts observed fields; the subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.llSearch = llSearch;
        this.llView1 = llView1;
        this.rvTitle = rvTitle;
        this.llRecent = llRecent;
        this.ivClear = ivClear;
        this.flTag = flTag;
        this.llView2 = llView2;
        this.tabLayout = tabLayout;
        this.vpTab = vpTab;
    }

    @NonNull
    public static ActivityPriraTo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and returns the binding built for it. The cast fails
        // if that layout's binding is some other class.
        return (ActivityPriraTo2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.e_activity_find_mate2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPriraTo2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so layout params from the root's XML are not applied and the
        // caller adds getRoot() itself.
        return inflate(inflater, null, false);
    }

    public static ActivityPriraTo2Binding bind(@NonNull View view) {
        // The view must come from e_activity_find_mate2, since the layout id given here decides
        // which binding is built.
        return (ActivityPriraTo2Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.e_activity_find_mate2);
    }
}
