// Stand-in for the Scoreloop leaderboard client (no server): told how a request ended.
package com.scoreloop.client.android.core.controller;

public interface RequestControllerObserver {

	void requestControllerDidReceiveResponse(RequestController requestController);

	void requestControllerDidFail(RequestController requestController, Exception exception);
}
