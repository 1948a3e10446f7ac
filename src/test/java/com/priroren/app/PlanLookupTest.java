/*
 * Drives the plan lookup through the app's own screens in Robolectric. launch starts the first
 * screen from the package's launcher intent. showPlans picks spinner positions, clicks Go and
 * builds the plans screen from the intent Go fired. changeStoredPlans edits the app's database
 * before a screen reads it. The expected circles, amounts and rows are the data the app ships, so
 * these tests break if that data changes.
 */
package com.priroren.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.Adapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.priroren.app.constant.ConstantVariables;
import com.priroren.app.database.FreeChargeDatasource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlanLookupTest {

	/** Starts the app from the launcher intent that the package manager gives for it. */
	static SecondScreenActivity launch() {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.priroren.app");
		// Fails here, before any screen is built, if the launcher activity is not
		// SecondScreenActivity.
		assertEquals(SecondScreenActivity.class.getName(), launcher.getComponent().getClassName());
		// setup() runs the create, start and resume steps, so the screen is fully built when this
		// returns.
		return Robolectric.buildActivity(SecondScreenActivity.class, launcher).setup().get();
	}

	/** Picks a circle and an amount, presses Go and starts the plans screen from its intent. */
	static ThirdScreenActivity showPlans(SecondScreenActivity first, int circle, int amount) {
		first.spnCircle.setSelection(circle);
		// Idling delivers the circle spinner's selection callback, which refills the amount list;
		// selecting the amount before that would pick from the old list.
		shadowOf(Looper.getMainLooper()).idle();
		first.spnAmount.setSelection(amount);
		first.btnGo.performClick();
		// The shadow records the intent instead of launching it, and this call removes and returns
		// the earliest recorded one.
		Intent next = shadowOf(first).getNextStartedActivity();
		assertEquals(ThirdScreenActivity.class.getName(), next.getComponent().getClassName());
		// The new screen receives the extras that Go put on the intent, just as it would on a
		// device.
		return Robolectric.buildActivity(ThirdScreenActivity.class, next).setup().get();
	}

	/** Lets the app copy its database, then changes the stored plans before the app reads them. */
	private static void changeStoredPlans(String sql) {
		Context app = RuntimeEnvironment.getApplication();
		// Building the data source makes the app copy its database file, so the edit below lands
		// in the file the screens will read.
		new FreeChargeDatasource(app);
		SQLiteDatabase db = SQLiteDatabase.openDatabase(
				app.getDatabasePath(ConstantVariables.DATABASE_NAME).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
		db.execSQL(sql);
		db.close();
	}

	private static List<String> items(Adapter adapter) {
		List<String> items = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			// toString gives back the plain String that each spinner item holds.
			items.add(adapter.getItem(i).toString());
		}
		return items;
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void firstScreenListsTheShippedCircles() {
		SecondScreenActivity first = launch();
		// This order fixes the positions used elsewhere: 0 is Delhi and 1 is Mumbai.
		assertEquals(Arrays.asList("Delhi", "Mumbai", "Karnataka"), items(first.spnCircle.getAdapter()));
	}

	@Test
	public void eachCircleShowsItsOwnAmounts() {
		SecondScreenActivity first = launch();
		// Before any pick, Delhi is selected and its amounts are listed; selecting position 1,
		// Mumbai, changes them.
		assertEquals(Arrays.asList("10", "98", "199"), items(first.spnAmount.getAdapter()));
		first.spnCircle.setSelection(1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("20", "155", "299"), items(first.spnAmount.getAdapter()));
	}

	@Test
	public void goListsThePlansOfTheCircleAndAmount() {
		// Positions 0 and 2 stand for Delhi and 199 in the lists above.
		ThirdScreenActivity plans = showPlans(launch(), 0, 2);
		assertEquals(View.VISIBLE, plans.lvDetail.getVisibility());
		List<String> shown = new ArrayList<String>();
		for (int i = 0; i < plans.lvDetail.getAdapter().getCount(); i++) {
			View row = plans.lvDetail.getAdapter().getView(i, null, plans.lvDetail);
			// The rows show the circle in txtTalktime, as the expected strings below show:
			// "199|Delhi|…".
			shown.add(text(row, R.id.txtAmount) + "|" + text(row, R.id.txtTalktime) + "|"
					+ text(row, R.id.txtOtherDetail) + "|" + text(row, R.id.txtValidity));
		}
		assertEquals(Arrays.asList("199|Delhi|Unlimited calls, 1 GB/day|28 days",
				"199|Delhi|Unlimited calls, 1.5 GB/day, 100 SMS/day|24 days"), shown);
	}

	@Test
	public void storedValuesWithSurroundingSpacesStillMatch() {
		// Pads both columns, so Delhi becomes " Delhi ". The screens must still list "10" and find
		// both Delhi 199 plans.
		changeStoredPlans("UPDATE recharge SET circle = ' ' || circle || ' ', amount = ' ' || amount || ' '");
		SecondScreenActivity first = launch();
		assertEquals(Arrays.asList("10", "98", "199"), items(first.spnAmount.getAdapter()));
		assertEquals(2, showPlans(first, 0, 2).lvDetail.getAdapter().getCount());
	}

	@Test
	public void goWithNothingToPickStaysOnTheFirstScreen() {
		// With no rows both spinners are empty, and Go has nothing to send.
		changeStoredPlans("DELETE FROM recharge");
		SecondScreenActivity first = launch();
		first.btnGo.performClick();
		// null means Go started no activity at all.
		assertNull(shadowOf(first).getNextStartedActivity());
	}

	@Test
	public void noMatchShowsTheEmptyText() {
		// Built with no intent, so no circle or amount arrives and nothing can match.
		ThirdScreenActivity plans = Robolectric.buildActivity(ThirdScreenActivity.class).setup().get();
		// The list is hidden entirely rather than left visible and empty.
		assertEquals(View.GONE, plans.lvDetail.getVisibility());
		assertEquals(View.VISIBLE, plans.findViewById(R.id.txtEmpty).getVisibility());
	}
}
