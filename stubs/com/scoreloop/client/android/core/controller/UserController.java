// Stand-in for the Scoreloop leaderboard client (no server): loads and submits the session's user,
// refusing a login that is too short (detail 2) or has characters it does not allow (detail 1).
package com.scoreloop.client.android.core.controller;

import com.scoreloop.client.android.core.model.User;

public class UserController extends RequestController {

	private User user;

	public UserController(RequestControllerObserver observer) {
		super(observer);
	}

	public void setUser(User user) {
		this.user = user;
	}

	/** The session's user lives in this process, so it is loaded as it is. */
	public void loadUser() {
		answer();
	}

	public void submitUser() {
		String login = user.getLogin();
		if (login == null || login.length() < 3) {
			fail(new RequestControllerException("The name was refused.", 2));
		} else if (!login.matches("[\\p{L}\\p{Nd}._-]+")) {
			fail(new RequestControllerException("The name was refused.", 1));
		} else {
			answer();
		}
	}
}
