/*
 * Holds the single SurveyView of a survey row as a final field set once by the constructor. Every
 * static factory resolves to the same layout resource, so each way of getting an instance produces
 * or wraps a tree of that layout. The bind pair wraps an existing view and the inflate trio builds
 * a new tree. The no-component variants take DataBindingUtil's default component and forward to
 * the component-taking methods, which cast the library's result to this type.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;
import com.fennoza.chat.widget.SurveyView;

/**
 * Abstract: a concrete subclass from the library fills the field from the mapped view.
 */
public abstract class MineSurveyItemBinding extends ViewDataBinding {

    @NonNull
    public final SurveyView surveyView;

    public MineSurveyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SurveyView surveyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.surveyView = surveyView;
    }

    /**
     * Use when the view was already inflated from this layout; nothing new is created.
     */
    public static MineSurveyItemBinding bind(@NonNull View view) {
        return bindTo(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives androidx.databinding.DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static MineSurveyItemBinding bindTo(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning this type for this layout id.
        return (MineSurveyItemBinding)bind(component, view, R.layout.h_item_chat_mine_survey);
    }


    /**
     * The returned tree has no parent, so it is detached until the caller adds it somewhere.
     */
    @NonNull
    public static MineSurveyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDefault(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * isRoot true attaches the tree to parent; false uses parent only for layout parameters.
     */
    @NonNull
    public static MineSurveyItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean isRoot) {
        return inflateTo(inflater, parent, isRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives androidx.databinding.DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static MineSurveyItemBinding inflateTo(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup view, boolean isRoot, @Nullable Object component) {
        return (MineSurveyItemBinding)inflateInternal(inflater, R.layout.h_item_chat_mine_survey, view, isRoot, component);
    }
    /**
     * This method receives androidx.databinding.DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static MineSurveyItemBinding inflateDefault(@NonNull LayoutInflater inflater,
                    @Nullable Object component) {
        // Null parent with false keeps inflate's detached behaviour.
        return (MineSurveyItemBinding)inflateInternal(inflater, R.layout.h_item_chat_mine_survey, null, false, component);
    }
}
