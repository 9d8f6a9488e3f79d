/*
 * Exposes nine views of the m_fragment_mine layout as final fields set once in the constructor:
 * the avatar, the wallet FrameLayout and seven TextViews. Static factories either bind an existing
 * root view or inflate the layout, optionally into a parent. Each overload without a component
 * argument supplies DataBindingUtil.getDefaultComponent() before reaching ViewDataBinding.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.mine.R;
import com.fennoza.mvp.widget.OaAvatarView;

public abstract class MineFragmentBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flWallet;

    @NonNull
    public final OaAvatarView oaAvatar;

    @NonNull
    public final TextView tvAuthorizationMgr;

    @NonNull
    public final TextView tvBindPay;

    @NonNull
    public final TextView tvCollect;

    @NonNull
    public final TextView tvSetting;

    @NonNull
    public final TextView tvTest;

    @NonNull
    public final TextView tvWallet;

    @NonNull
    public final TextView tvSyviRel;

    /**
     * Parameter order is the contract with the subclass, which must cast each mapped view into the
     * matching position. Two TextViews passed in the wrong positions would still compile and would
     * silently swap fields.
     */
    public MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flWallet, OaAvatarView oaAvatar, TextView tvAuthorizationMgr,
        TextView tvBindPay, TextView tvCollect, TextView tvSetting, TextView tvTest,
        TextView tvWallet, TextView tvSyviRel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flWallet = flWallet;
        this.oaAvatar = oaAvatar;
        this.tvAuthorizationMgr = tvAuthorizationMgr;
        this.tvBindPay = tvBindPay;
        this.tvCollect = tvCollect;
        this.tvSetting = tvSetting;
        this.tvTest = tvTest;
        this.tvWallet = tvWallet;
        this.tvSyviRel = tvSyviRel;
    }

    public static MineFragmentBinding bindView(@NonNull View view) {
        return bindViewWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineFragmentBinding bindViewWith(@NonNull View view,
        @Nullable Object bindingComponent) {
        // view must be the root of an m_fragment_mine inflation; the result is cast to this class.
        return (MineFragmentBinding)bind(bindingComponent, view, R.layout.m_fragment_mine);
    }

    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineFragmentBinding inflateWithRoot(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated way to inflate with a parent; it forwards the same arguments plus the
        // default component.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineFragmentBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MineFragmentBinding)inflateInternal(inflater, R.layout.m_fragment_mine, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MineFragmentBinding inflateDetached(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The result is detached: there is no parent, so the caller attaches getRoot() itself.
        return (MineFragmentBinding)ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.m_fragment_mine, null, false, bindingComponent);
    }
}
