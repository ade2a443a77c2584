/*
 * Holds a standings entry's team identifier behind a plain getter and setter.
 */
package com.renretia.apps.footballgeneral.contracts;

/**
 * One standings entry.
 */
public class Standings {
	private String teamId;

	public String getTeamId() {
		return teamId;
	}
	public void setTeamId(String teamId) {
		this.teamId = teamId;
	}
}
