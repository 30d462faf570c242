package com.garviro.fragment;

import android.os.Handler;
import android.os.Looper;

/**
 * Main-thread handler of the customer list: closeActionBarSelect's worker posts the hiding of the
 * "+" menu through it once the closing animation is over.
 */
class CustomerFragmentHandler extends Handler {
    CustomerFragmentHandler(CustomerFragment fragment) {
        super(Looper.getMainLooper());
    }
}
