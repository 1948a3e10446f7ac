// Stand-in for the Google Mobile Ads SDK's AdRequest, which Maven Central does not serve. It asks
// no ad server: it only carries a request from the Builder to AdView.loadAd.
package com.google.android.gms.ads;

public class AdRequest {

	private AdRequest() {
	}

	public static class Builder {

		public AdRequest build() {
			// Every request built here is empty; the real SDK's Builder can also add targeting
			// such as keywords before build.
			return new AdRequest();
		}
	}
}
