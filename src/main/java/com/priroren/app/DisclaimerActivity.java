/*
 * Inflates the activity_disclaimer layout and nothing more; because it extends Activity directly,
 * it has no banner or share handling.
 */
package com.priroren.app;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the disclaimer text.
 */
public class DisclaimerActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_disclaimer);
	}
}
