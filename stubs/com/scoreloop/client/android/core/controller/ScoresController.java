// Stand-in for the Scoreloop leaderboard client (no server): loads a range of a mode's scores, best first.
package com.scoreloop.client.android.core.controller;

import com.scoreloop.client.android.core.model.Score;
import com.scoreloop.client.android.core.model.Session;

import java.util.ArrayList;
import java.util.List;

public class ScoresController extends RequestController {

	private int rangeLength;
	private Integer mode = 0;
	private List<Score> scores;

	public ScoresController(RequestControllerObserver observer) {
		super(observer);
	}

	public void setRangeLength(int rangeLength) {
		this.rangeLength = rangeLength;
	}

	public void setMode(Integer mode) {
		this.mode = mode;
	}

	/** Loads the range of scores that starts at the given rank (1 is the best). */
	public void loadRangeAtRank(int rank) {
		List<Score> all = Session.getCurrentSession().getScores(mode);
		int from = Math.min(rank - 1, all.size());
		scores = new ArrayList<Score>(all.subList(from, Math.min(from + rangeLength, all.size())));
		answer();
	}

	public List<Score> getScores() {
		return scores;
	}
}
