/*
 * Finds ten views of the report-list screen by id and hands them to the superclass constructor,
 * then runs the binding cycle with no data. The public constructor fills a slot array with
 * mapBindings and the private one casts each slot into place. invalidateAll marks mDirtyFlags and
 * schedules a pass, and executeBindings clears it without writing to any view. Each method reads
 * or writes mDirtyFlags only under this object's lock.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds R.layout.h_activity_compliance_report_list: 合规上报记录: the search by order code or phone, the reports, the empty and loading states. */
public class OrderSearchBinding extends ActivityComplianceReportListBinding {

    /**
     * Maps each view id to its slot; slots run 1 to 10, so this map never fills slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.fennoza.chat.R.id.et_order_code, 1);
        sViewsWithIds.put(com.fennoza.chat.R.id.et_handset, 2);
        sViewsWithIds.put(com.fennoza.chat.R.id.iv_clear, 3);
        sViewsWithIds.put(com.fennoza.chat.R.id.ll_empty, 4);
        sViewsWithIds.put(com.fennoza.chat.R.id.ll_list, 5);
        sViewsWithIds.put(com.fennoza.chat.R.id.pb_loading, 6);
        sViewsWithIds.put(com.fennoza.chat.R.id.rv_report, 7);
        sViewsWithIds.put(com.fennoza.chat.R.id.tv_empty, 8);
        sViewsWithIds.put(com.fennoza.chat.R.id.tv_search, 9);
        sViewsWithIds.put(com.fennoza.chat.R.id.tv_reset, 10);
    }

    public OrderSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, one past the highest index in sViewsWithIds; an id that is not found leaves
        // its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private OrderSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fennoza.mvp.widget.ClearEditText) bindings[1]
            , (com.fennoza.mvp.widget.ClearEditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Runs after mapBindings has used the tree and before setRootTag links this binding to the
        // root.
        root.setTag(null);
        setRootTag(root);
        // mDirtyFlags already holds all bits here, since field initializers run before the
        // constructor body; this narrows it to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, so hasPendingBindings turns false while every view keeps what
            // inflation gave it.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
