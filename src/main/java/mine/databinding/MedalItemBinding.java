package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fennoza.mine.R;
import i.m0_2;
import i.o0_2;
import j3.j_2;

/**
 * Holds the views of the m_item_mine_medal layout. Each view field is set once in the constructor
 * and never reassigned.
 */
public abstract class MedalItemBinding extends ViewDataBinding {

  @m0_2
  public final ImageView ivAvatar;

  @m0_2
  public final ImageView ivMedal;

  @m0_2
  public final ImageView ivPicture;

  @m0_2
  public final TextView tvMedal;

  @m0_2
  public final TextView tvTime;

  public MedalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivMedal, ImageView ivPicture, TextView tvMedal,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivMedal = ivMedal;
    this.ivPicture = ivPicture;
    this.tvMedal = tvMedal;
    this.tvTime = tvTime;
  }

  @m0_2
  public static MedalItemBinding inflateView(@m0_2 LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and the view stays detached.
    return inflateViewWithTarget(inflater, j_2.i());
  }

  @m0_2
  public static MedalItemBinding inflateViewAttached(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, a null root makes attachToRoot irrelevant and the view is returned
    // detached.
    return inflateViewWith(inflater, root, attachToRoot, j_2.i());
  }

  public static MedalItemBinding bindView(@m0_2 View view) {
    return bindViewWith(view, j_2.i());
  }

  @Deprecated
  @m0_2
  public static MedalItemBinding inflateViewWith(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup root, boolean attachToRoot, @o0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.m_item_mine_medal, root, attachToRoot, component);
  }

  @Deprecated
  @m0_2
  public static MedalItemBinding inflateViewWithTarget(@m0_2 LayoutInflater inflater,
      @o0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.m_item_mine_medal, null, false, component);
  }

  @Deprecated
  public static MedalItemBinding bindViewWith(@m0_2 View view, @o0_2 Object component) {
    // view must be the root of an m_item_mine_medal layout, because the result is cast to this
    // type.
    return (MedalItemBinding)ViewDataBinding.bind(component, view, R.layout.m_item_mine_medal);
  }
}
