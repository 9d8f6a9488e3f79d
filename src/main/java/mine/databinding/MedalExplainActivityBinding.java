/*
 * Gives typed access to the single rule TextView of the m_activity_mine_medal_explain layout. The
 * binding comes either from an already inflated view or from inflating the layout. The shorter
 * factories forward to the deprecated ones with DataBindingUtil's default component, so every path
 * ends in ViewDataBinding.bind or inflateInternal with the same layout id.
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

public abstract class MedalExplainActivityBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvRule;

    /**
     * tvRule is stored as given; the subclass constructor must pass the view it found in the
     * inflated tree.
     */
    public MedalExplainActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView tvRule) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRule = tvRule;
    }

    public static MedalExplainActivityBinding bindView(@NonNull View view) {
        return bindViewWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MedalExplainActivityBinding bindViewWith(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (MedalExplainActivityBinding)bind(bindingComponent, view, R.layout.m_activity_mine_medal_explain);
    }

    @NonNull
    public static MedalExplainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MedalExplainActivityBinding inflateWithRoot(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root. When it is false, a
        // non-null root only supplies layout parameters.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MedalExplainActivityBinding inflateWithRootAndComponent(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (MedalExplainActivityBinding)inflateInternal(inflater, R.layout.m_activity_mine_medal_explain, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MedalExplainActivityBinding inflateDetached(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null root with attachToRoot false yields a detached view that gets no layout
        // parameters from a parent.
        return (MedalExplainActivityBinding)ViewDataBinding.<MedalExplainActivityBinding>inflateInternal(inflater, R.layout.m_activity_mine_medal_explain, null, false, bindingComponent);
    }
}
