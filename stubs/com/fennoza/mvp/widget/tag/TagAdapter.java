// Stand-in (see FlowLayout): the views of a TagFlowLayout, one per item.
package com.fennoza.mvp.widget.tag;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {
    private final List<T> data;
    TagFlowLayout layout;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** The items changed: the layout showing this adapter shows them again (the name the app calls it by). */
    public void clear() {
        if (layout != null) layout.setAdapter(this);
    }
}
