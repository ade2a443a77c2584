/*
 * Runs the push-receiving services under Robolectric against a local push server. GCM
 * registrations and token refreshes must post the league code with the id. Incoming messages
 * become notifications, filtered by the followed teams in ACTIVE_TEAMS, and server errors surface
 * only from the direct post.
 */
package com.renretia.apps.bundesliga.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.renretia.apps.footballgeneral.Notifier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
	private Application app;
	@Rule
	public TestPushServer server = new TestPushServer();

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
	}

	private void deliver(Intent intent) {
		// handleIntent runs onHandleIntent on the test thread, so the post or notification is done
		// when deliver returns.
		Robolectric.buildIntentService(GCMIntentService.class, intent).create().handleIntent();
	}

	private void refreshToken() {
		Robolectric.buildIntentService(MyInstanceIDListenerService.class, new Intent("com.google.android.gms.iid.InstanceID")).create().handleIntent();
	}

	private List<Notification> pushMessage(String activeTeams) {
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("ACTIVE_TEAMS", activeTeams).commit();
		// The title carries the team id 9823, which Notify turns into the bundled long name.
		deliver(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("title", "9823").putExtra("message", "Goal 1:0"));
		// The list holds every notification shown so far, so two calls in one test add up.
		return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
	}

	@Test
	public void registrationSendsItsIdWithTheLeague() throws Exception {
		deliver(new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("registration_id", "reg-42"));
		assertEquals("league=BL&id=reg-42", server.next());
	}

	@Test
	public void tokenRefreshSendsAFreshToken() throws Exception {
		refreshToken();
		// Each refresh asks InstanceID for a new random token, so the two posts carry different
		// ids.
		refreshToken();
		String first = server.next();
		assertTrue(first.matches("league=BL&id=[0-9a-f-]{36}"));
		assertNotEquals(first, server.next());
	}

	@Test
	public void messageShowsTheTeamNameAndOpensMain() {
		List<Notification> shown = pushMessage("");
		assertEquals(1, shown.size());
		assertEquals("FC Bayern München", shadowOf(shown.get(0)).getContentTitle());
		assertEquals("Goal 1:0", shadowOf(shown.get(0)).getContentText());
		assertEquals(Main.class.getName(), shadowOf(shown.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void messageIsShownOnlyForFollowedTeams() {
		assertEquals(0, pushMessage("8697").size());
		// Counts are cumulative: the first push is dropped because 8697 alone does not list 9823,
		// and the second is shown, giving 0 and then 1.
		assertEquals(1, pushMessage("8697,9823").size());
	}

	@Test
	public void errorAnswerThrowsAndUnreachableServerIsSwallowed() throws Exception {
		server.status = 500;
		try {
			Notifier.sentToWanida(app, "reg-1", "BL");
			fail("a 500 answer must throw");
		}
		catch (IOException expected) { }
		// With the server stopped the posts cannot connect; the test passes only if both services
		// swallow that failure instead of throwing.
		server.after();
		deliver(new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("registration_id", "reg-2"));
		refreshToken();
	}
}
