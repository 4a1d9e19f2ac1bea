// Stand-in for the Scoreloop leaderboard client (no server): a user's rank in a mode.
package com.scoreloop.client.android.core.model;

public class Ranking {

	private final Integer rank;

	Ranking(Integer rank) {
		this.rank = rank;
	}

	/** The rank, 1 for the best, or null when the user has no score in the mode. */
	public Integer getRank() {
		return rank;
	}
}
