// Stand-in for the Scoreloop leaderboard client (no server): submits a score for the session's user.
package com.scoreloop.client.android.core.controller;

import com.scoreloop.client.android.core.model.Score;
import com.scoreloop.client.android.core.model.Session;

public class ScoreController extends RequestController {

	public ScoreController(RequestControllerObserver observer) {
		super(observer);
	}

	public void submitScore(Score score) {
		Session.getCurrentSession().submitScore(score);
		answer();
	}
}
