/*
 * Collects a new four-digit passcode twice from a ten-key pad and stores it only when both entries
 * match. Each digit tap adds to inputPass until it holds four digits. The tap that completes it
 * sets isConfirm and clears the dots, and later taps fill confirmPass instead. A match saves the
 * code through PreferenceUtils and closes the screen. A mismatch sends both strings back to the
 * first phase with a shake and a vibration. The clear key trims whichever string the current phase
 * is filling, and the four dot images follow that string's length.
 */
package com.ixverix.vlock;

import android.app.Activity;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ixverix.vlock.utils.PreferenceUtils;

public class ChangePasscodeActivity extends Activity implements
		View.OnClickListener {


	/**
	 * Indexed by digit: slot i holds the key for digit i, so onClick appends the index itself as
	 * the typed digit.
	 */
	private RelativeLayout[] layoutNumber;
	private RelativeLayout layoutParrent, layoutShake;
	private TextView tvClear, tvEmergency;
	private TextView[] tvNumber;
	private ImageView ivPass1, ivPass2, ivPass3, ivPass4;
	/**
	 * inputPass holds the first entry and confirmPass the second, and each stays between zero and
	 * four characters.
	 */
	private String inputPass, confirmPass;

	private TextView tvTitleEnterPasscode;
	/**
	 * False while the first entry is typed. It is set true by the tap that completes inputPass and
	 * reset only on a mismatch.
	 */
	private boolean isConfirm;
	private AdView mAdView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.passcode);
		mAdView = (AdView)findViewById(R.id.adView);
		AdRequest mRequest = new AdRequest.Builder().build();
		mAdView.loadAd(mRequest);
		// The banner becomes visible only after an ad has loaded.
		mAdView.setAdListener(new AdListener(){
			public void onAdLoaded() {
				super.onAdLoaded();
				mAdView.setVisibility(View.VISIBLE);
			}
		});
		// initUI must run first, because initControl attaches listeners to the views it looks up.
		initUI();
		initControl();
	}
	@Override
	public void onPause() {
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
	private void initUI() {
		// Both strings start empty and in the first phase, so the first digits go into inputPass.
		inputPass = "";
		isConfirm = false;
		confirmPass = "";
		layoutParrent = (RelativeLayout) findViewById(R.id.lout_main_passcode);
		layoutParrent.setBackgroundResource(R.drawable.bg_passcode);
		tvTitleEnterPasscode = (TextView) findViewById(R.id.txt_enter_password);
		tvTitleEnterPasscode.setText("Create new passcode");
		layoutNumber = new RelativeLayout[10];
		layoutNumber[0] = (RelativeLayout) findViewById(R.id.lnum0);
		layoutNumber[1] = (RelativeLayout) findViewById(R.id.lnum1);
		layoutNumber[2] = (RelativeLayout) findViewById(R.id.lnum2);
		layoutNumber[3] = (RelativeLayout) findViewById(R.id.lnum3);
		layoutNumber[4] = (RelativeLayout) findViewById(R.id.lnum4);
		layoutNumber[5] = (RelativeLayout) findViewById(R.id.lnum5);
		layoutNumber[6] = (RelativeLayout) findViewById(R.id.lnum6);
		layoutNumber[7] = (RelativeLayout) findViewById(R.id.lnum7);
		layoutNumber[8] = (RelativeLayout) findViewById(R.id.lnum8);
		layoutNumber[9] = (RelativeLayout) findViewById(R.id.lnum9);

		ivPass1 = (ImageView) findViewById(R.id.imgpass1);
		ivPass2 = (ImageView) findViewById(R.id.imgpass2);
		ivPass3 = (ImageView) findViewById(R.id.imgpass3);
		ivPass4 = (ImageView) findViewById(R.id.imgpass4);

		tvClear = (TextView) findViewById(R.id.txt_delete);
		layoutShake = (RelativeLayout) findViewById(R.id.shakelayout);
	}

	private void initControl() {
		for (int i = 0; i < layoutNumber.length; i++) {
			layoutNumber[i].setOnClickListener(this);
		}
		tvClear.setOnClickListener(this);
	}

	/**
	 * update ui;
	 * 
	 * @param lenghtPass
	 */
	private void updatePassUI(int lenghtPass) {
		// first , reset state of pass image
		ivPass1.setBackgroundResource(R.drawable.openpass);
		ivPass2.setBackgroundResource(R.drawable.openpass);
		ivPass3.setBackgroundResource(R.drawable.openpass);
		ivPass4.setBackgroundResource(R.drawable.openpass);
		// Fills the first lenghtPass dots after all four were reset. For example, 2 fills dots one
		// and two, while 0 or any value above 4 leaves all four open.
		switch (lenghtPass) {
		case 1:
			ivPass1.setBackgroundResource(R.drawable.feelpass);
			break;
		case 2:
			ivPass1.setBackgroundResource(R.drawable.feelpass);
			ivPass2.setBackgroundResource(R.drawable.feelpass);
			break;
		case 3:
			ivPass1.setBackgroundResource(R.drawable.feelpass);
			ivPass2.setBackgroundResource(R.drawable.feelpass);
			ivPass3.setBackgroundResource(R.drawable.feelpass);
			break;
		case 4:
			ivPass1.setBackgroundResource(R.drawable.feelpass);
			ivPass2.setBackgroundResource(R.drawable.feelpass);
			ivPass3.setBackgroundResource(R.drawable.feelpass);
			ivPass4.setBackgroundResource(R.drawable.feelpass);
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == tvClear.getId()) {
			// In the confirm phase only confirmPass is trimmed, so clearing an empty confirmPass
			// does not step back into the first entry.
			if (isConfirm) {
				if (confirmPass.length() > 0) {
					confirmPass = confirmPass.substring(0,
							confirmPass.length() - 1);
					updatePassUI(confirmPass.length());
				}
			} else {
				if (inputPass.length() > 0) {
					inputPass = inputPass.substring(0, inputPass.length() - 1);
					updatePassUI(inputPass.length());
				}
			}
		} else {
			// Finds which digit key was tapped by matching its id.
			for (int i = 0; i < layoutNumber.length; i++) {
				if (id == layoutNumber[i].getId()) {
					if (inputPass.length() < 4) {
						inputPass += Integer.toString(i);
						updatePassUI(inputPass.length());
					}
					// This block runs again on every later tap, because inputPass stays four
					// characters long through the confirm phase.
					if (inputPass.length() == 4) {
						tvTitleEnterPasscode.setText("Confirm passcode");
						if (isConfirm) {
							if (confirmPass.length() < 4) {
								confirmPass += Integer.toString(i);
							}
							// Example: with a first entry of 1234, taps 1, 2, 3, 5 give
							// confirmPass 1235, which fails equals and restarts the first phase.
							if (confirmPass.length() == 4) {
								if (confirmPass.equals(inputPass) == true) {
									// Only a matching second entry is written to preferences.
									PreferenceUtils.getInstance(this)
											.setPassword(inputPass);
									Toast.makeText(ChangePasscodeActivity.this,
											"Passcode change successfully",
											Toast.LENGTH_SHORT).show();
									finish();
								} else {
									confirmPass = "";
									inputPass = "";
									isConfirm = false;
									tvTitleEnterPasscode
											.setText("Create new passcode");
									Animation ani = AnimationUtils.loadAnimation(this, R.anim.shake);
									layoutShake.startAnimation(ani);
									Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
									vib.vibrate(200);
									updatePassUI(confirmPass.length());
									Toast.makeText(ChangePasscodeActivity.this,
											"Confirm passcode incorrect",
											Toast.LENGTH_SHORT).show();
								}
							}
							// Runs after both outcomes and redraws the dots for the confirm
							// length, which is 0 after a reset.
							updatePassUI(confirmPass.length());
						} else {
							// The tap that made inputPass four long lands here, so that digit is
							// not counted toward confirmPass. The dots are then cleared for the
							// second entry.
							isConfirm = true;
							
							ivPass1.setBackgroundResource(R.drawable.openpass);
							ivPass2.setBackgroundResource(R.drawable.openpass);
							ivPass3.setBackgroundResource(R.drawable.openpass);
							ivPass4.setBackgroundResource(R.drawable.openpass);
							//update ui confirm
						}
					}
				}
			}

		}

	}


}
