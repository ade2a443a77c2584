/*
 * Handles push events from the messaging service: a new registration id is passed to Notifier
 * tagged "BL", and each incoming message's title and text go to Notifier together with the saved
 * active-team list, Main as the activity to open and the app icon. Errors and unregistration
 * produce no action.
 */
package com.renretia.apps.bundesliga.free;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gcm.GCMBaseIntentService;
import com.renretia.apps.footballgeneral.Notifier;

public class GCMIntentService extends GCMBaseIntentService {

	public GCMIntentService() {
		  super("YOUR_GCM_SENDER_ID");
	}

	@Override protected void onError(Context context, String errorId) {}


	@Override protected void onRegistered(Context context, String registrationId) {
		try {
			Notifier.sentToWanida(context, registrationId, "BL");
		}
		catch (Exception ex) {
		}
	}

	@Override protected void onUnregistered(Context context, String registrationId) {
	}

	@Override protected void onMessage(Context context, Intent intent) {
		try {
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			// An empty string is the default when no team list has been saved yet.
			String activeTeams = prefs.getString("ACTIVE_TEAMS", "");
			Notifier.Notify(context, new Team(), intent.getStringExtra("title"), intent.getStringExtra("message"), activeTeams, Main.class, R.drawable.icon, this);
		}
		catch (Exception ex) {
		}
	}

}
