/*
 * Holds the views of the m_dialog_take_medal layout: a FrameLayout, a medal image, title and
 * message TextViews, and three RoundTextView buttons. The layout declares no variables, so the
 * class only stores what a subclass passes to its constructor. Instances come either from the
 * static inflate methods, which inflate the layout, or from bind, which wraps a view already
 * inflated from it.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.library.views.roundview.RoundTextView;
import com.fennoza.mine.R;

public abstract class DialogTakeMedalBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ImageView medalImage;
    @NonNull
    public final RoundTextView primaryButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RoundTextView secondaryButton;
    @NonNull
    public final RoundTextView tertiaryButton;
    @NonNull
    public final TextView messageText;
    /**
     * The parameters follow the order in which the fields are declared, and _localFieldCount tells
     * ViewDataBinding how many observable fields to track.
     */
    public DialogTakeMedalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout rootLayout
        , ImageView medalImage
        , RoundTextView primaryButton
        , TextView titleText
        , RoundTextView secondaryButton
        , RoundTextView tertiaryButton
        , TextView messageText
    ) {
        // The super call must come before any field assignment, and it hands the component and
        // root to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.medalImage = medalImage;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.messageText = messageText;
    }
    @NonNull
    public static DialogTakeMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which stays null unless the app
        // registered one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTakeMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates m_dialog_take_medal under root and attaches it only when attachToRoot is true.
        return inflateInternal(inflater, R.layout.m_dialog_take_medal, root, attachToRoot, component);
    }
    @NonNull
    public static DialogTakeMedalBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout parameters on the XML root are not applied until the
        // view is placed in a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTakeMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false for attachToRoot, so the caller decides where the dialog
        // content is added.
        return inflateInternal(inflater, R.layout.m_dialog_take_medal, null, false, component);
    }
    public static DialogTakeMedalBinding bind(@NonNull android.view.View view) {
        // For a view that was already inflated from m_dialog_take_medal.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogTakeMedalBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id picks the binding class, and the cast narrows the general result type.
        return (DialogTakeMedalBinding)bind(component, view, R.layout.m_dialog_take_medal);
    }
}
