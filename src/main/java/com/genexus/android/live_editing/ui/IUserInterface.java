/*
 * Declares the screen feedback for an endpoint connection: an attempt, failure, success or drop,
 * and clearing what is shown.
 */
package com.genexus.android.live_editing.ui;

import com.genexus.android.live_editing.support.Endpoint;

public interface IUserInterface
{
	void displayConnectionAttempt(Endpoint endpoint);
	void displayConnectionFailed();
	void displayConnectionEstablished(Endpoint endpoint);
	void displayConnectionDropped();
	void stopDisplayingInformation();
}
