/*
 * Handles the live-score alarm broadcast by starting NotifyingService, unless the alarm-stop flag
 * kept by Globals is set. Exceptions are caught inside onReceive.
 */
package com.renretia.apps.bundesliga.free;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renretia.apps.footballgeneral.Globals;

public class LiveScoreAlarmReceiver extends BroadcastReceiver {
	/**
	 * NotifyingService builds its repeating alarm broadcast from this action string.
	 */
	public final static String ACTION_LIVE_SCORE_ALARM = "com.renretia.apps.bundesliga.free.ACTION_LIVE_SCORE_ALARM";


    @Override 
    public void onReceive(Context context, Intent intent) {
    	try {
    		boolean stop = new Globals().getAlarmStop(context);
    		if (stop == false) {
    			Intent bg = new Intent(context, NotifyingService.class);
    			context.startService(bg);
    		}
    	}
    	catch (Exception ex) { }
    }

}
