/*
 * Exposes five rows of the room rules screen, three info rows and two switches, as public final
 * fields taken from the slot array that mapBindings fills. The field names count up by slot, so
 * the map below decides which row each one holds. After construction only mDirtyFlags changes,
 * going from 0x1 to 0 when a pass runs.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

/**
 * Binding for R.layout.h_activity_room_rules: the managers, transfer and history rows and the invite and mute-all switches.
 */
public class RoomRulesActivityBinding extends ViewDataBinding {
    /**
     * The view with id oiv_history, slot 1.
     */
    @NonNull
    public final com.fennoza.mvp.widget.OaInfoView infoItemOne;

    /**
     * The view with id oiv_manager, slot 2.
     */
    @NonNull
    public final com.fennoza.mvp.widget.OaInfoView infoItemTwo;

    /**
     * The view with id oiv_transfer, slot 3.
     */
    @NonNull
    public final com.fennoza.mvp.widget.OaInfoView infoItemThree;

    /**
     * The switch with id osv_invite, slot 4.
     */
    @NonNull
    public final com.fennoza.mvp.widget.OaSwitchView switchItemOne;

    /**
     * The switch with id osv_ban, slot 5.
     */
    @NonNull
    public final com.fennoza.mvp.widget.OaSwitchView switchItemTwo;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.oiv_history, 1);
        viewsWithIds.put(R.id.oiv_manager, 2);
        viewsWithIds.put(R.id.oiv_transfer, 3);
        viewsWithIds.put(R.id.osv_invite, 4);
        viewsWithIds.put(R.id.osv_ban, 5);
    }

    private long mDirtyFlags = -1L;

    public RoomRulesActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: five mapped ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private RoomRulesActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields; the five casts below throw ClassCastException if a view is not of
        // the declared class.
        super(bindingComponent, root, 0);
        this.infoItemOne = (com.fennoza.mvp.widget.OaInfoView) bindings[1];
        this.infoItemTwo = (com.fennoza.mvp.widget.OaInfoView) bindings[2];
        this.infoItemThree = (com.fennoza.mvp.widget.OaInfoView) bindings[3];
        this.switchItemOne = (com.fennoza.mvp.widget.OaSwitchView) bindings[4];
        this.switchItemTwo = (com.fennoza.mvp.widget.OaSwitchView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
