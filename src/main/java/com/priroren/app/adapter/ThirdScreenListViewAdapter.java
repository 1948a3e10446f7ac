/*
 * Binds each matching recharge row to a list item that shows its amount, circle, offer details and
 * validity. Item views are recycled: one is inflated only when the ListView supplies none. Its
 * TextViews are cached in a holder stored as the view's tag, so later binds skip the lookups. The
 * adapter keeps the caller's list by reference.
 */
package com.priroren.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.priroren.app.R;
import com.priroren.app.model.ThirdScreenAdapterModel;

import java.util.List;

public class ThirdScreenListViewAdapter extends BaseAdapter 
{
	List<ThirdScreenAdapterModel> details;
	private LayoutInflater mInflater;

	public ThirdScreenListViewAdapter(List<ThirdScreenAdapterModel> details, Context context) 
	{
		this.details = details;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() 
	{
		return details.size();
	}

	@Override
	public Object getItem(int position) 
	{
		return details.get(position);
	}

	@Override
	public long getItemId(int position) 
	{
		// The position serves as the id, so ids shift if the list contents change.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		ThirdScreenAdapterModel detail = details.get(position);

		ViewHolder viewHolder;

		if (convertView == null) 
		{
			// Inflating without a parent means the layout params on the item layout's root are not
			// applied.
			convertView = mInflater.inflate(R.layout.adapter_item_third_screen, null);

			viewHolder = new ViewHolder();
			viewHolder.amount = convertView.findViewById(R.id.txtAmount);
			viewHolder.offerDetails = convertView.findViewById(R.id.txtOtherDetail);
			viewHolder.validity = convertView.findViewById(R.id.txtValidity);
			// The circle text is shown in the view with the txtTalktime id.
			viewHolder.circle = convertView.findViewById(R.id.txtTalktime);

			convertView.setTag(viewHolder);
		} 

		else 
		{
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Every field is set on each call, recycled or not, so a reused view never keeps text from
		// an earlier row.
		viewHolder.amount.setText(detail.getAmount());
		viewHolder.circle.setText(detail.getCircle());
		viewHolder.offerDetails.setText(detail.getDetails());
		viewHolder.validity.setText(detail.getValidity());

		return convertView;
	}

	private class ViewHolder 
	{
		TextView amount;
		TextView circle;
		TextView offerDetails;
		TextView validity;
		
	}
}
