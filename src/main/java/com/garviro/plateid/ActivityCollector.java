package com.garviro.plateid;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** The plate screens opened so far, so that "close" and back can finish them all. */
public class ActivityCollector {
	public static List<Activity> activities = new ArrayList<Activity>();

	public static void addActivity(Activity activity) {
		activities.add(activity);
	}
}
