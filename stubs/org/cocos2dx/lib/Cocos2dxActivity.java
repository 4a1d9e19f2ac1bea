// Stand-in for the Cocos2d-x engine's activity: not the engine. It gives the game's activity a frame
// to put its views in, and runs the engine's GL-thread tasks at once, since there is no GL thread here.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class Cocos2dxActivity extends Activity {

	protected FrameLayout mFrameLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mFrameLayout = new FrameLayout(this);
		setContentView(mFrameLayout);
	}

	public void runOnGLThread(Runnable task) {
		task.run();
	}
}
