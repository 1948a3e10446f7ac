/*
 * Lets the user pick a circle and then an amount from two dropdowns filled from the bundled
 * recharge database, and opens the detail screen with both choices. The datasource is opened in
 * onResume and closed in onPause. initSpinner runs right after each open, so both lists are
 * rebuilt whenever the screen returns. Selecting a circle queries the amounts for it and replaces
 * the second spinner's adapter. Go hands the two selected strings on as intent extras.
 */
package com.priroren.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.priroren.app.adapter.SpinnerAdapter;
import com.priroren.app.constant.ConstantVariables;
import com.priroren.app.database.FreeChargeDatasource;

import java.util.List;

public class SecondScreenActivity extends BaseActivity {

	ImageButton btnGo;
	Spinner spnCircle, spnAmount;

	private List<String> listCircle, listAmount;
	FreeChargeDatasource database;
	private TextView _disclaimer;
	
	Button backbtn;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_second_screen);

		backbtn = findViewById(R.id.backbtn);
		backbtn.setVisibility(View.VISIBLE);
		backbtn.setOnClickListener(this);
		
		btnGo = findViewById(R.id.btnGo);
		
		spnCircle = findViewById(R.id.spnCircle);
		spnAmount = findViewById(R.id.spnAmount);

		_disclaimer = findViewById(R.id.txtDisclaimer);

		_disclaimer.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent i = new Intent(SecondScreenActivity.this, DisclaimerActivity.class);
				startActivity(i);
			}
		});

		btnGo.setOnClickListener(this);

		// Building the datasource copies the bundled database file on first run, but no query can
		// run until open() is called in onResume.
		database = new FreeChargeDatasource(getApplicationContext());

		setupAdmob();
		share();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Opening here and closing in onPause keeps the connection tied to the visible screen, and
		// initSpinner must follow the open because it queries at once.
		database.open();
		initSpinner();
	}

	private void initSpinner() {

		// Circles come back distinct and trimmed, so each one appears once; an empty table leaves
		// both spinners empty and Go then does nothing.
		listCircle = database.getCircles();
		SpinnerAdapter circleAdapter = new SpinnerAdapter(this, android.R.layout.simple_spinner_item, listCircle);
		circleAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnCircle.setAdapter(circleAdapter);

		// Reload the amounts whenever a different circle is chosen
		spnCircle.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

				// The selected text is the trimmed circle from getCircles, and getAmounts compares
				// it against the trimmed column, so padded stored values still match.
				listAmount = database.getAmounts(spnCircle.getSelectedItem().toString());
				SpinnerAdapter amountAdapter = new SpinnerAdapter(SecondScreenActivity.this, android.R.layout.simple_spinner_item, listAmount);
				amountAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				spnAmount.setAdapter(amountAdapter);
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
	}

	@Override
	protected void onPause() {
		super.onPause();
		database.close();
	}

	@Override
	public void onClick(View v) {
		// The base class sees every click first; this switch then reacts only to the two buttons
		// registered in onCreate.
		super.onClick(v);
		switch (v.getId()) {

		case R.id.btnGo:
			// Go does nothing until both spinners have a selection. The extras carry the displayed
			// strings, which ThirdScreenActivity uses directly as query values.
			if (spnCircle.getSelectedItem() == null || spnAmount.getSelectedItem() == null) {
				break;
			}
			Intent i = new Intent(this, ThirdScreenActivity.class);
			i.putExtra(ConstantVariables.EXTRA_CIRCLE, spnCircle.getSelectedItem().toString());
			i.putExtra(ConstantVariables.EXTRA_AMOUNT, spnAmount.getSelectedItem().toString());
			startActivity(i);
			break;

		case R.id.backbtn:
			onBackPressed();
			break;
			
		default:
			break;

		}
	}

	   
}
