/*
 * Stand-in for crazysunj's CardSlideView CardHandler (library not served): builds the view of one card.
 */
package com.crazysunj.cardslideview;

import android.content.Context;
import android.view.View;

public interface CardHandler<T> {

    /** The view of the card at dataIndex of a list of listSize cards. */
    View onBind(Context context, T data, int dataIndex, int listSize);
}
