// Stand-in for the Google Mobile Ads SDK's banner view, which Maven Central does not serve. It
// fetches no ad: loading a request shows a plain placeholder label where the banner would be.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		// Ignores the request and only sets fixed text, whereas the real SDK's AdView sends the
		// request to the ad network and shows the banner it returns.
		setText("Ad");
	}
}
