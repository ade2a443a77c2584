/*
 * Prepares the live screen, and when LIVE_NOTIFY is on or never set it clears the alarm-stop flag
 * and starts NotifyingService; it then posts a push registration under the league code from a new
 * thread, swallowing failures in both steps.
 */
package com.renretia.apps.bundesliga.free;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.renretia.apps.footballgeneral.Globals;
import com.renretia.apps.footballgeneral.Notifier;

public class Main extends Activity {

	/**
	 * Starts the live-score service when LIVE_NOTIFY is on, and registers for push with the
	 * Bundesliga prefix on a background thread.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.live);
		try {
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
			if (prefs.getBoolean("LIVE_NOTIFY", true)) {
				// Cleared first, because NotifyingService stops itself when it finds the flag set.
				new Globals().setAlarmStop(this, false);
				startService(new Intent(this, NotifyingService.class));
			}
		}
		catch (Exception ex) { }
		Globals.TournamentPrefix = "BL";
		final Context context = getApplicationContext();
		// registerPush blocks on an HTTP post, so it runs off the main thread.
		new Thread(new Runnable() {
			public void run() {
				try {
					Notifier.registerPush(context, Globals.TournamentPrefix);
				}
				catch (Exception ex) { }
			}
		}).start();
	}
}
