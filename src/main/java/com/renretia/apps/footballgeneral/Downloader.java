package com.renretia.apps.footballgeneral;

/**
 * Download settings that each league's build sets.
 */
public class Downloader {
	protected String secretKey;
	protected String handler;
	protected boolean pro;
}
