/*
 * Shared base activity whose onCreate just defers to the platform Activity setup.
 */
package com.ym.android.base;

import android.app.Activity;
import android.os.Bundle;

public class BaseActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
