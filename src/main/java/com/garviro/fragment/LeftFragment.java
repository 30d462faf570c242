/*
 * Supplies no content view, because createContentView returns null on every call.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garviro.base.BaseFragment;

public class LeftFragment extends BaseFragment {

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return  null;
	}

}
