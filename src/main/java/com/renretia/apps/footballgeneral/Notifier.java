package com.renretia.apps.footballgeneral;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.iid.InstanceID;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;

/**
 * Push registration with the app's push server, and the notifications that pushes show.
 */
public class Notifier {
	private static int notificationId = 0;

	/**
	 * Posts the registration id and the league code to Globals.PushServerUrl. An answer that is
	 * not 2xx throws.
	 */
	public static void sentToWanida(Context context, String registrationId, String league) throws IOException {
		byte[] body = ("league=" + URLEncoder.encode(league, "UTF-8") + "&id=" + URLEncoder.encode(registrationId, "UTF-8")).getBytes("UTF-8");
		HttpURLConnection connection = (HttpURLConnection) new URL(Globals.PushServerUrl).openConnection();
		try {
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = connection.getOutputStream();
			out.write(body);
			out.close();
			int code = connection.getResponseCode();
			if (code / 100 != 2) {
				throw new IOException("Push server answered " + code);
			}
		}
		finally {
			connection.disconnect();
		}
	}

	/**
	 * Gets a token from InstanceID and sends it with the league code.
	 */
	public static void registerPush(Context context, String league) throws IOException {
		String token = InstanceID.getInstance(context).getToken(context.getPackageName(), "GCM");
		sentToWanida(context, token, league);
	}

	/**
	 * Shows one notification per push, titled with the team name for a team id. With followed
	 * teams saved, a push about another team is not shown.
	 */
	public static void Notify(Context context, Team team, String title, String message, String activeTeams, Class<?> cls, int icon, Context service) {
		if (activeTeams.length() > 0 && !Arrays.asList(activeTeams.split(",")).contains(title)) {
			return;
		}
		Notification notification = new Notification(icon, message, System.currentTimeMillis());
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, new Intent(context, cls), 0);
		notification.setLatestEventInfo(context, team.getTeamLongName(context, title), message, contentIntent);
		NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
		manager.notify(++notificationId, notification);
	}
}
