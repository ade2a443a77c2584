/*
 * Sets the shared football downloader's key, handler name and pro flag to false.
 */
package com.renretia.apps.bundesliga.free;

public class Downloader extends com.renretia.apps.footballgeneral.Downloader {
	public Downloader() {
		secretKey = "YOUR_SECRET_KEY";
		handler = "BundesligaHandler";

		pro = false;
	}
}
