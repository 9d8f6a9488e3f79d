/*
 * Binds the h_activity_chatting_record_member layout and exposes its member list as a
 * RecyclerView. Callers get an instance in one of two ways: by inflating the layout, with or
 * without a parent, or by binding a root view that is already inflated. Every path passes the same
 * layout id to ViewDataBinding and casts the result to this type.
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

public abstract class ChattingRecordMemberBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView memberList;

  /**
   * Only stores the list view; no adapter or layout manager is set on it here, so the owner must
   * supply both before any items show.
   */
  public ChattingRecordMemberBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final RecyclerView memberList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberList = memberList;
  }

  /**
   * Delegates with DataBindingUtil.getDefaultComponent() as the binding component, with no parent and no attachment.
   */
  @NonNull
  public static ChattingRecordMemberBinding inflate(@NonNull final LayoutInflater inflater) {
    return ChattingRecordMemberBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChattingRecordMemberBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and fills in only the default binding component.
    return ChattingRecordMemberBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChattingRecordMemberBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // When root is null, attachToRoot has nothing to attach to and no parent layout parameters are
    // applied.
    return (ChattingRecordMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_activity_chatting_record_member, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ChattingRecordMemberBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    return (ChattingRecordMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_activity_chatting_record_member, null, false, bindingComponent);
  }

  public static ChattingRecordMemberBinding bind(@NonNull final View view) {
    // Wraps an existing view tree whose root came from this layout.
    return ChattingRecordMemberBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChattingRecordMemberBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    return (ChattingRecordMemberBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.h_activity_chatting_record_member);
  }
}
