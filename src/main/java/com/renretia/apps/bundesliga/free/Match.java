/*
 * Holds one row of a standings table: position, icon name, team name, matches played, goal
 * difference and points. Position is the only numeric field; the other figures are strings.
 * Setters store values without validation, and unset fields stay null, or 0 for position.
 */
package com.renretia.apps.bundesliga.free;

public class Match {
	private int position;
	private String iconName;
	private String teamName;
	private String matchesCount;
	private String goalsDiff;
	private String points;
	
	public int getPosition() {
		return position;
	}
	public void setPosition(int position) {
		this.position = position;
	}
	public String getIconName() {
		return iconName;
	}
	public void setIconName(String icon) {
		this.iconName = icon;
	}
	public String getTeamName() {
		return teamName;
	}
	public void setTeamName(String teamName) {
		this.teamName = teamName;
	}
	public String getMatchesCount() {
		return matchesCount;
	}
	public void setMatchesCount(String matchesCount) {
		this.matchesCount = matchesCount;
	}
	public String getGoalsDiff() {
		return goalsDiff;
	}
	public void setGoalsDiff(String goalsDiff) {
		this.goalsDiff = goalsDiff;
	}
	public String getPoints() {
		return points;
	}
	public void setPoints(String points) {
		this.points = points;
	}
}
