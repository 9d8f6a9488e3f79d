/*
 * Finds the chat screen's views in an inflated tree, passes them to the superclass constructor and
 * keeps a dirty flag that schedules rebinds. mapBindings walks the tree and fills a 24-slot array,
 * using viewsWithIds to place views by resource id. The second constructor casts each slot to the
 * type the superclass expects and wraps the four ViewStubs in ViewStubProxy. invalidateAll raises
 * the flag and requests a rebind, and executeBindings clears it and then runs pending work in any
 * stub layout that has been inflated. No variables or observable fields are handled.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public class ChatFragmentBinding extends SingleChatBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is absent because
        // mapBindings places the root there by its tag, not by id.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll_chat_root, 1);
        viewsWithIds.put(R.id.ll_achieve_pk, 2);
        viewsWithIds.put(R.id.srfl_chat, 3);
        viewsWithIds.put(R.id.rv_single_chat, 4);
        viewsWithIds.put(R.id.tv_unOnline, 5);
        viewsWithIds.put(R.id.tv_Resign, 6);
        viewsWithIds.put(R.id.stub_quantify, 7);
        viewsWithIds.put(R.id.view_reply, 8);
        viewsWithIds.put(R.id.cm_apps, 9);
        viewsWithIds.put(R.id.ll_input, 10);
        viewsWithIds.put(R.id.tv_rebroadcast, 11);
        viewsWithIds.put(R.id.tv_ai_trusteeship, 12);
        viewsWithIds.put(R.id.rvAiFunctionSelect, 13);
        viewsWithIds.put(R.id.iv_voice, 14);
        viewsWithIds.put(R.id.et_chat_input, 15);
        viewsWithIds.put(R.id.tv_voice_input, 16);
        viewsWithIds.put(R.id.iv_emoji_board, 17);
        viewsWithIds.put(R.id.iv_add_more, 18);
        viewsWithIds.put(R.id.iv_send, 19);
        viewsWithIds.put(R.id.fl_emoji, 20);
        viewsWithIds.put(R.id.stub_emoji_bot, 21);
        viewsWithIds.put(R.id.stub_more_bot, 22);
        viewsWithIds.put(R.id.stub_achieve, 23);
    }

    public ChatFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 24 covers indices 0 through 23, and the other constructor reads every one of
        // them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, includes, viewsWithIds));
    }
    public ChatFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which is consistent with onFieldChange always
        // returning false. The arguments must keep this order: a wrong index either throws
        // ClassCastException here or, when the types happen to match, silently hands over the
        // wrong view.
        super(bindingComponent, root, 0
            , (com.fennoza.chat.widget.ChatRoomAppCollectView) bindings[9]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.EditText) bindings[15]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (com.fennoza.chat.widget.AchieveMorePkView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[23])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[21])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[22])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[16]
            , (com.fennoza.chat.widget.ChatMsgReplyView) bindings[8]
            );
        // Clears the tag that marked the root during mapping. setRootTag below then records this
        // binding on the root view.
        this.drawerLayout.setTag(null);
        // A proxy has to know its owner before its stub inflates, so that getBinding() can later
        // return the nested binding that executeBindings uses.
        this.stubAchieve.setContainingBinding(this);
        this.stubEmojiBot.setContainingBinding(this);
        this.stubMoreBot.setContainingBinding(this);
        this.stubQuantify.setContainingBinding(this);
        setRootTag(root);
        // Instance initializers have already run at this point, so mDirtyFlags drops from all bits
        // set to 1, and the rebind is scheduled rather than run immediately.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is guarded by this object's lock because callers can mark it dirty from any
        // thread while the scheduled rebind clears it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Looks only at this binding's flag and ignores pending work inside inflated stub
            // layouts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores and checks nothing, and returns true for any id and value, null included.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing whose change could trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the nested calls, so a rebind requested while they run
            // raises it again instead of being lost.
            mDirtyFlags = 0;
        }
        // A stub that hasn't been inflated has no binding and is skipped. The three checks that
        // follow use the same rule.
        if (stubAchieve.getBinding() != null) {
            executeBindingsOn(stubAchieve.getBinding());
        }
        if (stubEmojiBot.getBinding() != null) {
            executeBindingsOn(stubEmojiBot.getBinding());
        }
        if (stubMoreBot.getBinding() != null) {
            executeBindingsOn(stubMoreBot.getBinding());
        }
        if (stubQuantify.getBinding() != null) {
            executeBindingsOn(stubQuantify.getBinding());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
