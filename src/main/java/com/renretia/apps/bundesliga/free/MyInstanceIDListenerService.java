package com.renretia.apps.bundesliga.free;

import com.google.android.gms.iid.InstanceIDListenerService;
import com.renretia.apps.footballgeneral.Globals;
import com.renretia.apps.footballgeneral.Notifier;

public class MyInstanceIDListenerService extends InstanceIDListenerService {

	/**
	* Called if InstanceID token is updated. Registers for push notifications
	* again with the Bundesliga tournament prefix.
	*/
	@Override
	public void onTokenRefresh() {
		// Any exception during re-registration is ignored and not retried here.
		try {
			// The shared global is overwritten with this app's prefix before registering.
			Globals.TournamentPrefix = "BL";
			Notifier.registerPush(this, Globals.TournamentPrefix);
		} catch (Exception e) {
		}
	}
}
