package com.renretia.apps.footballgeneral;

import android.content.Context;
import android.preference.Preference;
import android.preference.PreferenceManager;

/**
 * Settings and flags shared by the league apps.
 */
public class Globals {
	/**
	 * Set when the user leaves through the exit menu, so that NotifyingService clears everything.
	 */
	public static boolean FromExitMenu = false;
	/**
	 * League code sent with each push registration, "BL" for this app.
	 */
	public static String TournamentPrefix = "";
	/**
	 * Address of the push server that registrations are posted to.
	 */
	public static String PushServerUrl = "http://localhost:8080/register";

	/**
	 * The stored alarm-stop flag, false until setAlarmStop sets it.
	 */
	public boolean getAlarmStop(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("ALARM_STOP", false);
	}

	public void setAlarmStop(Context context, boolean stop) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("ALARM_STOP", stop).commit();
	}

	/**
	 * True only for a decimal int that Integer.valueOf accepts.
	 */
	public static boolean isInteger(String value) {
		try {
			Integer.valueOf(value);
			return true;
		}
		catch (NumberFormatException ex) {
			return false;
		}
	}

	/**
	 * Only the paid builds live in a package ending in ".pro".
	 */
	public boolean isPaid(Preference preference) {
		return preference.getContext().getPackageName().endsWith(".pro");
	}
}
