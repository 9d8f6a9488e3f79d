/*
 * Gives typed access to the emoji grid's RecyclerView and inflates its layout through the data
 * binding library. inflate returns whatever binding ViewDataBinding.inflateInternal creates for
 * R.layout.h_fragment_official_gif.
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

/** Typed access to R.layout.h_fragment_official_gif: the grid of emojis, which is the layout's root. */
public abstract class OfficialGifBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public OfficialGifBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static OfficialGifBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. When attachToRoot is true, the view is added to
        // root. The cast throws ClassCastException if the created binding is not an
        // OfficialGifBinding.
        return (OfficialGifBinding) ViewDataBinding.inflateInternal(inflater, R.layout.h_fragment_official_gif, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
