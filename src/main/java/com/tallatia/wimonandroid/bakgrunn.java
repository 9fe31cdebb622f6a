package com.tallatia.wimonandroid;

/**
 * Remembers whether wimOnAndroid is in the foreground: it calls activityResumed and activityPaused,
 * and the services read isActivityVisible before they enter the foreground.
 */
public class bakgrunn {
	private static boolean activityVisible;

	public static boolean isActivityVisible() {
		return activityVisible;
	}

	public static void activityResumed() {
		activityVisible = true;
	}

	public static void activityPaused() {
		activityVisible = false;
	}
}
