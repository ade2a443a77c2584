/*
 * Launches Main under Robolectric and checks both halves of its start: the service start, which
 * depends on LIVE_NOTIFY defaulting to on, and the push registration, which happens either way.
 */
package com.renretia.apps.bundesliga.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	private Application app;
	/**
	 * next() waits up to ten seconds for a posted body, since Main posts from its own thread.
	 */
	@Rule
	public TestPushServer server = new TestPushServer();

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
	}

	@Test
	public void startStartsLiveScoresAndRegistersForPush() throws Exception {
		Robolectric.buildActivity(Main.class).setup();
		assertEquals(NotifyingService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		// The id matches the 36-character hex-and-dash form of the random UUID that InstanceID
		// returns as a token.
		assertTrue(server.next().matches("league=BL&id=[0-9a-f-]{36}"));
	}

	@Test
	public void startWithLiveNotifyOffStartsNoService() throws Exception {
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("LIVE_NOTIFY", false).commit();
		Robolectric.buildActivity(Main.class).setup();
		assertNull(shadowOf(app).getNextStartedService());
		assertTrue(server.next().startsWith("league=BL&id="));
	}
}
