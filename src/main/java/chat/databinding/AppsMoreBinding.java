/*
 * Binds a layout whose root is a LinearLayout holding a RecyclerView and a RoundTextView, and
 * hands the two children to LayoutChatRoomCollectAppBinding. The view constructor has mapBindings
 * gather the views into an array, and the array constructor casts each slot. Nothing is bound
 * beyond view references, so the rebind cycle only sets and clears mDirtyFlags.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.chat.R;
import com.fennoza.library.views.roundview.RoundTextView;

public class AppsMoreBinding extends LayoutChatRoomCollectAppBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.rv_apps, 1);
        viewIdMap.put(R.id.tv_more_app, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts as -1 so hasPendingBindings reports true until the first executeBindings pass.
     */
    public long mDirtyFlags = -1L;

    public AppsMoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The 3 is the array size: slots 1 and 2 come from viewIdMap and slot 0 holds the root, so
        // a new id in the map needs a larger count.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewIdMap));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    public AppsMoreBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (RecyclerView) bindings[1]
                , (RoundTextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
