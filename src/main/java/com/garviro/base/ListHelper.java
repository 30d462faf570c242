package com.garviro.base;

import android.util.SparseArray;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Row holder of the older list screens, kept as the row view's tag: getView finds a child of the
 * row by id once and keeps it. The static calls come from the lists' scroll and click handlers:
 * a touch-scroll or an item click ends the pressed look of the row last pressed.
 */
public class ListHelper {

    private static WeakReference<View> pressedRow;

    private final View convertView;
    private final SparseArray<View> views = new SparseArray<>();

    public ListHelper(View convertView) {
        this.convertView = convertView;
        convertView.setTag(this);
    }

    public static ListHelper get(View convertView) {
        Object tag = convertView.getTag();
        return tag instanceof ListHelper ? (ListHelper) tag : new ListHelper(convertView);
    }

    public View getConvertView() {
        return convertView;
    }

    public View getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }

    /** Remembers the row being pressed. */
    public void press() {
        convertView.setPressed(true);
        pressedRow = new WeakReference<>(convertView);
    }

    public static void reset() {
        View row = pressedRow == null ? null : pressedRow.get();
        if (row != null) row.setPressed(false);
        pressedRow = null;
    }

    public static void onListTouched() {
        reset();
    }

    public static void onTouchScroll() {
        reset();
    }
}
