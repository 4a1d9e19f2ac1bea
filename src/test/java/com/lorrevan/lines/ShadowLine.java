/*
 * Replaces the game activity's two native leaderboard callbacks with recorders whose fields the
 * tests read directly. It also makes showDialog prepare an already-made managed dialog again on
 * each showing, so a repeated error shows its new message.
 */
package com.lorrevan.lines;

import android.app.Dialog;
import android.os.Bundle;

import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Does the game's part: keeps what reaches the two native callbacks. */
@Implements(line.class)
public class ShadowLine extends ShadowActivity {

	@RealObject
	private line realLine;

	/**
	 * These hold the last values either callback received. Each is null until a callback arrives,
	 * and mode is set only by onChangeMode.
	 */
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

	/** Android prepares a managed dialog each time it is shown; Robolectric only when it makes it. */
	@Implementation
	@Override
	protected boolean showDialog(int id, Bundle args) {
		// A dialog not yet made is prepared by super when it creates it, so only an existing one
		// is prepared here.
		Dialog dialog = getDialogById(id);
		if (dialog != null) {
			ReflectionHelpers.callInstanceMethod(realLine, "onPrepareDialog",
					ClassParameter.from(int.class, id), ClassParameter.from(Dialog.class, dialog));
		}
		return super.showDialog(id, args);
	}
}
