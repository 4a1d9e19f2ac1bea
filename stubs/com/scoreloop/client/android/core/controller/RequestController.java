// Stand-in for the Scoreloop leaderboard client (no server): the base of its requests. Each request
// answers later on the main looper, never inside the call, as an answer from a server would.
package com.scoreloop.client.android.core.controller;

import android.os.Handler;
import android.os.Looper;

public abstract class RequestController {

	private final RequestControllerObserver observer;
	private Exception error;

	RequestController(RequestControllerObserver observer) {
		this.observer = observer;
	}

	/** The last failure of this request. */
	public Exception getError() {
		return error;
	}

	void answer() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				observer.requestControllerDidReceiveResponse(RequestController.this);
			}
		});
	}

	void fail(final Exception exception) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				error = exception;
				observer.requestControllerDidFail(RequestController.this, exception);
			}
		});
	}
}
