package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.fennoza.work.R;

/**
 * Base for the sign layout binding, holding the tab layout and the view pager. Every inflate and
 * bind path resolves to the same layout resource.
 */
public abstract class ActivitySignBinding extends ViewDataBinding {
    // views
    @i.m0_2
    public final CommonTabLayout tabLayout;
    @i.m0_2
    public final ViewPager viewPager;

    public ActivitySignBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonTabLayout tabLayout
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    @i.m0_2
    public static ActivitySignBinding inflate(@i.m0_2 LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflateWithComponent(inflater, j3.j_2.i());
    }
    @Deprecated
    @i.m0_2
    public static ActivitySignBinding inflateWithComponent(@i.m0_2 LayoutInflater inflater,@i.o0_2 Object bindingComponent) {
        return (ActivitySignBinding)ViewDataBinding.inflateInternal(inflater, R.layout.w_activity_sign, null, false, bindingComponent);
    }
    @i.m0_2
    public static ActivitySignBinding inflate(@i.m0_2 LayoutInflater inflater, @i.o0_2 ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, j3.j_2.i());
    }
    @Deprecated
    @i.m0_2
    public static ActivitySignBinding inflateWithComponent(@i.m0_2 LayoutInflater inflater, @i.o0_2 ViewGroup root, boolean attachToRoot, @i.o0_2 Object bindingComponent) {
        return (ActivitySignBinding)ViewDataBinding.inflateInternal(inflater, R.layout.w_activity_sign, root, attachToRoot, bindingComponent);
    }
    public static ActivitySignBinding bind(@i.m0_2 View view) {
        return bindWithComponent(view, j3.j_2.i());
    }

    @Deprecated
    public static ActivitySignBinding bindWithComponent(@i.m0_2 View view, @i.o0_2 Object bindingComponent) {
        // view must be the root of w_activity_sign; the cast to this type depends on that.
        return (ActivitySignBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.w_activity_sign);
    }
}
