/*
 * Gives typed access to the text view in the c_activity_textview layout through contentText. A
 * binding is obtained either by inflating the layout with one of the inflate overloads or by
 * attaching to an already inflated view with bindView. The overloads that take no component
 * argument supply DataBindingUtil's default component and forward to the ones that do. Those in
 * turn cast the result of ViewDataBinding's inflateInternal or bind to this type.
 */
package contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.contact.R;

public abstract class ActivityTextViewBinding extends ViewDataBinding {

    /**
     * Subclasses pass in the text view they have already located in the layout. It is stored in a
     * final field, so contentText refers to the same view for the whole life of the binding.
     */
    public ActivityTextViewBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull TextView contentText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentText = contentText;
    }

    @NonNull
    public final TextView contentText;

    @NonNull
    public static ActivityTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ActivityTextViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.c_activity_textview, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityTextViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.c_activity_textview, null, false, bindingComponent);
    }

    /**
     * The view must be the root of a c_activity_textview layout, because bind is handed that
     * layout id to match against.
     */
    public static ActivityTextViewBinding bindView(@NonNull View view) {
        return ActivityTextViewBinding.bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTextViewBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityTextViewBinding) bind(bindingComponent, view, R.layout.c_activity_textview);
    }
}
