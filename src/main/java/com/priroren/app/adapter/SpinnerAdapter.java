/*
 * Adds nothing to ArrayAdapter: the context, row layout id and list go straight to it, and it
 * shows one string per row.
 */
package com.priroren.app.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Shows a list of strings in a spinner, for both the circle and the amount spinner.
 */
public class SpinnerAdapter extends ArrayAdapter<String>
{
	public SpinnerAdapter(Context context, int resource, List<String> items)
	{
		super(context, resource, items);
	}
}
