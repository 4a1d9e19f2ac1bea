/*
 * Runs the cocos2d-x game inside an activity that also hosts an InMobi banner and Scoreloop
 * leaderboard requests, exposing them to native code through static entry points that reach the
 * instance saved in lineActivity by onCreate. Each entry point posts a Runnable to the main
 * looper, so dialogs, intents and controllers run on the UI thread whatever thread calls in.
 * Leaderboard loads chain asynchronous controllers (user, then the user's ranking, then the top
 * ten scores), and the final response becomes parallel name and score lists handed to a native
 * callback on the GL thread. A managed progress dialog brackets the loading, and failures reuse a
 * managed error dialog fed by dialogErrorMsg.
 */
package com.lorrevan.lines;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.inmobi.androidsdk.IMAdListener;
import com.inmobi.androidsdk.IMAdRequest;
import com.inmobi.androidsdk.IMAdView;
import com.inmobi.commons.IMCommonUtil;
import com.scoreloop.client.android.core.controller.RankingController;
import com.scoreloop.client.android.core.controller.RequestController;
import com.scoreloop.client.android.core.controller.RequestControllerException;
import com.scoreloop.client.android.core.controller.RequestControllerObserver;
import com.scoreloop.client.android.core.controller.ScoreController;
import com.scoreloop.client.android.core.controller.ScoresController;
import com.scoreloop.client.android.core.controller.UserController;
import com.scoreloop.client.android.core.model.Client;
import com.scoreloop.client.android.core.model.Ranking;
import com.scoreloop.client.android.core.model.Score;
import com.scoreloop.client.android.core.model.ScoreFormatter;
import com.scoreloop.client.android.core.model.SearchList;
import com.scoreloop.client.android.core.model.Session;
import com.scoreloop.client.android.core.model.User;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Acts as its own InMobi listener, so the banner's load and screen events arrive at the five
 * listener methods near the end of this class.
 */
public class line extends Cocos2dxActivity implements IMAdListener  {

	/*--show error dialog--*/
	private static final int DIALOG_ERROR = 0;
	/*show loading dialog*/
	private static final int DIALOG_PROGRESS = 1;
	/**
	 * Set only when the progress dialog is first created; managed dialogs are built once per id
	 * and then reused, so this keeps pointing at that one dialog and lets callbacks ask whether
	 * loading is still on screen.
	 */
	private Dialog currentDialog ;
	
	/**
	 * Set in onCreate and not cleared here; every static entry point dereferences it, and only
	 * changeBannerStatus checks it for null first.
	 */
	public static line lineActivity = null;
	
	/**
	 * Must be written before each showDialog(DIALOG_ERROR) call, because the alert reads its text
	 * from here.
	 */
	String dialogErrorMsg = "";
	
	static {
        // Runs when the class is initialized, so the native methods onReceiveScores and
        // onChangeMode are bound before any instance can call them.
        System.loadLibrary("game");
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Stored for the static entry points, which have no instance of their own.
		lineActivity = this;
		
		// Create the Scoreloop client.
        String secret = "YOUR_SCORELOOP_GAME_SECRET";
        // Initializes the Scoreloop client before any controller in this class is created.
        Client.init(this, secret, null);
        
        // InMobi 320x50 banner
        imAdView = new IMAdView(this, 15, "YOUR_INMOBI_APP_ID");
        
           // Routes ad load and screen events to this activity's IMAdListener methods.
           imAdView.setIMAdListener(this);
           
           // The banner sits in a full-size RelativeLayout laid over the game's frame layout, so
           // changeBannerStatus can later pin it with RelativeLayout rules.
           baseRelativeLayout = new RelativeLayout(this);
           baseRelativeLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
           baseRelativeLayout.addView(imAdView);
           mFrameLayout.addView(baseRelativeLayout);
           
        
        
        IMCommonUtil.setLogLevel(IMCommonUtil.LOG_LEVEL.DEBUG);
        //设置广告轮循时间
        imAdView.setRefreshInterval(30);//30秒
        //请求刷新
        imAdView.loadNewAd();
	}
	
	 @Override
    protected void onDestroy() {
    	super.onDestroy();
    }
	
	
	//获取分数
	void getScore() 
	{
		//显示获取排行等待
		showDialog(DIALOG_PROGRESS);
		//获取用户数据
		getUserData();
	}
	
	/**
	 * Reloads the leaderboard for one game mode: the current user's ranking in that mode, then the
	 * top ten scores in that mode, passed to native onChangeMode. Unlike getUserData it skips
	 * loading the user and never checks whether the progress dialog was cancelled.
	 */
	public static void changeMode(final int mode)
	{
	    // A Handler on the main looper may be created and posted to from any thread, which is how
	    // each static entry point moves its UI and network work onto the UI thread.
	    Handler mainHandler = new Handler( lineActivity.getMainLooper() );

	    Runnable myRunnable = new Runnable()
	    {
	        @Override
	        public void run()
	        {
	        	
	        	//显示获取排行等待
	    		lineActivity.showDialog(DIALOG_PROGRESS);
	        	
	    		//获取用户数据
	    		RequestControllerObserver obs = new RequestControllerObserver() {
	    			@Override
	    			public void requestControllerDidReceiveResponse(final RequestController requestController) {
	    				// rank may be null; the GL runnable then shows the tip_noRanking string.
	    				// It is final so that runnable can read it later.
	    				final Ranking ranking = ((RankingController) requestController).getRanking();
	    				final Integer rank = ranking.getRank();
	    				RequestControllerObserver observer = new RequestControllerObserver() {
	    		        	@Override
	    		        	public void requestControllerDidReceiveResponse(final RequestController requestController) {
	    		        		
	    		        		final ScoresController scoresController = (ScoresController) requestController;
	    		                final List<Score> scores = scoresController.getScores();
	    		                
	    		                Log.e("get score", "获得分数完成");
	    		        		// Both lists grow in step, so index i of each describes the same
	    		        		// score; with no scores both stay empty and are still passed on.
	    		        		final List<String> namelist = new ArrayList<String>();
	    		        		final List<String> ranklist = new ArrayList<String>();
	    						for (Score score : scores) {
	    							String str = score.getUser().getDisplayName();
	    							Log.e("get score",str);
	    							namelist.add(str);
	    							ranklist.add(ScoreFormatter.format(score));
	    						}
	    						// The dialog is closed here, while the native call itself is
	    						// deferred to the GL thread via runOnGLThread.
	    						lineActivity.dismissDialog(DIALOG_PROGRESS);
	    						lineActivity.runOnGLThread(new Runnable() {
	    					        @Override
	    					        public void run() {
	    					        	Log.e("line", "排行："+String.valueOf(rank));
	    					        	String str = "";
	    					        	// For example rank 7 yields "7"; a null rank yields the
	    					        	// tip_noRanking text instead.
	    					        	if(rank == null)
	    					        		str = lineActivity.getString(R.string.tip_noRanking);
	    					        	else
	    					        		str += String.valueOf(rank);
	    					        	// The login is read from the session when this runnable
	    					        	// runs, not when the scores arrived.
	    					        	lineActivity.onChangeMode(namelist, ranklist, 
	    					        			Session.getCurrentSession().getUser().getLogin(),
	    					        			str,
	    					        			mode);
	    					        }
	    					    });
	    						
	    		        	}

	    		        	@Override
	    		        	public void requestControllerDidFail(RequestController aRequestController, Exception anException) {
	    		        		
	    		        		Log.e("line", "获取排行数据失败");
	    		        		lineActivity.dismissDialog(DIALOG_PROGRESS);
	    						// The text comes from the controller's own error, not from the
	    						// exception passed in.
	    						lineActivity.dialogErrorMsg = aRequestController.getError().getMessage();
	    						lineActivity.showDialog(DIALOG_ERROR);
	    		        	}
	    		        };

	    		        ScoresController scoresController = new ScoresController(observer);
	    		        // Ten scores starting at rank 1, i.e. the top ten of the requested mode.
	    		        scoresController.setRangeLength(10);//获取前10名
	    		        scoresController.setMode(mode);
	    		        scoresController.loadRangeAtRank(1);
	    			}

	    			@Override
	    			public void requestControllerDidFail(RequestController aRequestController, Exception anException) {
	    				lineActivity.dismissDialog(DIALOG_PROGRESS);
	    				lineActivity.dialogErrorMsg = aRequestController.getError().getMessage();
	    				lineActivity.showDialog(DIALOG_ERROR);
	    			}
	    			
	    		};

	    		RankingController userScoreController = new RankingController(obs);
	    		// Ranks against the global score search list, the same one getUserData uses.
	    		userScoreController.setSearchList(SearchList.getGlobalScoreSearchList());
	    		userScoreController.loadRankingForUserInGameMode(
	    				Session.getCurrentSession().getUser(),
	    				mode);		
	    	
	        }
	    };

	    mainHandler.post( myRunnable );
	}
	
	
	@Override
	protected Dialog onCreateDialog(final int id) {
		// Stays null for an unknown id, so no dialog is created for it.
		Dialog dialog = null;

		switch (id) {
			case DIALOG_ERROR:
				dialog = new AlertDialog.Builder(this).setMessage(dialogErrorMsg).setPositiveButton(getString(R.string.tip_ok), null)
						.create();
				break;
			case DIALOG_PROGRESS:
				// ProgressDialog.show creates and displays the dialog at once; setCancelable(true)
				// lets the user dismiss it with back, which the currentDialog checks in
				// getUserData use to drop late responses.
				dialog = ProgressDialog.show(this, "", getString(R.string.tip_loading));
				dialog.setCancelable(true);
				currentDialog = dialog;
				break;
		}

		return dialog;
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
		// Needed because the alert is cached after its first creation; without refreshing the
		// message here every later error would show the first error's text.
		if (id == DIALOG_ERROR) {
			((AlertDialog) dialog).setMessage(dialogErrorMsg);
		}
	}

	/**
	 * Loads the user, the user's ranking and the top 10 scores, while the loading dialog is showing.
	 */
	private void getUserData() {
		// 获取用户数据
		RequestControllerObserver observer = new RequestControllerObserver() {
			@Override
			public void requestControllerDidReceiveResponse(final RequestController requestController) {
				// If the user cancelled the progress dialog, the chain stops here; each later
				// callback repeats this check, so nothing is shown after cancellation.
				if(currentDialog == null || !currentDialog.isShowing())
				{
					return;
				}
				// Taken from the session rather than from the controller, and captured so the
				// final GL runnable can pass its login.
				final User user = Session.getCurrentSession().getUser();
				Log.e("line", "Current user:"+user.getLogin());
				RequestControllerObserver obs = new RequestControllerObserver() {
					@Override
					public void requestControllerDidReceiveResponse(final RequestController requestController) {
						
						if(currentDialog == null || !currentDialog.isShowing())
						{
							return;
						}
						final Ranking ranking = ((RankingController) requestController).getRanking();
						final Integer rank = ranking.getRank();
						
						RequestControllerObserver observer = new RequestControllerObserver() {
				        	@Override
				        	public void requestControllerDidReceiveResponse(final RequestController requestController) {
				        		if(currentDialog == null || !currentDialog.isShowing())
								{
									return;
								}
				        		
				        		final ScoresController scoresController = (ScoresController) requestController;
				                final List<Score> scores = scoresController.getScores();
				                
				                Log.e("get score", "获得分数完成");
				        		final List<String> namelist = new ArrayList<String>();
				        		final List<String> ranklist = new ArrayList<String>();
								for (Score score : scores) {
									String str = score.getUser().getDisplayName();
									Log.e("get score",str);
									namelist.add(str);
									ranklist.add(ScoreFormatter.format(score));
								}
								// line.this is the activity that started this request, whereas the
								// static entry points go through lineActivity.
								line.this.dismissDialog(DIALOG_PROGRESS);
								line.this.runOnGLThread(new Runnable() {
							        @Override
							        public void run() {
							        	Log.e("line", "排行："+String.valueOf(rank));
							        	String str = "";
							        	if(rank == null)
							        		str = line.this.getString(R.string.tip_noRanking);
							        	else
							        		str += String.valueOf(rank);
							                line.this.onReceiveScores(namelist, ranklist, user.getLogin(), str);
							        }
							    });
								
				        	}

				        	@Override
				        	public void requestControllerDidFail(RequestController aRequestController, Exception anException) {
				        		if(currentDialog == null || !currentDialog.isShowing())
								{
									return;
								}
				        		Log.e("line", "获取排行数据失败");
				        		line.this.dismissDialog(DIALOG_PROGRESS);
								line.this.dialogErrorMsg = aRequestController.getError().getMessage();
								line.this.showDialog(DIALOG_ERROR);
				        	}
				        };

				        ScoresController scoresController = new ScoresController(observer);
				        scoresController.setRangeLength(10);//获取前10名
				        // No setMode call here, unlike changeMode, so the scores controller's
				        // default mode applies.
				        scoresController.loadRangeAtRank(1);
				        
					}

					@Override
					public void requestControllerDidFail(RequestController aRequestController, Exception anException) {
						if(currentDialog == null || !currentDialog.isShowing())
						{
							return;
						}
						line.this.dismissDialog(DIALOG_PROGRESS);
						line.this.dialogErrorMsg = aRequestController.getError().getMessage();
						line.this.showDialog(DIALOG_ERROR);
					}
					
				};

				RankingController userScoreController = new RankingController(obs);
				userScoreController.setSearchList(SearchList.getGlobalScoreSearchList());
				// Ranking is looked up in mode 0; other modes go through changeMode.
				userScoreController.loadRankingForUserInGameMode(user,0);		
			}

			@Override
			public void requestControllerDidFail(RequestController aRequestController, Exception anException) {
				if(currentDialog == null || !currentDialog.isShowing())
				{
					return;
				}
				Log.e("line", "获取用户数据失败:" + aRequestController.getError().getMessage());
				line.this.dismissDialog(DIALOG_PROGRESS);
				// A fixed message is shown instead of the controller's error text, which is only
				// logged.
				line.this.dialogErrorMsg = "Request data failed";
				line.this.showDialog(DIALOG_ERROR);
			}
		};
		UserController userController = new UserController(observer);
		userController.loadUser();
	}
	
	
	//显示分享	
	public static void showShare(final String title,final String content)
	{
		Handler mainHandler = new Handler( lineActivity.getMainLooper() );
	    Runnable myRunnable = new Runnable()
	    {
	        @Override
	        public void run()
	        {
	        	 // The body is content followed directly by the store page address built from this
	        	 // package name, with no separator between them.
	        	 Intent intent=new Intent(Intent.ACTION_SEND);
			     intent.setType("text/plain");
			     intent.putExtra(Intent.EXTRA_SUBJECT, title);
			     String downLoadString = "https://play.google.com/store/apps/details?id=" + lineActivity.getPackageName();
			     intent.putExtra(Intent.EXTRA_TEXT, content+downLoadString);
			     // createChooser always shows the app picker, titled with the same title as the
			     // subject.
			     lineActivity.startActivity(Intent.createChooser(intent, title));
	        }
	    };
	    mainHandler.post( myRunnable );
	}
	
	//上传分数
	public static void setNewScoreForUser(final double scoreNum,final int mode)
	{
		Handler mainHandler = new Handler( lineActivity.getMainLooper() );

	    Runnable myRunnable = new Runnable()
	    {
	        @Override
	        public void run()
	        {
	        	Log.e("line", "上传的分数：" + scoreNum);
	        	
				// The score carries the requested mode so it is filed under that mode's
				// leaderboard.
				Score score = new Score(scoreNum, null);
				score.setMode(mode);//set mode
				// Success is ignored and no progress dialog is shown for uploads; only a failure
				// surfaces, through the error dialog.
				RequestControllerObserver observer = new RequestControllerObserver() {
					@Override
					public void requestControllerDidFail(RequestController requestController, Exception exception) {
						lineActivity.dialogErrorMsg = requestController.getError().getMessage();
						lineActivity.showDialog(DIALOG_ERROR);
					}

					@Override
					public void requestControllerDidReceiveResponse(RequestController requestController) {
					}
				};
				ScoreController scoreController = new ScoreController(observer);
				scoreController.submitScore(score);
	        }
	    };
	    mainHandler.post( myRunnable );	
	}

	public static void updateUserName(final String userName)
	{
		Handler mainHandler = new Handler( lineActivity.getMainLooper() );

	    Runnable myRunnable = new Runnable()
	    {
	        @Override
	        public void run()
	        {
	        	Log.e("line", "new userNmae："+userName);
	        	// Saved because the session user is renamed before submitting; the failure
	        	// callback puts it back so the session does not keep the rejected name.
	        	final String oldLogin = Session.getCurrentSession().getUser().getLogin();
	        	RequestControllerObserver observer = new RequestControllerObserver() {
	    			@Override
	    			public void requestControllerDidReceiveResponse(RequestController requestController) {
	    				
	    				lineActivity.dismissDialog(DIALOG_PROGRESS);
	    				
	    			}
	    			@Override
	    			public void requestControllerDidFail(RequestController aRequestController, Exception anException) {
	    				
	    				lineActivity.dismissDialog(DIALOG_PROGRESS);
	    				Session.getCurrentSession().getUser().setLogin(oldLogin);
	        	    	
						// The trailing space separates the exception message from the explanation
						// that may be appended below.
						lineActivity.dialogErrorMsg = anException.getMessage()+" ";
						
						// Detail codes are tested in the order 4, 2, 1, so at most one explanation
						// is appended; other exception types get only the message.
						if (anException instanceof RequestControllerException) {
					           final RequestControllerException exception = (RequestControllerException) anException;
					           // 4: login already taken
					           if (exception.hasDetail(4)) {
					        	   lineActivity.dialogErrorMsg += lineActivity.getString(R.string.profile_error_username_taken);
					           }
					           // 2: login too short
					           else if(exception.hasDetail(2)) {
					        	   lineActivity.dialogErrorMsg += lineActivity.getString(R.string.profile_error_username_too_short);
					           }
					           // 1: login invalid
					           else if(exception.hasDetail(1)) {
					        	   lineActivity.dialogErrorMsg += lineActivity.getString(R.string.profile_error_username_invalid);
					           }
					        }
						lineActivity.showDialog(DIALOG_ERROR);
	    			}
	    	    };
	    	    
	    	    // The session's own User object is changed in place and then submitted.
	    	    User user = Session.getCurrentSession().getUser();
	    	    user.setLogin(userName);
	    		UserController userController = new UserController(observer);
	    		userController.setUser(user);
	    		userController.submitUser();
	    		// Shown after submitUser returns; both callbacks dismiss it when the request ends.
	    		lineActivity.showDialog(DIALOG_PROGRESS);
	        }
	    };
	    mainHandler.post( myRunnable );	
	}
	
	
	public static void dismissLoadingDialog()
	{
		Handler mainHandler = new Handler( lineActivity.getMainLooper() );
	    Runnable myRunnable = new Runnable()
	    {
	        @Override
	        public void run()
	        {
	        	// Dismissal is posted to the UI thread like the other entry points.
	        	lineActivity.dismissDialog(DIALOG_PROGRESS);
	        }
	    };
	    mainHandler.post( myRunnable );
	}

	/**
	 * Reads currentDialog directly on the calling thread instead of posting, so it answers
	 * immediately; false when no progress dialog has been created yet.
	 */
	public static boolean isShowingLoadingDialog()
	{
		if(lineActivity.currentDialog!= null && lineActivity.currentDialog.isShowing())
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Implemented in the native library and called here only from runOnGLThread, with equal-length
	 * name and formatted-score lists, the user's login and the rank text.
	 */
	public native void onReceiveScores(List<String> list, List<String> ranklist,String username,String rank);
	/**
	 * Same arguments as onReceiveScores plus the mode the scores were loaded for.
	 */
	public native void onChangeMode(List<String> list, List<String> ranklist,String username,String rank,int mode);
	
	
	
	//管理banner开关
	private IMAdView imAdView;
	/**
	 * Full-screen container for the banner; layout rules set on the banner are resolved against
	 * its bounds.
	 */
	private RelativeLayout baseRelativeLayout ;
	//开关广告条
	//top 是否屏幕上方
	public static void changeBannerStatus(boolean top,boolean open,boolean isMainGameScene)
	{
		// Returns without effect if called before onCreate has set up the activity and ad view.
		if(lineActivity == null || lineActivity.imAdView == null)
		{
			return;
		}
		// A new ad is requested on every call, before visibility changes, even when the banner is
		// being hidden.
		lineActivity.imAdView.loadNewAd();
		Handler mainHandler = new Handler( lineActivity.getMainLooper() );
	    Runnable myRunnable = new Runnable()
	    {
	        @Override
	        public void run()
	        {
	        	
	        	if(open)
	        	{
	        		lineActivity.imAdView.setVisibility(View.VISIBLE);
	        	}
	        	else
	        	{
	        		lineActivity.imAdView.setVisibility(View.GONE);
	        	}
	        	//调整banner位置
	        	final float scale = lineActivity.getResources().getDisplayMetrics().density;
	        	// Converts the 320x50 dp banner to pixels, rounding to nearest; e.g. density 1.5
	        	// gives 480x75, density 2.0 gives 640x100.
	        	final int bannerW = (int) (320 * scale + 0.5f);
	        	final int bannerH = (int) (50 * scale + 0.5f);
	        	// Fresh params each call, so rules from a previous call (top or bottom, right or
	        	// centered) do not carry over.
	        	final RelativeLayout.LayoutParams bannerParams=new RelativeLayout.LayoutParams(bannerW, bannerH);
	        	//stick to the top or the bottom of the screen.
	        	if(top)
	        	{
	        		bannerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	        	}
	        	else
	        	{
	        		bannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
	        	}
	        	//right-aligned in the main game scene, centered horizontally elsewhere.
	        	if(isMainGameScene)
	        	{
	        		bannerParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
	        	}
	        	else
	        	{
	        		bannerParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
	        	}
	        	
	        	lineActivity.imAdView.setLayoutParams(bannerParams);
	        }
	    };
	    mainHandler.post( myRunnable );	
	}
	
	/**
	 * The listener callbacks only log; loading and refresh come from loadNewAd and the 30-second
	 * refresh interval set in onCreate.
	 */
	@Override
	public void onAdRequestCompleted(IMAdView adView) {
		Log.e("IMAd", "广告加载成功");
	}

	@Override
	public void onAdRequestFailed(IMAdView adView, IMAdRequest.ErrorCode errorCode) {
		Log.e("IMAd", "广告加载失败");
	}

	@Override
	public void onDismissAdScreen(IMAdView adView) {
		
	}

	@Override
	public void onLeaveApplication(IMAdView adView) {
		
	}

	@Override
	public void onShowAdScreen(IMAdView adView) {
		Log.e("IMAd", "显示广告");	
	}
	
	//反馈
	public static void feedBack(final String title,final String content)
	{
		Handler mainHandler = new Handler( lineActivity.getMainLooper() );
	    Runnable myRunnable = new Runnable()
	    {
	        @Override
	        public void run()
	        {
	        	//反馈
	        	Intent feedbackIntent=new Intent(Intent.ACTION_SEND);     
	        	// The recipient comes from a string resource and the CC list is empty.
	        	String[] tos={lineActivity.getString(R.string.email_address)};  
	        	String[] ccs={};      
	        	feedbackIntent.putExtra(Intent.EXTRA_EMAIL, tos);      
	        	feedbackIntent.putExtra(Intent.EXTRA_CC, ccs);   
	        	feedbackIntent.putExtra(android.content.Intent.EXTRA_TEXT, content);//正文部分     
	        	feedbackIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, title);//主题部分     
	        	// The message/rfc822 type limits the chooser to apps that handle email.
	        	feedbackIntent.setType("message/rfc822"); 
	        	lineActivity.startActivity(Intent.createChooser(feedbackIntent, "")); 
	        }
	    };
	    mainHandler.post( myRunnable );	
	}
	
	//评分
	public static void rateUs()
	{
		Handler mainHandler = new Handler( lineActivity.getMainLooper() );
	    Runnable myRunnable = new Runnable()
	    {
	        @Override
	        public void run()
	        {
	        	//评分
	    		String appName = lineActivity.getPackageName();
	    		// First tries the market URI in a fixed store component; if starting it throws,
	    		// for example when that component is absent, it falls back to the store's web
	    		// page.
	    		try {
	    			Intent intent = new Intent(Intent.ACTION_VIEW, Uri
	    					.parse("market://details?id=" + appName));
	    			ComponentName comp = new ComponentName("com.android.vending",
	    					"com.android.vending.AssetBrowserActivity");
	    			intent.setComponent(comp);
	    			lineActivity.startActivity(intent);
	    		} catch (Exception e) {

	    			lineActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
	    					.parse("http://play.google.com/store/apps/details?id="
	    							+ appName)));
	    		}
	        }
	    };
	    mainHandler.post( myRunnable );	
	}
}
