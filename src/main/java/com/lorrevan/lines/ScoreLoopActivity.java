/*
 * A bare activity whose static getScore, callable from any thread, posts a call to the running
 * line activity's getScore onto the main looper, which starts the leaderboard load there; its user
 * argument goes unused.
 */
package com.lorrevan.lines;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

public class ScoreLoopActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
	}
	
	
	
	
	public static void getScore(String user)
	{
		final line lineActivity = line.lineActivity;
		// Needs line.onCreate to have run first; before that lineActivity is null and this
		// dereference throws.
		Handler mainHandler = new Handler( line.lineActivity.getMainLooper() );
	    Runnable myRunnable = new Runnable()
	    {
	        @Override
	        public void run()
	        {
	        	//调用获得数据的函数
	        	lineActivity.getScore();
	        	
	        }
	    };
	    mainHandler.post( myRunnable );
	}

}
