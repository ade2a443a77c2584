/*
 * startUp returns true only on its first call, which creates the static instance, and false on
 * every later call.
 */
package com.renretia.apps.bundesliga.free;

public class SingletonStatistic {
	private static SingletonStatistic instance = null;
	
	static public boolean startUp() {
		if (instance == null) {
			instance = new SingletonStatistic();
			return true;
			}
		else {
			return false;
			}
		}
}
