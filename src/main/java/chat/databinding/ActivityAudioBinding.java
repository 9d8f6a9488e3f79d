/*
 * Holds typed references to the views of the h_activity_audio layout, so callers reach them
 * without looking each one up. The inflate overloads build a new view tree from that layout, and
 * the bind overloads wrap a tree that already exists. The shorter overloads add only the library's
 * default binding component and hand off to the deprecated ones. Every path ends in the
 * data-binding library, which creates the concrete subclass and fills each field once through the
 * constructor.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public abstract class ActivityAudioBinding extends ViewDataBinding {

    @NonNull
    public final Chronometer timer;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView imageFirst;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final AppCompatImageView imageThird;
    @NonNull
    public final ImageView imageFourth;
    @NonNull
    public final AppCompatImageButton buttonFirst;
    @NonNull
    public final AppCompatImageButton buttonSecond;
    @NonNull
    public final ImageView imageFifth;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final RelativeLayout layoutFirst;
    @NonNull
    public final RelativeLayout layoutSecond;
    @NonNull
    public final RelativeLayout layoutThird;
    @NonNull
    public final RelativeLayout layoutFourth;
    @NonNull
    public final RelativeLayout layoutFifth;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;
    @NonNull
    public final TextView textFourth;
    @NonNull
    public final TextView textFifth;
    @NonNull
    public final TextView textSixth;
    @NonNull
    public final TextView textSeventh;
    @NonNull
    public final TextView textEighth;

    /**
     * The subclass calls this with views it has already located, and each one is stored in its
     * matching final field, which can't be reassigned afterwards. _localFieldCount tells the base
     * class how many observable fields it should track for change notifications.
     */
    public ActivityAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Chronometer timer, ConstraintLayout root, AppCompatImageView imageFirst,
        ImageView ivAvatar, AppCompatImageView imageThird, ImageView imageFourth,
        AppCompatImageButton buttonFirst, AppCompatImageButton buttonSecond, ImageView imageFifth,
        LinearLayout containerLayout, RelativeLayout layoutFirst, RelativeLayout layoutSecond,
        RelativeLayout layoutThird, RelativeLayout layoutFourth, RelativeLayout layoutFifth,
        TextView textFirst, TextView textSecond, TextView textThird, TextView textFourth,
        TextView textFifth, TextView textSixth, TextView textSeventh, TextView textEighth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timer = timer;
        // The root field is set only from the root argument. The base class's own root view comes
        // from _root, a separate parameter.
        this.root = root;
        this.imageFirst = imageFirst;
        this.ivAvatar = ivAvatar;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.imageFifth = imageFifth;
        this.containerLayout = containerLayout;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.textSeventh = textSeventh;
        this.textEighth = textEighth;
    }

    @NonNull
    public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so LayoutInflater has no container to apply the layout attributes of
        // the top view against until the caller adds getRoot() somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached tree. The library chooses the
        // concrete binding class for R.layout.h_activity_audio.
        return ViewDataBinding.<ActivityAudioBinding>inflateInternal(inflater, R.layout.h_activity_audio, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new tree is added to root. Otherwise root only supplies
        // layout parameters, and the caller must attach the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityAudioBinding>inflateInternal(inflater, R.layout.h_activity_audio, root, attachToRoot, bindingComponent);
    }

    public static ActivityAudioBinding bind(@NonNull View view) {
        // Wraps a view already inflated from h_activity_audio instead of creating a new tree,
        // using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAudioBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the library returns a binding of this type for the given layout id.
        return (ActivityAudioBinding)bind(bindingComponent, view, R.layout.h_activity_audio);
    }
}
