/*
 * Robolectric tests that run against the application context and cover several helpers. They check
 * team long-name lookup, first from a built-in table and then from a TEAM_NAMES preferences cache,
 * and logo resource selection by size. They also check integer-string validation, standings lookup
 * by team id, and a one-time startup flag.
 */
package com.renretia.apps.bundesliga.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.renretia.apps.footballgeneral.Globals;
import com.renretia.apps.footballgeneral.contracts.Standings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TeamTest {

	@Test
	public void namesComeFromTheTableThenTheOnlineCache() {
		Context app = RuntimeEnvironment.getApplication();
		// Seeds the cache with an id the table should not know; commit writes synchronously, so
		// the lookup below already sees it.
		app.getSharedPreferences("TEAM_NAMES", Context.MODE_PRIVATE).edit().putString("123456", "SV Elversberg").commit();
		Team team = new Team();
		assertEquals("FC Bayern München", team.getTeamLongName(app, "9823"));
		// A non-numeric id is expected back unchanged, while an unknown numeric id yields null.
		assertEquals("abc", team.getTeamLongName(app, "abc"));
		assertEquals("SV Elversberg", team.getTeamLongName(app, "123456"));
		assertNull(team.getTeamLongName(app, "654321"));
	}

	@Test
	public void logosComeInTwoSizes() {
		Team team = new Team();
		// True selects the steam_ drawable and false the team_ one; an unknown id gives -1.
		assertEquals(R.drawable.steam_9823, team.getTeamLogoRes("9823", true));
		assertEquals(R.drawable.team_9823, team.getTeamLogoRes("9823", false));
		assertEquals(-1, team.getTeamLogoRes("1", true));
		assertTrue(RuntimeEnvironment.getApplication().getDrawable(R.drawable.team_9823).getIntrinsicWidth() > 0);
	}

	@Test
	public void isIntegerAcceptsOnlyInts() {
		assertTrue(Globals.isInteger("9823"));
		assertTrue(Globals.isInteger("-1"));
		assertFalse(Globals.isInteger(null));
		assertFalse(Globals.isInteger(""));
		assertFalse(Globals.isInteger("abc"));
		assertFalse(Globals.isInteger("1.5"));
		// This value is one past Integer.MAX_VALUE, so it must fail as overflow despite being all
		// digits.
		assertFalse(Globals.isInteger("2147483648"));
	}

	@Test
	public void standingsAreFoundByTeamId() {
		ScoreboardArrayList list = new ScoreboardArrayList();
		for (String id : new String[] {"8697", "9823"}) {
			Standings entry = new Standings();
			entry.setTeamId(id);
			list.add(entry);
		}
		// assertSame requires the very instance stored at index 1, not an equal copy.
		assertSame(list.get(1), list.getFromTeamId("9823"));
		assertNull(list.getFromTeamId("1"));
	}

	@Test
	public void startUpIsTrueOnlyOnce() {
		// The first call returns true and later ones false, so this assumes nothing earlier in the
		// run called startUp.
		assertTrue(SingletonStatistic.startUp());
		assertFalse(SingletonStatistic.startUp());
	}
}
