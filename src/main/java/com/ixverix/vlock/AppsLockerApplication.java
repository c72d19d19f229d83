/*
 * Application subclass whose sendScreenView takes a screen name and does nothing.
 */
package com.ixverix.vlock;

import android.app.Application;

public class AppsLockerApplication extends Application {

	public void sendScreenView(String screenName) {
	  }
}
