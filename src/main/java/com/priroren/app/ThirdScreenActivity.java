/*
 * Shows every recharge row that matches the circle and amount passed in by intent, or a message in
 * place of the list when none match. The datasource is opened and queried once in onCreate and
 * closed in onPause. The list adapter receives the query result directly.
 */
package com.priroren.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.priroren.app.adapter.ThirdScreenListViewAdapter;
import com.priroren.app.constant.ConstantVariables;
import com.priroren.app.database.FreeChargeDatasource;
import com.priroren.app.model.ThirdScreenAdapterModel;

import java.util.List;

public class ThirdScreenActivity extends BaseActivity
{
	ListView lvDetail;
	List<ThirdScreenAdapterModel> rechargeDetails;
	FreeChargeDatasource database;
	TextView txtEmpty;
	
	private TextView _disclaimer;
	Button backbtn;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_third_screen);

		backbtn = findViewById(R.id.backbtn);
		backbtn.setVisibility(View.VISIBLE);
		backbtn.setOnClickListener(this);
		
		String circle = getIntent().getStringExtra(ConstantVariables.EXTRA_CIRCLE);
		String amount = getIntent().getStringExtra(ConstantVariables.EXTRA_AMOUNT);
		
		database = new FreeChargeDatasource(getApplicationContext());
		// The only query runs just below, so the connection is opened here rather than in
		// onResume, and onPause closes it.
		database.open();
		
		// Circle and amount are matched by equality, so the extras must equal the stored values
		// once those are trimmed.
		rechargeDetails = database.getRechargeDetails(ConstantVariables.OPERATOR, circle, amount);
		
		// The query returns an empty list rather than null when nothing matches. A missing extra
		// reaches the query as the text "null", which matches no row, so this case also ends in
		// the else branch.
		if(rechargeDetails != null && rechargeDetails.size() > 0)
		{
			lvDetail = findViewById(R.id.lvRechargePlan);
			ThirdScreenListViewAdapter adapter = new ThirdScreenListViewAdapter(rechargeDetails, this);
			lvDetail.setAdapter(adapter);
			adapter.notifyDataSetChanged();
		}
		else
		{
			lvDetail = findViewById(R.id.lvRechargePlan);
			txtEmpty = findViewById(R.id.txtEmpty);
			// The list is hidden so only the message takes its place on screen.
			txtEmpty.setVisibility(View.VISIBLE);
			lvDetail.setVisibility(View.GONE);
		}
		
		setupAdmob();
		share();
		_disclaimer = findViewById(R.id.txtDisclaimer);

		_disclaimer.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent i = new Intent(ThirdScreenActivity.this, DisclaimerActivity.class);
				startActivity(i);
			}
		});
	}
	
	@Override
	protected void onResume() 
	{
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		// Only the back button is registered with this listener on this screen.
		super.onClick(v);
		switch (v.getId()) {
		
		case R.id.backbtn:
			onBackPressed();
			break;
			
		default:
			break;
		}
	}
	   
	@Override
	protected void onPause() 
	{
		super.onPause();
		database.close();
	}
}
