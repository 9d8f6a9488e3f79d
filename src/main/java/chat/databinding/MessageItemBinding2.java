/*
 * Binds a LinearLayout-rooted layout with fifteen child views (frames, images, linear layouts, a
 * Space and text views) to ItemChatOtherBaseBinding. mapBindings fills a sixteen-slot array using
 * viewIdMap, and the array constructor casts each slot and passes them in the superclass's
 * parameter order. No variables or observable fields are bound, so the only state is mDirtyFlags,
 * set by invalidateAll and cleared by executeBindings.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fennoza.chat.R;

public class MessageItemBinding2 extends ItemChatOtherBaseBinding {

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * The -1 start keeps hasPendingBindings true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_time, 1);
        viewIdMap.put(R.id.spacer, 2);
        viewIdMap.put(R.id.fl_avatar, 3);
        viewIdMap.put(R.id.iv_avatar, 4);
        viewIdMap.put(R.id.iv_medal, 5);
        viewIdMap.put(R.id.tv_msg_time, 6);
        viewIdMap.put(R.id.ll_content, 7);
        viewIdMap.put(R.id.tv_name, 8);
        viewIdMap.put(R.id.ivSpecial, 9);
        viewIdMap.put(R.id.iv_credit, 10);
        viewIdMap.put(R.id.llPresseds, 11);
        viewIdMap.put(R.id.fl_select, 12);
        viewIdMap.put(R.id.iv_select, 13);
        viewIdMap.put(R.id.tv_ai_meta_quota, 14);
        viewIdMap.put(R.id.llHistory, 15);
    }

    public MessageItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 16 sizes the array: slots 1 to 15 come from viewIdMap and slot 0 holds the root, so
        // adding a view id to the map means raising this count.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 16, includes, viewIdMap));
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
            if (mDirtyFlags != 0L) {
                return true;
            }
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

    public MessageItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts run grouped by type, not by slot: FrameLayouts from slots 3 and 12, ImageViews
        // from 4, 10, 5, 13 and 9, then LinearLayouts, the Space and the TextViews. Each position
        // must match its superclass parameter, and within one type a wrong slot still compiles but
        // binds the wrong view.
        super(bindingComponent, view, 0
                , (FrameLayout) bindings[3]
                , (FrameLayout) bindings[12]
                , (ImageView) bindings[4]
                , (ImageView) bindings[10]
                , (ImageView) bindings[5]
                , (ImageView) bindings[13]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[11]
                , (Space) bindings[2]
                , (TextView) bindings[14]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
