/*
 * Checks the parts both screens share by running each check on the first screen and on a plans
 * screen for positions 0 and 0. PlanLookupTest's helpers open both, so both start as they do in
 * the app. The disclaimer, back and share views are clicked directly. Each check then reads the
 * recorded next intent or the finishing state.
 */
package com.priroren.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SharedScreenPartsTest {

	/** Both screens, each started as the app starts it. */
	private static List<Activity> screens() {
		SecondScreenActivity first = PlanLookupTest.launch();
		// showPlans already removed Go's recorded intent, so each loop starts with no intent
		// pending from the first screen.
		return Arrays.asList(first, PlanLookupTest.showPlans(first, 0, 0));
	}

	@Test
	public void disclaimerLinkOpensTheDisclaimerText() {
		for (Activity screen : screens()) {
			screen.findViewById(R.id.txtDisclaimer).performClick();
			Intent next = shadowOf(screen).getNextStartedActivity();
			assertEquals(DisclaimerActivity.class.getName(), next.getComponent().getClassName());
			Activity disclaimer = Robolectric.buildActivity(DisclaimerActivity.class, next).setup().get();
			// The content frame wraps the inflated layout, so its first child must be the
			// disclaimer TextView itself for this cast to hold.
			ViewGroup content = disclaimer.findViewById(android.R.id.content);
			assertEquals(disclaimer.getString(R.string.disclaimer_text),
					((TextView) content.getChildAt(0)).getText().toString());
		}
	}

	@Test
	public void backFinishesTheScreen() {
		for (Activity screen : screens()) {
			screen.findViewById(R.id.backbtn).performClick();
			// isFinishing turns true as soon as finish() is called, even though Robolectric does
			// not destroy the activity here.
			assertTrue(screen.isFinishing());
		}
	}

	@Test
	public void shareOffersTheShareText() {
		for (Activity screen : screens()) {
			screen.findViewById(R.id.btnShare).performClick();
			Intent chooser = shadowOf(screen).getNextStartedActivity();
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			// The send intent sits inside the chooser as EXTRA_INTENT, where createChooser put it.
			Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, send.getAction());
			assertEquals("text/plain", send.getType());
			assertEquals(screen.getString(R.string.share_text), send.getStringExtra(Intent.EXTRA_TEXT));
		}
	}
}
