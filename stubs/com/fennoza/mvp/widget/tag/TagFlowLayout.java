// Stand-in (see FlowLayout): a flow layout showing the views of its adapter.
package com.fennoza.mvp.widget.tag;

import android.content.Context;
import android.util.AttributeSet;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;

    /** A tap on the tag at [position]; true when it is handled. */
    public interface OnTagClickListener {
        boolean onTagClick(android.view.View view, int position, FlowLayout parent);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    /** Replaces the shown tags with the adapter's views. */
    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        removeAllViews();
        if (adapter == null) return;
        adapter.layout = this;
        TagAdapter<Object> a = (TagAdapter<Object>) adapter;
        for (int i = 0; i < a.getCount(); i++) {
            android.view.View tag = a.getView(this, i, a.getItem(i));
            int position = i;
            if (onTagClickListener != null) tag.setOnClickListener(v -> onTagClickListener.onTagClick(v, position, this));
            addView(tag);
        }
    }
}
