// Stand-in for the Scoreloop leaderboard client (no server): shows a result as the game counts it.
package com.scoreloop.client.android.core.model;

public class ScoreFormatter {

	/** A whole number: 1250, not 1250.0. */
	public static String format(Score score) {
		return String.valueOf(Math.round(score.getResult()));
	}
}
