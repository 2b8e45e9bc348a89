/*
 * Requests a link switch through PlaceORA for the current ORA entry number and, if a link name
 * comes back, saves the state with CheckORA.putType.
 */
package com.cyvidex.ora;

/**
 * 自动更换业务
 *
 */
public class AutoPlace
{
	/** 执行联网更换业务 */
	public static boolean excute()
	{
		CheckORA checkORA = new CheckORA();
		PlaceORA placeORA = new PlaceORA();
		
		String linkName = placeORA.place(String.valueOf(ORA.getInstance().getData()));
		
		if(!linkName.equals(""))
		{
			return checkORA.putType();
		}
		else
		{
			return false;
		}
	}
}
