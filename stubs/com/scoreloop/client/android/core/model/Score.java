// Stand-in for the Scoreloop leaderboard client (no server): a result in a mode (mode 0 unless set).
package com.scoreloop.client.android.core.model;

import java.util.Map;

public class Score {

	private final Double result;
	private Integer mode = 0;
	User user;

	/** The context holds extra values for the server; the stand-in keeps none. */
	public Score(Double result, Map<String, Object> context) {
		this.result = result;
	}

	public Double getResult() {
		return result;
	}

	public Integer getMode() {
		return mode;
	}

	public void setMode(Integer mode) {
		this.mode = mode;
	}

	/** The user it was submitted for. */
	public User getUser() {
		return user;
	}
}
