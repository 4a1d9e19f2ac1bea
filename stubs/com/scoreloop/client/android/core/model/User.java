// Stand-in for the Scoreloop leaderboard client (no server): a player, shown by their login.
package com.scoreloop.client.android.core.model;

public class User {

	private String login;

	User(String login) {
		this.login = login;
	}

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public String getDisplayName() {
		return login;
	}
}
