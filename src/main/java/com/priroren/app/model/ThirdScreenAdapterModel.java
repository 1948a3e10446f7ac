/*
 * Holds one plan's amount, circle, details and validity as plain strings, each null until its
 * setter runs. Nothing is checked, trimmed or parsed, so an amount stays text such as "199". There
 * is no equals override, so two objects with the same fields are still unequal.
 */
package com.priroren.app.model;

/**
 * One recharge plan row, as read by FreeChargeDatasource and shown by ThirdScreenListViewAdapter.
 */
public class ThirdScreenAdapterModel
{
	private String amount;
	private String circle;
	private String details;
	private String validity;

	public String getAmount()
	{
		return amount;
	}

	public void setAmount(String amount)
	{
		this.amount = amount;
	}

	public String getCircle()
	{
		return circle;
	}

	public void setCircle(String circle)
	{
		this.circle = circle;
	}

	public String getDetails()
	{
		return details;
	}

	public void setDetails(String details)
	{
		this.details = details;
	}

	public String getValidity()
	{
		return validity;
	}

	public void setValidity(String validity)
	{
		this.validity = validity;
	}
}
