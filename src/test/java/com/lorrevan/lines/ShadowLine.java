package com.lorrevan.lines;

import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/** Does the game's part: keeps what reaches the two native callbacks. */
@Implements(line.class)
public class ShadowLine extends ShadowActivity {

	List<String> names;
	List<String> scores;
	String login;
	String rank;
	Integer mode;

	@Implementation
	protected void onReceiveScores(List<String> list, List<String> ranklist, String username, String rank) {
		names = list;
		scores = ranklist;
		login = username;
		this.rank = rank;
	}

	@Implementation
	protected void onChangeMode(List<String> list, List<String> ranklist, String username, String rank, int mode) {
		onReceiveScores(list, ranklist, username, rank);
		this.mode = mode;
	}
}
