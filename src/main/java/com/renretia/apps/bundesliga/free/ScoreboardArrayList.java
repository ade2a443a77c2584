package com.renretia.apps.bundesliga.free;

import com.renretia.apps.footballgeneral.contracts.Standings;

import java.util.ArrayList;

public class ScoreboardArrayList extends ArrayList<Standings> {
	
	/**
	 * Returns the first entry whose getTeamId() equals id, or null when none matches.
	 */
	public Standings getFromTeamId(String id) {
		Standings e;
		for (int i=0; i<size(); i++) {
			e = get(i);
			if (e.getTeamId().equals(id)) {
				return e;
			}
		}
		return null;
	}
}
