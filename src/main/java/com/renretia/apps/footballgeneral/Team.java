package com.renretia.apps.footballgeneral;

import android.content.Context;

/**
 * General team lookups. The league apps extend it with their bundled names and logos.
 */
public class Team {

	public String getTeamLongName(Context context, String teamid) {
		return teamid;
	}

	/**
	 * The general part bundles no logo.
	 */
	public int getTeamLogoRes(String sTeamId, boolean small) {
		return -1;
	}

	/**
	 * The name kept for this id in the cache of team names fetched online, or null when it holds none.
	 */
	public String getTeamLongNameFromOnlineCache(Context context, String teamid) {
		return context.getSharedPreferences("TEAM_NAMES", Context.MODE_PRIVATE).getString(teamid, null);
	}
}
