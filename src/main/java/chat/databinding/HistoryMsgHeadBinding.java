package chat.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of h_activity_history_msg_head, the search screens' header (app.chat.ui3.BaseBindingActivity):
 * the search field with back and clear, the empty hint, and the area the screen's own content
 * goes into (layoutRight, the root).
 */
public abstract class HistoryMsgHeadBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageViewOne;

  @NonNull
  public final ImageView imageViewTwo;

  @NonNull
  public final ImageView imageViewThree;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final RelativeLayout layoutRight;

  @NonNull
  public final TextView textTitle;

  public HistoryMsgHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, ImageView imageViewOne, ImageView imageViewTwo, ImageView imageViewThree,
      RelativeLayout layoutSearch, RelativeLayout layoutRight, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.imageViewOne = imageViewOne;
    this.imageViewTwo = imageViewTwo;
    this.imageViewThree = imageViewThree;
    this.layoutSearch = layoutSearch;
    this.layoutRight = layoutRight;
    this.textTitle = textTitle;
  }
}
