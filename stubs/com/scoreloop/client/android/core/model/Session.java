// Stand-in for the Scoreloop leaderboard client (no server): the session's user, and an in-memory
// leaderboard for this process that the controllers read and write in place of the server.
package com.scoreloop.client.android.core.model;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Session {

	static Session currentSession;
	private static final Map<Integer, List<Score>> scoresByMode = new HashMap<Integer, List<Score>>();

	private final User user;

	Session(User user) {
		this.user = user;
	}

	public static Session getCurrentSession() {
		return currentSession;
	}

	public User getUser() {
		return user;
	}

	/** Stores the score for this session's user in its mode, keeping each mode's scores best first. */
	public void submitScore(Score score) {
		score.user = user;
		List<Score> scores = getScores(score.getMode());
		scores.add(score);
		scores.sort(new Comparator<Score>() {
			@Override
			public int compare(Score a, Score b) {
				return Double.compare(b.getResult(), a.getResult());
			}
		});
	}

	/** The mode's scores, best first. */
	public List<Score> getScores(Integer mode) {
		List<Score> scores = scoresByMode.get(mode);
		if (scores == null) {
			scores = new ArrayList<Score>();
			scoresByMode.put(mode, scores);
		}
		return scores;
	}

	/** The place of the user's best score in the mode, or no rank without a score there. */
	public Ranking getRanking(User user, Integer mode) {
		List<Score> scores = getScores(mode);
		for (int i = 0; i < scores.size(); i++) {
			if (scores.get(i).getUser() == user) {
				return new Ranking(i + 1);
			}
		}
		return new Ranking(null);
	}
}
