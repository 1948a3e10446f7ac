/*
 * Gives its subclasses two helpers to call once their layout is set, since both look views up by
 * id. setupAdmob loads a banner into the adView view. share makes this activity the click listener
 * of btnShare. onClick then opens a chooser with the share text.
 */
package com.priroren.app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * The base of both screens: it loads the ad banner and handles the share button.
 */
public class BaseActivity extends Activity implements OnClickListener {

	protected void setupAdmob() {
		AdView adView = findViewById(R.id.adView);
		adView.loadAd(new AdRequest.Builder().build());
	}

	protected void share() {
		findViewById(R.id.btnShare).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.btnShare:
			Intent send = new Intent(Intent.ACTION_SEND);
			send.setType("text/plain");
			send.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text));
			// createChooser wraps the send intent so that a picker titled with R.string.share
			// appears. That picker lists the apps that accept plain text.
			startActivity(Intent.createChooser(send, getString(R.string.share)));
			break;

		default:
			break;
		}
	}
}
