// Stand-in for the Scoreloop leaderboard client (no server): which scores to rank in; only the global list.
package com.scoreloop.client.android.core.model;

public class SearchList {

	private static final SearchList GLOBAL_SCORE_SEARCH_LIST = new SearchList();

	private SearchList() {
	}

	public static SearchList getGlobalScoreSearchList() {
		return GLOBAL_SCORE_SEARCH_LIST;
	}
}
