/*
 * Gives typed access to the list and three RoundTextView buttons of the
 * h_activity_word_chain_result layout. A concrete subclass locates the four views and passes them
 * to the constructor, which stores them after ViewDataBinding's own setup. The static inflate
 * overloads and bind obtain that subclass. The short forms fill in DataBindingUtil's default
 * component and delegate to the deprecated forms, which call ViewDataBinding with the layout id
 * and cast the result to this type.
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
import com.fennoza.library.views.roundview.RoundTextView;

public abstract class ActivityWordChainResultBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RoundTextView buttonFirst;
    @NonNull
    public final RoundTextView buttonSecond;
    @NonNull
    public final RoundTextView buttonThird;

    /**
     * The three buttons share one type, so the order of buttonFirst, buttonSecond and buttonThird
     * here must match the order the subclass passes them. Otherwise each field would hold a
     * different button without any compile error.
     */
    public ActivityWordChainResultBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , RoundTextView buttonFirst
            , RoundTextView buttonSecond
            , RoundTextView buttonThird
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
    }

    @NonNull
    public static ActivityWordChainResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@linkplain #inflate(LayoutInflater)} */
    @Deprecated
    @NonNull
    public static ActivityWordChainResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the root detached and without layout
        // params from a parent.
        return (ActivityWordChainResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_activity_word_chain_result, null, false, component);
    }

    @NonNull
    public static ActivityWordChainResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@linkplain #inflate(LayoutInflater, ViewGroup, boolean)} */
    @Deprecated
    @NonNull
    public static ActivityWordChainResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityWordChainResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_activity_word_chain_result, root, attachToRoot, component);
    }

    public static ActivityWordChainResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@linkplain #bind(View)} */
    @Deprecated
    public static ActivityWordChainResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The returned binding is cast to this class; a binding of another type throws
        // ClassCastException.
        return (ActivityWordChainResultBinding)ViewDataBinding.bind(component, view, R.layout.h_activity_word_chain_result);
    }

}
