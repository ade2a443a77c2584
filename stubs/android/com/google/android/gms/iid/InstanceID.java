/*
 * Stand-in for Play Services' InstanceID, which no registry here serves: each token it hands out
 * is a fresh random one.
 */
package com.google.android.gms.iid;

import android.content.Context;

import java.io.IOException;
import java.util.UUID;

public class InstanceID {

	public static InstanceID getInstance(Context context) {
		return new InstanceID();
	}

	public String getToken(String authorizedEntity, String scope) throws IOException {
		return UUID.randomUUID().toString();
	}
}
