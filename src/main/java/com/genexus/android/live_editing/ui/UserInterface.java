/*
 * Each display method builds its text on the calling thread and posts the Toast work to the main
 * looper, so mToast is read and written only on the UI thread.
 */
package com.genexus.android.live_editing.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.genexus.android.core.base.services.IApplication;
import com.genexus.android.live_editing.support.Endpoint;

/**
 * Shows each connection state as a Toast on the UI thread, whatever thread calls.
 */
public class UserInterface implements IUserInterface
{
	private final Context mContext;
	private final IApplication mApplication;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	/**
	 * The Toast now showing, or null; only one is kept at a time.
	 */
	private Toast mToast;

	public UserInterface(Context context, IApplication application)
	{
		mContext = context;
		mApplication = application;
	}

	@Override
	public void displayConnectionAttempt(Endpoint endpoint)
	{
		display("Connecting to " + endpoint + "...");
	}

	@Override
	public void displayConnectionFailed()
	{
		display("Could not connect to the live editing server");
	}

	@Override
	public void displayConnectionEstablished(Endpoint endpoint)
	{
		display("Connected to " + endpoint);
	}

	@Override
	public void displayConnectionDropped()
	{
		display("Connection to the live editing server lost");
	}

	@Override
	public void stopDisplayingInformation()
	{
		mHandler.post(this::cancel);
	}

	private void display(String message)
	{
		// Prefixed with the app's name, for example MyApp: Connected to a:1.
		String text = mApplication.getName() + ": " + message;
		mHandler.post(() ->
		{
			// Cancelling first lets a new state replace the old message at once instead of
			// queueing behind it.
			cancel();
			mToast = Toast.makeText(mContext, text, Toast.LENGTH_LONG);
			mToast.show();
		});
	}

	private void cancel()
	{
		if (mToast != null)
			mToast.cancel();
		mToast = null;
	}
}
