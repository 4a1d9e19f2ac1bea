// Stand-in for the Scoreloop leaderboard client (no server, no sign-in): starts the session.
package com.scoreloop.client.android.core.model;

import android.content.Context;

public class Client {

	/** Starts a session whose user plays under a default login until renamed. */
	public static void init(Context context, String secret, Object observer) {
		Session.currentSession = new Session(new User("Player"));
	}
}
