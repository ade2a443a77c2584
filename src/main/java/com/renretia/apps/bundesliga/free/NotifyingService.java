/*
 * Runs a foreground service whose starts keep re-arming a 30-second live-score alarm until a
 * persisted stop flag is set. onCreate looks up startForeground, stopForeground and setForeground
 * by reflection and builds the alarm's broadcast PendingIntent. onStartCommand reads the Globals
 * stop flag and either schedules the alarm and shows the foreground notification through
 * handleCommand, or cancels the alarm and stops. onDestroy uses the exit-menu flag and the
 * LIVE_NOTIFY and KEEP_ALIVE preferences to decide whether to set that flag and clear
 * notifications.
 */
package com.renretia.apps.bundesliga.free;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;
import android.preference.PreferenceManager;

import com.renretia.apps.footballgeneral.Globals;

import java.lang.reflect.Method;

public class NotifyingService extends Service {
	/**
	 * A resource id used here only as a notification number, which clearAndStopNotifications
	 * cancels.
	 */
	private static int SERVICE_ID = R.layout.live;
    private Method mSetForeground;
    private Method mStartForeground;
    private Method mStopForeground;
    /**
     * These arrays are shared by the compat helpers and are refilled just before each reflected
     * invoke.
     */
    private Object[] mSetForegroundArgs = new Object[1];
    private Object[] mStartForegroundArgs = new Object[2];
    private Object[] mStopForegroundArgs = new Object[1];
	static final String ACTION_FOREGROUND  = "com.renretia.apps.bundesliga.free.FOREGROUND";
	private NotificationManager mNM;
	private PendingIntent alarmIntent;
	private AlarmManager alarms;
	private NotificationManager notificationManager;
    /**
     * These parameter lists make getMethod match startForeground(int, Notification),
     * stopForeground(boolean) and setForeground(boolean).
     */
    private static final Class<?>[] mSetForegroundSignature = new Class[] {boolean.class};
    private static final Class<?>[] mStartForegroundSignature = new Class[] {int.class, Notification.class};
    private static final Class<?>[] mStopForegroundSignature = new Class[] {boolean.class};


	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
    /**
     * Invokes a reflected Service method on this instance. Any exception from the call, including
     * one from a null handle, is caught here.
     */
    private void invokeMethod(Method method, Object[] args) {
        try {
            method.invoke(this, args);
        } catch (Exception ex) { }
    }
    
    @Override
    public void onCreate() {
    	try {
            mNM = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
            try {
                // If either method of the pair is missing, both handles are null, so the start and
                // stop helpers both take the setForeground path.
                mStartForeground = getClass().getMethod("startForeground", mStartForegroundSignature);
                mStopForeground = getClass().getMethod("stopForeground", mStopForegroundSignature);
            } catch (NoSuchMethodException e) {
                // Running on an older platform.
                mStartForeground = mStopForeground = null;
            }
            try {
                // This is looked up separately, so mSetForeground can stay null while the other
                // two are set.
                mSetForeground = getClass().getMethod("setForeground", mSetForegroundSignature);
            } catch (Exception ex) { }

    		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
  		// alarms and alarmIntent are created even while the alarm is stopped, so the stop branch
  		// can cancel it and a start after the flag is cleared can arm it.
	    		alarms = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
	    		Intent intentToFire = new Intent(LiveScoreAlarmReceiver.ACTION_LIVE_SCORE_ALARM);
	    		// alarms.set and alarms.cancel both use this one PendingIntent, so cancel removes
	    		// the alarm that onStartCommand scheduled.
	    		alarmIntent = PendingIntent.getBroadcast(this, 0, intentToFire, 0);
    	}
    	catch (Exception ex) { }
    }
    
    @Override
    public void onDestroy() {
    	try {
    		// Leaving through the exit menu always stops notifications. Otherwise they stop only
    		// when LIVE_NOTIFY or KEEP_ALIVE is false, and both default to true.
    		if (Globals.FromExitMenu) {
    			clearAndStopNotifications();
    		}
    		else {
    	    	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
    	    	boolean notify = prefs.getBoolean("LIVE_NOTIFY", true);
    	    	if (notify == false) {
    	    		clearAndStopNotifications();
    	    	}
    	    	else {
    	    		boolean keepAlive = prefs.getBoolean("KEEP_ALIVE", true);
    	    		if (keepAlive == false) {
    			    	clearAndStopNotifications();
    	    		}
    	    	}
    		}
    	}
    	catch (Exception ex) {}
    }

    /**
     * The stop flag is written first, so every later onStartCommand takes the stop branch. Then
     * the alarm, all notifications and the foreground state are cleared.
     */
    private void clearAndStopNotifications() {
    	try {
    		new Globals().setAlarmStop(this, true);
    		alarms.cancel(alarmIntent); 
    		alarms = null;
	    	notificationManager.cancel(SERVICE_ID);
	      	notificationManager.cancelAll();  	
	    	stopForegroundCompat(R.string.foreground_service_started);
    	}
    	catch (Exception ex) {}
    }
    
    /**
     * Uses startForeground when onCreate found it. Otherwise it calls setForeground(true) and
     * posts the notification itself through mNM under the same id.
     */
    private void startForegroundCompat(int id, Notification notification) {
        try {
        	if (mStartForeground != null)
            {
                mStartForegroundArgs[0] = Integer.valueOf(id);
                mStartForegroundArgs[1] = notification;
                invokeMethod(mStartForeground, mStartForegroundArgs);
            }
            else {
                // Fall back on the old API.
                mSetForegroundArgs[0] = Boolean.TRUE;
                invokeMethod(mSetForeground, mSetForegroundArgs);
                mNM.notify(id, notification);
            } }
            catch (Exception ex) { }
    }
    
    /**
     * stopForeground(true) also removes the foreground notification. The fallback therefore
     * cancels id itself before dropping the foreground state.
     */
    private void stopForegroundCompat(int id) {
    	try {
            // If we have the new stopForeground API, then use it.
            if (mStopForeground != null) {
                mStopForegroundArgs[0] = Boolean.TRUE;
                mStopForeground.invoke(this, mStopForegroundArgs);
            }
            else {
                // Fall back on the old API.  Note to cancel BEFORE changing the
                // foreground state, since we could be killed at that point.
                mNM.cancel(id);
                mSetForegroundArgs[0] = Boolean.FALSE;
                invokeMethod(mSetForeground, mSetForegroundArgs);
            }    	}
    	catch (Exception ex) {}
    }

    @Override
    public void onStart(Intent intent, int startId) {
        // Entry point on platforms that lack onStartCommand. It skips the stop-flag check and the
        // alarm scheduling done there.
        handleCommand(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
    	try {
    		boolean stop = new Globals().getAlarmStop(getApplicationContext());
	  		if (stop == false) {
		    	// Schedules a wake-up 30000 ms ahead of elapsed realtime. set replaces a pending
		    	// alarm with the same PendingIntent, so repeated starts push the firing back
		    	// rather than adding alarms.
		    	alarms.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 30000, alarmIntent);
		    	// Calls stopSelf for ids 0 through startId-2; for startId 4 that is 0, 1 and 2.
		    	// None of these is the latest id, so the service keeps running.
		    	for (int i=0; i<startId - 1; i++) {
		    		try { stopSelf(i); } catch (Exception e2) { break; }
		    	}
		        handleCommand(intent);
		        // handleCommand never reads intent, so a sticky restart with a null intent goes
		        // through the same steps.
		        return START_STICKY;
	  		}
	  		else {
	  	   		alarms.cancel(alarmIntent);
	  	    	stopForegroundCompat(R.string.foreground_service_started);  	   		
	  			// Both stop calls end the service even if newer starts are pending, and
	  			// START_NOT_STICKY keeps the system from recreating it.
	  			stopSelf(startId);
	  	    	stopSelf();
	  	    	return Service.START_NOT_STICKY;
	  		}
    	}
    	catch (Exception ex) {}
    	// Reached only when an exception left one of the branches above.
    	return Service.START_STICKY;
    }

    private static long lastUpdateMillisec = 0;

    private void handleCommand(Intent intent) {
    	try {
	    	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
	    	boolean showForever = prefs.getBoolean("KEEP_ALIVE_SHOW_ICON", true);
	    	boolean keepAlive = prefs.getBoolean("KEEP_ALIVE", true);
  			// The full notification is built only when KEEP_ALIVE_SHOW_ICON and KEEP_ALIVE are
  			// both true, and both default to true. Otherwise the service still goes foreground,
  			// with an empty Notification.
  			if (showForever && keepAlive) {
  				CharSequence text = getText(R.string.foreground_service_started);
  				Notification notification = new Notification(R.drawable.icon, text, System.currentTimeMillis());
  				// Tapping the notification opens Main with FROM_NOTIFICATION set to true.
  				// CLEAR_TOP removes any activities above an existing Main in the task.
  				Intent intentPending = new Intent(this, Main.class);
  				Bundle b = new Bundle();
  				b.putBoolean("FROM_NOTIFICATION", true);
  				intentPending.putExtras(b);
  				intentPending.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
  				PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intentPending, 0);
  				notification.setLatestEventInfo(this, getText(R.string.app_name), text, contentIntent);
  				startForegroundCompat(R.string.foreground_service_started, notification); 
  			}
  			else {
  				startForegroundCompat(R.string.foreground_service_started, new Notification());      				
  			}
    	}
    	catch (Exception ex) {}
    }

}
