/*
 * Stand-in for Play Services' InstanceIDListenerService, which no registry here serves: each start
 * calls onTokenRefresh on the service's worker thread.
 */
package com.google.android.gms.iid;

import android.app.IntentService;
import android.content.Intent;

public class InstanceIDListenerService extends IntentService {

	public InstanceIDListenerService() {
		super("InstanceIDListenerService");
	}

	public void onTokenRefresh() {
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		onTokenRefresh();
	}
}
