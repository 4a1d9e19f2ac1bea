// Stand-in for the Scoreloop leaderboard client (no server): a refused request, with the reason's code.
package com.scoreloop.client.android.core.controller;

public class RequestControllerException extends Exception {

	private final int detail;

	RequestControllerException(String message, int detail) {
		super(message);
		this.detail = detail;
	}

	public boolean hasDetail(int detail) {
		return this.detail == detail;
	}
}
