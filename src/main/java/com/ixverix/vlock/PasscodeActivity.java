/*
 * Runs a four-digit keypad lock screen backed by the passcode kept through PreferenceUtils. When
 * no passcode is stored, digits go first into newPass and then, after a confirm step, into
 * cofirmPass; a match saves it and a mismatch restarts creation. When a passcode exists, digits go
 * into inputPass, and after a short pause with the keys disabled, checkPassword compares them and
 * either moves on or shakes and resets. On success the screen just closes if the launching intent
 * carries a true "home" extra; otherwise it opens MainActivity first. updatePassUI mirrors the
 * current entry length in four dot images.
 */
package com.ixverix.vlock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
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

public class PasscodeActivity extends Activity implements
		android.view.View.OnClickListener {
	private TextView tvStatus;
	private TextView tvClear;
	/**
	 * Digit keys indexed by the digit they enter; onClick finds the pressed digit by matching the
	 * view id against this array.
	 */
	private RelativeLayout[] layoutNumber;
	private RelativeLayout layoutParrent;
	private RelativeLayout layoutShake;
	private ImageView ivPass1;
	private ImageView ivPass2;
	private ImageView ivPass3;
	private ImageView ivPass4;
	/**
	 * Set once newPass has four digits, so that later digits belong to the confirmation entry
	 * instead.
	 */
	private boolean isConfirm;
	/**
	 * Digits typed in unlock mode, at most four; checkPassword clears it after every check.
	 */
	private String inputPass;
	private String newPass;
	private String cofirmPass;
	private int numberOpen;
	private AdView mAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.passcode);
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest mRequest = new AdRequest.Builder().build();
		mAdView.loadAd(mRequest);
		// The banner is made visible from this listener once an ad has loaded.
		mAdView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				mAdView.setVisibility(View.VISIBLE);
			}

		});
		initUI();
		initControl();
		// An empty stored passcode selects create mode, otherwise unlock mode. onClick repeats
		// this test on every press, so saving a passcode switches the mode.
		if (PreferenceUtils.getInstance(this).getPassword().equals("")) {
			tvStatus.setText("Create New Passcode");

		} else {
			tvStatus.setText("Enter Passcode");

		}

	}

	@Override
	public void onPause() {
		// The ad view is paused before the superclass call here, resumed after it in onResume, and
		// destroyed before it in onDestroy.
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

	/**
	 * Initialize ui for activity. Add view from xm to this.
	 */
	private void initUI() {
		inputPass = "";
		newPass = "";
		cofirmPass = "";
		numberOpen = 0;
		tvStatus = (TextView) findViewById(R.id.txt_enter_password);
		tvClear = (TextView) findViewById(R.id.txt_delete);
		ivPass1 = (ImageView) findViewById(R.id.imgpass1);
		ivPass2 = (ImageView) findViewById(R.id.imgpass2);
		ivPass3 = (ImageView) findViewById(R.id.imgpass3);
		ivPass4 = (ImageView) findViewById(R.id.imgpass4);
		layoutShake = (RelativeLayout) findViewById(R.id.shakelayout);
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
		layoutParrent = (RelativeLayout) findViewById(R.id.lout_main_passcode);
		layoutParrent.setBackgroundResource(R.drawable.bg_passcode);
	}

	// Close the passcode screen whenever it is no longer visible
	@Override
	protected void onStop() {
		finish();
		super.onStop();
	}

	/**
	 * The back key does nothing, so the screen is left by a correct code, by a saved new code, or
	 * by being stopped.
	 */
	@Override
	public void onBackPressed() {}

	/**
	 * Initialize control for controls of activity
	 */
	private void initControl() {
		for (int i = 0; i < layoutNumber.length; i++) {
			layoutNumber[i].setOnClickListener(this);
			tvClear.setOnClickListener(this);

		}
	}

	/**
	 * sự kiện khi click vào các button.
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.txt_delete:
			// Takes off the last digit of the entry being typed, as ChangePasscodeActivity's
			// clear key does; an empty entry is left as it is.
			if (!PreferenceUtils.getInstance(this).getPassword().equals("")) {
				if (inputPass.length() > 0) {
					inputPass = inputPass.substring(0, inputPass.length() - 1);
					updatePassUI(inputPass.length());
				}
			} else if (isConfirm) {
				if (cofirmPass.length() > 0) {
					cofirmPass = cofirmPass.substring(0, cofirmPass.length() - 1);
					updatePassUI(cofirmPass.length());
				}
			} else if (newPass.length() > 0) {
				newPass = newPass.substring(0, newPass.length() - 1);
				updatePassUI(newPass.length());
			}
			break;
		default:
		
			// Scans the ten keys; the index of the matching key is the digit appended, so the key
			// at index 7 appends "7".
			for (int i = 0; i < layoutNumber.length; i++) {
				if (id == layoutNumber[i].getId()) {
					if (PreferenceUtils.getInstance(this).getPassword()
							.equals("")) {
						// The first four presses build newPass; later presses are kept out of it
						// by the length cap.
						if (newPass.length() < 4) {
							newPass += Integer.toString(i);
							updatePassUI(newPass.length());
						}
					
						// This block runs on the fourth digit and on every press after it. On the
						// fourth digit isConfirm is still false, so the else branch arms
						// confirmation and clears the dots; from the fifth press on, digits go to
						// cofirmPass.
						if (newPass.length() == 4) {
							tvStatus.setText("Confirm Passcode");
						
							if (isConfirm) {
								if (cofirmPass.length() < 4) {
									cofirmPass += Integer.toString(i);
									Log.d("Bao Long", "NewPass length: " + newPass.length());
									Log.d("Bao Long", "cofirmPass length: " + cofirmPass.length());
								}

								// Example: newPass "1234" with confirmation "1234" is saved, while
								// "1243" clears both entries and isConfirm, returning to the first
								// step with a shake, a 200 ms vibration and a toast.
								if (cofirmPass.length() == 4) {
									if (cofirmPass.equals(newPass)) {
										PreferenceUtils.getInstance(this)
												.setPassword(newPass);
										Toast.makeText(this,
												"Passcode change successfully",
												Toast.LENGTH_SHORT).show();
										// The "home" extra decides the exit: true just closes this
										// screen, and false opens MainActivity and then closes it.
										if (getIntent().getBooleanExtra("home",
												false))
											finish();
										else {
											Intent intent = new Intent(this,
													MainActivity.class);
											startActivity(intent);
											finish();
										}
									} else {
										cofirmPass = "";
										newPass = "";
										isConfirm = false;
										tvStatus.setText("Create new passcode");
										Animation ani = AnimationUtils
												.loadAnimation(this, 
														R.anim.shake);
										layoutShake.startAnimation(ani);
										Vibrator v1 = (Vibrator) this
												.getSystemService(Context.VIBRATOR_SERVICE);
										v1.vibrate(200);
										updatePassUI(cofirmPass.length());
										Toast.makeText(this,
												"Confirm passcode incorrect",
												Toast.LENGTH_SHORT).show();
									}

								}
								// Redraws the dots from the confirmation entry after each press,
								// so its first digit shows one filled dot.
								updatePassUI(cofirmPass.length());
							} else {
								isConfirm = true;
								ivPass1
										.setBackgroundResource(R.drawable.openpass);
								ivPass2
										.setBackgroundResource(R.drawable.openpass);
								ivPass3
										.setBackgroundResource(R.drawable.openpass);
								ivPass4
										.setBackgroundResource(R.drawable.openpass);
							}

						}
					} else {
						// In unlock mode, digits past the fourth are ignored.
						if (inputPass.length() < 4)
							inputPass += Integer.toString(i);
						updatePassUI(inputPass.length());
						if (inputPass.length() == 4) {
							// Keys stay disabled while the fourth dot shows for 250 ms, so no
							// extra digit can be added before the check; they are enabled again
							// just before checkPassword runs.
							for (int j = 0; j < layoutNumber.length; j++) {
								layoutNumber[j].setClickable(false);
							}
							// The Handler is created on the thread handling the click, so the
							// delayed check runs on that same thread.
							Handler mHandler = new Handler();
							mHandler.postDelayed(new Runnable() {

								@Override
								public void run() {
									for (int j = 0; j < layoutNumber.length; j++) {
										layoutNumber[j].setClickable(true);
									}
									checkPassword();
								}
							}, 250);

						}

					}
				}
			}
		}
	}

	/**
	 * Check input password
	 */
	private void checkPassword() {
		// Compares the full entry with the stored passcode. A match leaves the screen the same way
		// a saved new passcode does; a mismatch shakes the dot row, vibrates for 200 ms and shows
		// a toast.
		if (inputPass.equals(PreferenceUtils.getInstance(this).getPassword())) {

			if (getIntent().getBooleanExtra("home", false))
			{
				Log.d("Bao Long", "in finish");
				finish();
			}
			else {
				Intent intent = new Intent(this, MainActivity.class);
				startActivity(intent);
				Log.d("Bao Long", "in start activity");
				finish();
			}
		} else {

			Animation ani = AnimationUtils.loadAnimation(this,
					R.anim.shake);
			layoutShake.startAnimation(ani);
			Vibrator v = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
			v.vibrate(200);
			Toast.makeText(this, "Passcode Incorrect", Toast.LENGTH_SHORT)
					.show();
		}
		// Both outcomes clear the entry and its dots, so the next attempt starts from an empty
		// row.
		inputPass = "";
		updatePassUI(inputPass.length());

	}

	/**
	 * Hiển thị các trạng thái của password khi nhập.
	 */
	private void updatePassUI(int lenght) {
		// All four dots are reset first, and then the first lenght of them are filled. A value of
		// 2 fills ivPass1 and ivPass2, while 0 or any value above 4 leaves every dot open.
		ivPass1.setBackgroundResource(R.drawable.openpass);
		ivPass2.setBackgroundResource(R.drawable.openpass);
		ivPass3.setBackgroundResource(R.drawable.openpass);
		ivPass4.setBackgroundResource(R.drawable.openpass);
		switch (lenght) {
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
}
