package com.renretia.apps.footballgeneral.contracts;

/**
 * One standings entry. f is the team id.
 */
public class Standings {
	private String f;

	public String getF() {
		return f;
	}
	public void setF(String f) {
		this.f = f;
	}
}
