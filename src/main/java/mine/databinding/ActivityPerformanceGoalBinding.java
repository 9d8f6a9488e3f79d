/*
 * Gives typed access to the goal EditText and label TextView of the m_activity_performance_goal
 * layout. The static inflate and bind methods pass the layout id to ViewDataBinding.
 * ViewDataBinding looks up the concrete binding for that layout, which hands the two views to the
 * constructor.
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
 * Binding of m_activity_performance_goal: the performance-goal editor (goal field, last month line). It declares no variables.
 */
public abstract class ActivityPerformanceGoalBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etGoal;

    @NonNull
    public final android.widget.TextView tvLabel;

    /**
     * Only the concrete binding calls this. _localFieldCount is the number of observable fields it
     * watches.
     */
    public ActivityPerformanceGoalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etGoal
        , android.widget.TextView tvLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etGoal = etGoal;
        this.tvLabel = tvLabel;
    }

    @NonNull
    public static ActivityPerformanceGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return inflateInternal(inflater, R.layout.m_activity_performance_goal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPerformanceGoalBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view gets no layout parameters until it is added
        // somewhere.
        return inflateInternal(inflater, R.layout.m_activity_performance_goal, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPerformanceGoalBinding bind(@NonNull View view) {
        // The view must be the root of an inflated m_activity_performance_goal for the cast to
        // hold.
        return (ActivityPerformanceGoalBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.m_activity_performance_goal);
    }
}
