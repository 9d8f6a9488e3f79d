/*
 * Holds the three TextViews of m_activity_clean as final fields. One inflate overload takes a
 * parent and attach flag, the other uses no parent. bind adopts a view tree that is already
 * inflated. All three ask ViewDataBinding for the concrete subclass, which finds the views and
 * passes them in constructor order: tvTitle, tvCount, then tvClean.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.mine.R;

/**
 * Binding of m_activity_clean: the clear-cache screen (result title, size line, clean button). It declares no variables.
 */
public abstract class ActivityCleanBinding extends ViewDataBinding {

    /**
     * Filled from slot 1, the view with id tv_title.
     */
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Filled from slot 2, the view with id tv_count.
     */
    @NonNull
    public final android.widget.TextView tvCount;

    /**
     * Filled from slot 3, the view with id tv_clean.
     */
    @NonNull
    public final android.widget.TextView tvClean;

    public ActivityCleanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTitle
        , android.widget.TextView tvCount
        , android.widget.TextView tvClean
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvCount = tvCount;
        this.tvClean = tvClean;
    }

    @NonNull
    public static ActivityCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // No cast is needed, because inflateInternal's return type is inferred from this method's
        // declared type.
        return inflateInternal(inflater, R.layout.m_activity_clean, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCleanBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToRoot false, spelled out
        // instead of delegated; the root comes back detached.
        return inflateInternal(inflater, R.layout.m_activity_clean, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCleanBinding bind(@NonNull View view) {
        // Builds no new tree; it maps the views of one that already exists.
        return (ActivityCleanBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.m_activity_clean);
    }
}
