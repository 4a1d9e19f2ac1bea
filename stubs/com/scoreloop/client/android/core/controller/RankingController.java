// Stand-in for the Scoreloop leaderboard client (no server): loads a user's rank in a mode.
package com.scoreloop.client.android.core.controller;

import com.scoreloop.client.android.core.model.Ranking;
import com.scoreloop.client.android.core.model.SearchList;
import com.scoreloop.client.android.core.model.Session;
import com.scoreloop.client.android.core.model.User;

public class RankingController extends RequestController {

	private Ranking ranking;

	public RankingController(RequestControllerObserver observer) {
		super(observer);
	}

	/** The stand-in has one list, the global one, so there is nothing to choose. */
	public void setSearchList(SearchList searchList) {
	}

	public void loadRankingForUserInGameMode(User user, Integer mode) {
		ranking = Session.getCurrentSession().getRanking(user, mode);
		answer();
	}

	public Ranking getRanking() {
		return ranking;
	}
}
