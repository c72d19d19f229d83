/*
 * Lists the launcher apps except this one and lets a tap lock or unlock an app's package. Locked
 * packages are kept both in mArrPackage and through DefineQuery, and each tap updates both
 * together. onStart loads the apps on a background GetData task when the list is empty, and
 * onPostExecute hands the rows to the adapter on the main thread. On stop, the lock service is
 * started if any package is stored and stopped otherwise. The settings button shows an
 * interstitial if one is ready, then opens the settings screen.
 */
package com.ixverix.vlock;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ixverix.vlock.adapter.LauncheableAppAdapter;
import com.ixverix.vlock.model.LaunchableAppInfo;
import com.ixverix.vlock.service.LockAppService;
import com.ixverix.vlock.sqlite.daos.DefineQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class MainActivity extends Activity implements View.OnClickListener {

	/**
	 * Apps whose label is one of these also go to the docked list in loadApps.
	 */
	private static final HashSet<String> DEFAULT_DOCK_APPS = new HashSet<String>(
			Arrays.asList("Phone", "Browser", "People", "Messaging"));

	private ListView lvListApp;
	private ImageButton btnSetting;
	private ImageButton btnBack;
	private ArrayList<String> mArrPackage;
	private ArrayList<LaunchableAppInfo> mApplications;
	private ArrayList<LaunchableAppInfo> mDockedApplications;
	private LauncheableAppAdapter adapter;
	private AdView mAdView;
	private ProgressBar mProgressBar;
	private InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_app_layout);
		// initUI must run before initControl and before the banner load below, because it looks up
		// the list and ad views.
		initUI();
		initControl();
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest mAdRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(mAdRequest);
		
		
		AdRequest mRequest = new AdRequest.Builder().build();
		mAdView.loadAd(mRequest);
		mAdView.setAdListener(new AdListener() {

			public void onAdLoaded() {
				super.onAdLoaded();
				mAdView.setVisibility(View.VISIBLE);
			}

		});
		AppsLockerApplication application = (AppsLockerApplication) getApplication();
		application.sendScreenView("AppsLocker List App");
	}

	@Override
	protected void onStart() {
		super.onStart();
		// mApplications stays empty only until a load fills it, so a restart of the activity does
		// not scan the apps again.
		if (mApplications.isEmpty()) {
			new GetData().execute();
		}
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
		mAdView = (AdView) findViewById(R.id.adView1);
		mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
		mArrPackage = new ArrayList<String>();
		// Seeds the lock list from storage. The row flags in loadApps and the item click both read
		// this list.
		mArrPackage = DefineQuery.getInstance(this).getAllTask();
		btnSetting = (ImageButton) findViewById(R.id.btn_setting);
		btnBack = (ImageButton) findViewById(R.id.btn_back);
		lvListApp = (ListView) findViewById(R.id.lv_list_app);
		
		// init data list app
		mApplications = new ArrayList<LaunchableAppInfo>();
		
		adapter = new LauncheableAppAdapter(this, mApplications);
		lvListApp.setAdapter(adapter);
		btnSetting.setOnClickListener(this);
		btnBack.setOnClickListener(this);
	}

	@Override
	protected void onStop() {
		Intent serviceIntent = new Intent(MainActivity.this,
				LockAppService.class);
		// Reads storage again rather than mArrPackage, so the service runs only while at least one
		// package is stored.
		if (DefineQuery.getInstance(MainActivity.this).getAllTask().isEmpty()) {
			Log.d("Alex Doe", "stop service");
			stopService(serviceIntent);
		} else {
			Log.d("Alex Doe", "start service");
			startService(serviceIntent);
		}
		super.onStop();
	}

	private void initControl() {
		lvListApp.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parrent, View view,
					int position, long id) {
				// The position indexes mApplications, the list the adapter shows.
				LaunchableAppInfo info = mApplications.get(position);
				// A package not yet in the list is locked and inserted, and one already in it is
				// unlocked and deleted, which keeps the list and storage in step.
				if (mArrPackage.indexOf(info.getmPackage()) == -1) {
					info.setLock(true);
					mArrPackage.add(info.getmPackage());
					DefineQuery.getInstance(MainActivity.this).insertPackage(
							info.getmPackage());
				}

				else {
					info.setLock(false);
					mArrPackage.remove(info.getmPackage());
					DefineQuery.getInstance(MainActivity.this).delPackage(
							info.getmPackage());

				}
				// Redraws the rows so the changed lock flag shows.
				adapter.notifyDataSetChanged();
			}
		});
	}

	/**
	 * Runs on the GetData worker thread. It builds and returns its own rows rather than touching
	 * the adapter's list.
	 */
	private ArrayList<LaunchableAppInfo> loadApps() {
		final PackageManager packManager = this.getPackageManager();
		Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
		mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		List<ResolveInfo> apps = packManager.queryIntentActivities(mainIntent,
				0);
		// Rows come out ordered by the apps' display names.
		Collections.sort(apps, new ResolveInfo.DisplayNameComparator(
				packManager));
		// The rows go into a list of the load's own; onPostExecute puts them in mApplications on
		// the main thread.
		ArrayList<LaunchableAppInfo> rows = new ArrayList<LaunchableAppInfo>(apps.size());
		if (mDockedApplications == null) {
			mDockedApplications = new ArrayList<LaunchableAppInfo>();
		}
		if (apps != null) {

			for (ResolveInfo qinfo : apps) {
				// Skips this app's own package, so it never appears in the list.
				if (qinfo.activityInfo.applicationInfo.packageName
						.equals("com.ixverix.vlock"))
					continue;
				LaunchableAppInfo info = new LaunchableAppInfo(
						new ComponentName(
								qinfo.activityInfo.applicationInfo.packageName,
								qinfo.activityInfo.name));
				info.setLabel(qinfo.loadLabel(packManager));
				info.setIcon(qinfo.loadIcon(packManager));
				info.setmPackage(qinfo.activityInfo.applicationInfo.packageName);

				// A docked app is also added to mApplications, and like every row takes its lock
				// flag from mArrPackage.
				if (!mDockedApplications.contains(info)
						&& DEFAULT_DOCK_APPS.contains(info.getLabel())) {
					mDockedApplications.add(info);
				}
				// Example: if mArrPackage holds a package, every launcher row of that package
				// starts locked.
				if (mArrPackage.indexOf(qinfo.activityInfo.applicationInfo.packageName) == -1)
					info.setLock(false);
				else
					info.setLock(true);
				rows.add(info);
			}

		}
		return rows;
	}

	@Override
	public void onClick(View v) {
		final int id = v.getId();
		switch (id) {
		case R.id.btn_back:
			finish();
			break;
		case R.id.btn_setting:
			// The settings screen opens whether or not an interstitial was ready.
			if (mInterstitialAd.isLoaded()) {
				mInterstitialAd.show();
			}
			Intent intent = new Intent(MainActivity.this, SettingActivity.class);
			startActivity(intent);
			break;
		default:
			break;
		}

	}

	class GetData extends AsyncTask<Void, Void, ArrayList<LaunchableAppInfo>> {
		@Override
		protected ArrayList<LaunchableAppInfo> doInBackground(Void... params) {
			// Runs off the main thread, and its result goes to onPostExecute.
			return loadApps();
		}

		@Override
		protected void onPreExecute() {
			mProgressBar.setVisibility(View.VISIBLE);
			super.onPreExecute();
		}

		@Override
		protected void onPostExecute(ArrayList<LaunchableAppInfo> result) {
			// Replacing the contents instead of the reference keeps the adapter pointing at the
			// same list.
			mApplications.clear();
			mApplications.addAll(result);
			adapter.notifyDataSetChanged();
			mProgressBar.setVisibility(View.GONE);
			super.onPostExecute(result);
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
