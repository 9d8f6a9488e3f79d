/*
 * Gives typed access to the list view of the h_activity_icard_organization layout. The binding is
 * created either by inflating that layout or by attaching to a view tree already built from it.
 * Each inflate overload without a component fills in DataBindingUtil's default component and
 * delegates to its deprecated twin, which calls ViewDataBinding.inflateInternal with the layout id
 * and casts the result. bind takes the same two steps through ViewDataBinding.bind. The class is
 * abstract, so the instance returned is a concrete subclass that sets recyclerView through the
 * constructor.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.chat.R;

public abstract class ActivityIcardOrganizationBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Calls the ViewDataBinding constructor before storing the view, as Java requires; the final
     * field can be set only here.
     */
    public ActivityIcardOrganizationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityIcardOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component may be null, in which case inflation proceeds without a custom
        // binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@linkplain #inflate(LayoutInflater)} */
    @Deprecated
    @NonNull
    public static ActivityIcardOrganizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a root view that has no parent and no
        // layout params taken from a parent.
        return (ActivityIcardOrganizationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_activity_icard_organization, null, false, component);
    }

    @NonNull
    public static ActivityIcardOrganizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@linkplain #inflate(LayoutInflater, ViewGroup, boolean)} */
    @Deprecated
    @NonNull
    public static ActivityIcardOrganizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityIcardOrganizationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_activity_icard_organization, root, attachToRoot, component);
    }

    public static ActivityIcardOrganizationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@linkplain #bind(View)} */
    @Deprecated
    public static ActivityIcardOrganizationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityIcardOrganizationBinding)ViewDataBinding.bind(component, view, R.layout.h_activity_icard_organization);
    }

}
