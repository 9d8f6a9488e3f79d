/*
 * Locates the views of the statistics fragment layout with one mapBindings call and passes them up
 * to FragmentStatisticsBinding, keeping the CoordinatorLayout root for itself. There are no
 * variables or observed fields. dirtyFlags is the only state: invalidateAll sets it to 1,
 * executeBindings sets it back to 0, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.fennoza.mvp.widget.NoScrollViewPager;
import com.fennoza.work.R;

import androidx.databinding.DataBindingComponent;

public class FragmentStatisticsBindingImpl extends FragmentStatisticsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id appbar fills slot 1 and becomes the parent's appBarLayout field; slot 0
        // is reserved for the root.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.fl_content, 2);
        sViewsWithIds.put(R.id.tv_department, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.iv_line, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
    }

    // views
    @NonNull
    public final CoordinatorLayout rootLayout;

    public FragmentStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indices 0 through 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FragmentStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order rather than slot order: appBarLayout 1,
        // flContent 2, ivLine 6, tabLayout 5, tvDepartment 3, tvTime 4, viewPager 7. If the layout
        // changes a widget's type, the matching cast here throws ClassCastException.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (FrameLayout) bindings[2]
                , (ImageView) bindings[6]
                , (TabLayout) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (NoScrollViewPager) bindings[7]
        );
        this.dirtyFlags = -1L;
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings stays true until
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so running the bindings only clears the flag.
            this.dirtyFlags = 0;
        }
    }

    public long dirtyFlags = 0;
}
