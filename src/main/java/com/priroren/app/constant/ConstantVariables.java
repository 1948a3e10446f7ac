/*
 * Holds the names shared across the app: the database file and version, the table and the column
 * names the queries read, and the intent extra keys passed from the selection screen to the detail
 * screen.
 */
package com.priroren.app.constant;

public class ConstantVariables
{
	public static final int DATABASE_VERSION = 2;
	public static final String DATABASE_NAME = "dthrecharge.db";
	/**
	 * This value is passed to getRechargeDetails as its operator argument.
	 */
	public static final String OPERATOR = "Airtel";
	public static final String VERSION_CODE = "version_code";
	
	public static final String COLUMN_AMOUNT = "amount";
	public static final String COLUMN_CIRCLE = "circle";
	public static final String COLUMN_TALKTIME = "talktime";
	public static final String COLUMN_VALIDITY = "validity";
	public static final String COLUMN_OFFER_DETAILS = "offerdetails";
	/**
	 * The extra keys have the same text as the column names, but they are separate constants, so
	 * either one can change without the other.
	 */
	public static final String EXTRA_CIRCLE = "circle";
	public static final String EXTRA_AMOUNT = "amount";

	public static final String COLUMN_ID = "_id";
	public static final String TABLE_RECHARGE_PLAN = "recharge";
	
	public static final String EXTRA_RECHARGE = "recharge";
	public static final String COLUMN_OPERATOR = "operator";
	public static final String COLUMN_RECHARGE = "recharge";


}
