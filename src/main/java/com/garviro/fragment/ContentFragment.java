/*
 * Supplies a fragment with no content: createContentView returns null instead of a view.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garviro.base.BaseFragment;

public class ContentFragment extends BaseFragment {

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }
}
