/*
 * Runs the settings screen. onCreate inflates the layout and wires every button through initUI,
 * then loads a banner and one interstitial ad and reports a screen view to the application. Taps
 * arrive in onClick, which may show the interstitial first and then finishes the screen, opens the
 * passcode-change screen, toggles device-admin rights, or sends the user to a store listing
 * through gotoCHPlay. The device-admin switch image is kept in step with DevicePolicyManager by
 * checkActivateAdmin, both at start-up and when the system activation dialog returns to
 * onActivityResult with request code 0.
 */
package com.ixverix.vlock;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ixverix.vlock.receiver.DeviceAdmin;

public class SettingActivity extends Activity implements View.OnClickListener {
	
	private Button btnChangePasscode, btnDownloadShareWifi, btnDownloadZipperLocker, 
	btnDownloadSlideToUnlock, btnDownloadSlideToUnlock3G, btnDownloadPasscodeKeypad;
	private ImageButton btnBack, btnRateApp;
	private ImageView ivEnableUninstall;
	private AdView mAdView; 
	private InterstitialAd mInterstitialAd;
	/**
	 * Set to true only when the activation dialog returns RESULT_OK; nothing here ever sets it
	 * back to false.
	 */
	public boolean uninstall;
	
	/**
	 * Together with mAdminName, filled in initUI; these name the DeviceAdmin receiver whose admin
	 * state drives the switch image.
	 */
	private DevicePolicyManager mDPM ;
	private ComponentName mAdminName ;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		// initUI must run before the ad code below because it is what assigns mAdView; loading the
		// banner first would dereference null.
		initUI();
		
		// Prepare an Interstitial Ad
		mInterstitialAd = new InterstitialAd(SettingActivity.this);
	    // Insert the Ad Unit ID
	    mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		// The interstitial is loaded once per creation of the activity; showAdFull shows it only
		// after this load has finished.
		AdRequest mAdRequest = new AdRequest.Builder().build();
		// Load ad into Interstitial Ads
		mInterstitialAd.loadAd(mAdRequest);
		
		AdRequest mRequest = new AdRequest.Builder().build();
		mAdView.loadAd(mRequest);
		mAdView.setAdListener(new AdListener()
		{
			@Override
			public void onAdLoaded()
			{
				super.onAdLoaded();
				// Visibility is set only in this callback, that is, only once an ad has actually
				// arrived.
				mAdView.setVisibility(View.VISIBLE);
			}
		});

		((AppsLockerApplication) getApplication()).sendScreenView("AppsLocker Setting");
	}
	
	@Override
    public void onPause() {
        // Pauses the banner before the superclass call, mirroring onResume, which resumes it
        // after; the null check covers findViewById having found no view.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
    
    @Override
    protected void onStart() {
    	super.onStart();
    }
    
    @Override
    protected void onStop() {
    	super.onStop();
    }
	
	private void initUI(){
		mAdView = (AdView) findViewById(R.id.adView);
		mDPM = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
		mAdminName = new ComponentName(this, DeviceAdmin.class);
		btnChangePasscode = (Button) findViewById(R.id.btn_change_passcode);
		btnBack = (ImageButton) findViewById(R.id.btn_setting_back);
		btnRateApp = (ImageButton) findViewById(R.id.btn_rate);
		ivEnableUninstall = (ImageView) findViewById(R.id.btn_uninstall);
		btnDownloadShareWifi = (Button) findViewById(R.id.btn_download_sharewifi);
		btnDownloadZipperLocker = (Button) findViewById(R.id.btn_download_zipper);
		btnDownloadSlideToUnlock = (Button) findViewById(R.id.btn_download_slidetounlock);
		btnDownloadSlideToUnlock3G = (Button) findViewById(R.id.btn_download_slidetounlock3gs);
		btnDownloadPasscodeKeypad = (Button) findViewById(R.id.btn_download_passcode);
		btnChangePasscode.setOnClickListener(this);
		btnBack.setOnClickListener(this);
		btnRateApp.setOnClickListener(this);
		ivEnableUninstall.setOnClickListener(this);
		btnDownloadShareWifi.setOnClickListener(this);
		btnDownloadZipperLocker.setOnClickListener(this);
		btnDownloadSlideToUnlock.setOnClickListener(this);
		btnDownloadSlideToUnlock3G.setOnClickListener(this);
		btnDownloadPasscodeKeypad.setOnClickListener(this);
		
		// Called last because it reads mDPM, mAdminName and ivEnableUninstall, all assigned above.
		checkActivateAdmin();
	}
	
	private void checkActivateAdmin() {
		// Takes the switch image from the live admin state rather than from a stored flag, so it
		// reflects whatever the system currently reports.
		if(!mDPM.isAdminActive(mAdminName)){
			ivEnableUninstall.setBackgroundResource(R.drawable.switch_off);
		} else {
			ivEnableUninstall.setBackgroundResource(R.drawable.switch_on);
		}
	}
	
	 /**
	  * The switch image flips to on as soon as the system request is launched, before the user
	  * answers; onActivityResult sets it again from the admin state once the user has answered.
	  */
	 private void setActivateAdmin(){
	 	if(!mDPM.isAdminActive(mAdminName)){
			Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
	        intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, mAdminName);
	        intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, "Click on Activate button to secure your application");
	        startActivityForResult(intent, 0);
	        ivEnableUninstall.setBackgroundResource(R.drawable.switch_on);
		} else {
			ivEnableUninstall.setBackgroundResource(R.drawable.switch_off);
			// Deactivation takes effect directly with no system dialog, so nothing comes back
			// through onActivityResult for this branch.
			mDPM.removeActiveAdmin(mAdminName);
		}
	 }
	 
	 @Override
	 protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		 super.onActivityResult(requestCode, resultCode, data);
		 // Request code 0 matches the startActivityForResult call in setActivateAdmin.
		 if(requestCode == 0){
			 if(resultCode == RESULT_OK){
				 uninstall = true;
			 } 
			 // Runs for every result, including a cancel, so the switch that setActivateAdmin
			 // turned on early goes back to off if activation was declined.
			 checkActivateAdmin();
		 }
	 }
	
	@Override
	public void onClick(View v) {
		// Only some cases call showAdFull first; the rate, zipper and uninstall cases go straight
		// to their action.
		switch(v.getId())
		{
		case R.id.btn_setting_back:
			showAdFull();
			finish();
			break;
		case R.id.btn_rate:
			gotoCHPlay("com.ixverix.vlock");
			break;
		case R.id.btn_change_passcode:
			showAdFull();
			final Intent changePasscodeIntent = new Intent(SettingActivity.this, ChangePasscodeActivity.class);
			startActivity(changePasscodeIntent);
			break;
		case R.id.btn_uninstall:
			setActivateAdmin();
			break;
		case R.id.btn_download_sharewifi:
			showAdFull();
			gotoCHPlay("com.ixverix.wifihotspot");
			break;
		case R.id.btn_download_zipper:
			gotoCHPlay("com.ixverix.zipperlock");
			break;
		case R.id.btn_download_slidetounlock:
			showAdFull();
			gotoCHPlay("com.ixverix.slidelocker");
			break;
		case R.id.btn_download_slidetounlock3gs:
			showAdFull();
			gotoCHPlay("com.ixverix.aircall");
			break;
		case R.id.btn_download_passcode:
			showAdFull();
			gotoCHPlay("com.ixverix.lockscreenapp");
			break;
		}
	}
	
	/**
	 * Does nothing when the interstitial loaded in onCreate is not ready yet, so callers carry on
	 * without an ad.
	 */
	private void showAdFull(){
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	
	/**
	 * Tries the market scheme first, which needs an installed store app. If no activity handles
	 * it, the same package id is retried as the https store web page, and a toast is shown only if
	 * that also fails. For example, gotoCHPlay("x") tries market details for id x, then the web
	 * details page for x.
	 */
	public void gotoCHPlay(String mPackage) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://details?id=" + mPackage));
		if (!MyStartActivity(intent)) {
			intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + mPackage));
			if (!MyStartActivity(intent)) {
				Toast.makeText(getApplicationContext(), "Could not open Android market, please install the market app.", Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	/**
	 * Turns ActivityNotFoundException into false so gotoCHPlay can fall back; any other exception
	 * from startActivity still propagates.
	 */
	private boolean MyStartActivity(Intent aIntent) {
		try {
			startActivity(aIntent);
			return true;
		} catch (ActivityNotFoundException e) {
			return false;
		}
	}
}
