/*
 * Drives NotifyingService under Robolectric through its keep-alive loop: each start goes
 * foreground and schedules a wakeup alarm 30 seconds ahead, and that alarm starts the service
 * again when it fires. The stored alarm-stop flag and the LIVE_NOTIFY and KEEP_ALIVE preferences
 * decide three things: whether destroying the service ends the loop, whether a new start stops
 * itself, and what the foreground notification shows.
 */
package com.renretia.apps.bundesliga.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.preference.PreferenceManager;

import com.renretia.apps.footballgeneral.Globals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NotifyingServiceTest {
	private Application app;
	private ShadowAlarmManager alarms;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
	}

	private ServiceController<NotifyingService> start() {
		// Creates the service and sends one start command with no flags and start id 1.
		return Robolectric.buildService(NotifyingService.class).create().startCommand(0, 1);
	}

	@Test
	public void runsInForegroundAndRestartsFromItsAlarm() throws Exception {
		ServiceController<NotifyingService> service = start();
		Notification notification = shadowOf(service.get()).getLastForegroundNotification();
		assertEquals(app.getString(R.string.app_name), shadowOf(notification).getContentTitle());
		assertEquals(app.getString(R.string.foreground_service_started), shadowOf(notification).getContentText());
		// The tap intent is read back from the PendingIntent, which shows where a tap on the
		// ongoing notification leads.
		Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(Main.class.getName(), tap.getComponent().getClassName());
		assertTrue(tap.getBooleanExtra("FROM_NOTIFICATION", false));

		ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.getType());
		// The expected time is 30000 ms past the current elapsed time, which matches because the
		// test clock does not move between scheduling and this check.
		assertEquals(SystemClock.elapsedRealtime() + 30000, alarm.getTriggerAtMs());
		alarm.operation.send();
		// Firing the alarm only queues its delivery; idling the main looper runs it, so the
		// resulting service start is recorded.
		ShadowLooper.idleMainLooper();
		assertEquals(NotifyingService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

		// With LIVE_NOTIFY and KEEP_ALIVE on, destroying the service leaves the loop running.
		service.destroy();
		assertFalse(new Globals().getAlarmStop(app));
		assertNotNull(alarms.peekNextScheduledAlarm());
	}

	@Test
	public void destroyWithLiveNotifyOffStopsTheLoop() throws Exception {
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("LIVE_NOTIFY", false).commit();
		// With LIVE_NOTIFY off, destroying sets the stop flag, cancels the pending alarm and
		// removes every notification.
		start().destroy();
		assertTrue(new Globals().getAlarmStop(app));
		assertNull(alarms.peekNextScheduledAlarm());
		assertTrue(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());

		// An alarm broadcast arriving after the stop must start nothing, so a stale alarm cannot
		// revive the loop.
		app.sendBroadcast(new Intent(LiveScoreAlarmReceiver.ACTION_LIVE_SCORE_ALARM));
		ShadowLooper.idleMainLooper();
		assertNull(shadowOf(app).getNextStartedService());
	}

	@Test
	public void serviceCreatedWhileStoppedStopsItselfOrStartsTheLoopOnceCleared() {
		new Globals().setAlarmStop(app, true);
		assertTrue(shadowOf(start().get()).isStoppedBySelf());

		// The service is created while the flag is still set and the flag is cleared before the
		// start command, so this shows the service reads the flag when it is started, not when it
		// is created.
		ServiceController<NotifyingService> cleared = Robolectric.buildService(NotifyingService.class).create();
		new Globals().setAlarmStop(app, false);
		cleared.startCommand(0, 1);
		assertNotNull(alarms.peekNextScheduledAlarm());
		assertNotNull(shadowOf(cleared.get()).getLastForegroundNotification());
	}

	@Test
	public void keepAliveOffStillGoesForegroundWithABlankNotification() {
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("KEEP_ALIVE", false).commit();
		Notification notification = shadowOf(start().get()).getLastForegroundNotification();
		assertNotNull(notification);
		assertNull(shadowOf(notification).getContentTitle());
	}
}
