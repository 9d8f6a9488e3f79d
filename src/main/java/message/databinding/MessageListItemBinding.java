/*
 * Holds fourteen final view references for one list row and provides inflate and bind factories
 * for the e_item_message_list layout. The non-deprecated factories fill in
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads that take an explicit
 * component, which in turn call ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * fields are assigned once, in the constructor, from the views MessageListItemBindingImpl reads
 * out of its mapped array.
 */
package message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.message.R;

/**
 * Typed access to the views of R.layout.e_item_message_list, one row of the conversation list.
 */
public abstract class MessageListItemBinding extends ViewDataBinding {

    /**
     * The only layout among the fields; the rest are ImageViews and TextViews.
     */
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivMedal;
    @NonNull
    public final ImageView onlineImage;
    @NonNull
    public final TextView placeText;
    @NonNull
    public final ImageView rebroadcastImage;
    @NonNull
    public final ImageView remindImage;
    @NonNull
    public final ImageView resignImage;
    @NonNull
    public final TextView signText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ImageView topImage;
    @NonNull
    public final TextView tvName;

    /**
     * Argument order here must match what the subclass passes from its bindings array.
     */
    public MessageListItemBinding(Object bindingComponent, View root, int localFieldCount,
        RelativeLayout contentLayout, TextView contentText, ImageView ivAvatar, ImageView ivMedal,
        ImageView onlineImage, TextView placeText, ImageView rebroadcastImage, ImageView remindImage,
        ImageView resignImage, TextView signText, TextView statusText, TextView timeText,
        ImageView topImage, TextView tvName) {
        // localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
        // passes 0.
        super(bindingComponent, root, localFieldCount);
        // Parameters run in alphabetical order by name, not in the slot order the subclass maps,
        // so contentLayout comes first here although it sits in slot 8.
        this.contentLayout = contentLayout;
        this.contentText = contentText;
        this.ivAvatar = ivAvatar;
        this.ivMedal = ivMedal;
        this.onlineImage = onlineImage;
        this.placeText = placeText;
        this.rebroadcastImage = rebroadcastImage;
        this.remindImage = remindImage;
        this.resignImage = resignImage;
        this.signText = signText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.topImage = topImage;
        this.tvName = tvName;
    }

    @NonNull
    public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated two-argument overload, which inflates with a null parent;
        // the row's root layout_* attributes are therefore not applied and the view is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and leaves parent handling to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The component is handed to inflateInternal as given, null included; the result is cast
        // to this type, so the layout must map to a subclass.
        return (MessageListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.e_item_message_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Same as the four-argument form with parent null and attachToRoot false.
        return (MessageListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.e_item_message_list, null, false, bindingComponent);
    }

    public static MessageListItemBinding bind(@NonNull View view) {
        // Fills in the default component and defers to the deprecated overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view instead of inflating; the view should be this layout's root so
        // the cast to this type holds.
        return (MessageListItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.e_item_message_list);
    }
}
