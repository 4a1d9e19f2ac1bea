/*
 * Drives the leaderboard through the game's static calls and reads what ShadowLine recorded from
 * the native callbacks. Requests answer on the main looper, so game() idles it before the shadow
 * is read. Scores stay in the Session's static per-mode map across activities.
 */
package com.lorrevan.lines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

/** The leaderboard jobs, called as the game calls them; each test keeps to its own modes. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowLine.class)
public class LeaderboardTest {

	private static line start() {
		return Robolectric.buildActivity(line.class).setup().get();
	}

	private static ShadowLine game(line activity) {
		shadowOf(Looper.getMainLooper()).idle();
		return Shadow.extract(activity);
	}

	@Test
	public void getScoreSendsModeZeroBestFirstWithTheUsersRank() {
		// A first activity submits 5000 under the default login, and its answer runs before the
		// second start, so mode 0 holds a score from an earlier User object.
		start();
		line.setNewScoreForUser(5000, 0);
		game(line.lineActivity);
		line activity = start();
		line.updateUserName("Lena");
		line.setNewScoreForUser(900.0, 0);
		line.setNewScoreForUser(1250, 0);
		line.setNewScoreForUser(3000, 1);
		game(activity);
		ScoreLoopActivity.getScore("Lena");
		ShadowLine game = game(activity);
		assertEquals(Arrays.asList("Player", "Lena", "Lena"), game.names);
		// 900.0 is shown as "900" because the formatter rounds it. The mode-1 score is left out.
		// Lena's best, 1250, is second, so her rank is "2". Users are matched by identity, so the
		// 5000 is not counted as hers.
		assertEquals(Arrays.asList("5000", "1250", "900"), game.scores);
		assertEquals("Lena", game.login);
		assertEquals("2", game.rank);
		// getScore answers through onReceiveScores only, which never sets mode.
		assertNull(game.mode);
		assertFalse(line.isShowingLoadingDialog());
	}

	@Test
	public void changeModeSendsThatModesTopTenOrNoRanking() {
		line activity = start();
		for (int score = 1; score <= 12; score++) {
			line.setNewScoreForUser(score, 5);
		}
		line.setNewScoreForUser(99, 6);
		line.changeMode(5);
		ShadowLine game = game(activity);
		// Only the ten best of the twelve come back. 12 is this user's, giving rank "1".
		assertEquals(Arrays.asList("12", "11", "10", "9", "8", "7", "6", "5", "4", "3"), game.scores);
		assertEquals("1", game.rank);
		assertEquals(Integer.valueOf(5), game.mode);
		assertFalse(line.isShowingLoadingDialog());

		line.changeMode(9);
		// The same shadow is reused. Mode 9 has no scores, so it gets an empty list and the
		// no-ranking tip.
		game(activity);
		assertEquals(Collections.emptyList(), game.names);
		assertEquals(activity.getString(R.string.tip_noRanking), game.rank);
		assertEquals(Integer.valueOf(9), game.mode);
	}

	@Test
	public void updateUserNameRenamesOrShowsTheCurrentRefusal() {
		line activity = start();
		line.updateUserName("Lena_2.b-c");
		game(activity);
		assertFalse(line.isShowingLoadingDialog());
		assertNull(shadowOf(activity).getDialogById(0));
		line.changeMode(3);
		assertEquals("Lena_2.b-c", game(activity).login);

		// An empty name is under three characters and is refused with the too-short reason.
		line.updateUserName("");
		game(activity);
		AlertDialog error = (AlertDialog) shadowOf(activity).getDialogById(0);
		assertEquals("The name was refused. " + activity.getString(R.string.profile_error_username_too_short),
				shadowOf(error).getMessage().toString());
		assertFalse(line.isShowingLoadingDialog());

		// The space and "!" fall outside the allowed set. The dialog made for the first refusal
		// shows again with an updated message.
		line.updateUserName("Le na!");
		game(activity);
		assertEquals("The name was refused. " + activity.getString(R.string.profile_error_username_invalid),
				shadowOf(error).getMessage().toString());
	}
}
