/*
 * Gives typed access to the tab bar and page pager of the w_activity_sign layout, plus static
 * factory methods that either inflate that layout or wrap a view that already holds it. The
 * overloads lacking a component argument fill in DataBindingUtil's default component and forward
 * to the inflateWithComponent or bindWithComponent variant. That variant calls ViewDataBinding and
 * casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.fennoza.work.R;

public abstract class ActivitySignBinding extends ViewDataBinding {
    // views
    @NonNull
    public final CommonTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Subclasses pass the tab layout first and the pager second. The third argument is the number
     * of observed local fields, and the subclass shown here passes 0.
     */
    public ActivitySignBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonTabLayout tabLayout
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    @NonNull
    public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySignBinding inflateWithComponent(@NonNull LayoutInflater inflater,@Nullable Object bindingComponent) {
        return (ActivitySignBinding)ViewDataBinding.inflateInternal(inflater, R.layout.w_activity_sign, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySignBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root. When it is false, root
        // only supplies layout parameters for the returned view.
        return (ActivitySignBinding)ViewDataBinding.inflateInternal(inflater, R.layout.w_activity_sign, root, attachToRoot, bindingComponent);
    }
    public static ActivitySignBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivitySignBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.w_activity_sign);
    }
}
