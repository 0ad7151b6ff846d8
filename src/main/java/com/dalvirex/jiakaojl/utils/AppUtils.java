/*
 * Converts between dp and pixels using the screen density, and reads the display's pixel width and
 * height from the window manager.
 */
package com.dalvirex.jiakaojl.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 说明：app工具类
 */
public class AppUtils
{

	/**
	 * 说明：像素和dp转换
	 */
	public static int dp2px(Context context, float dipValue)
	{
		try
		{
			final float scale = context.getResources().getDisplayMetrics().density;
			// Adding 0.5 before the int cast rounds positive values to the nearest pixel; for
			// example, at density 2.0, 10.25dp gives 20.5 + 0.5 = 21.
			return (int) (dipValue * scale + 0.5f);
		} catch (Exception e)
		{
			// If the density cannot be read, the value is returned unscaled, as if the density
			// were 1.
			return (int) dipValue;
		}
	}

	public static int px2dp(Context context, float pxValue)
	{
		try
		{
			final float scale = context.getResources().getDisplayMetrics().density;
			return (int) (pxValue / scale + 0.5f);
		} catch (Exception e)
		{
			return (int) pxValue;
		}
	}

	public static int getPhoneWidthPixels(Context context)
	{

		WindowManager windowMgr = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		// Without a window manager the metrics are never filled in, so the method returns 0.
		if (windowMgr != null)
		{
			windowMgr.getDefaultDisplay().getMetrics(metrics);
		}
		return metrics.widthPixels;
	}

	public static int getPhoneHeightPixels(Context context)
	{
		WindowManager windowMgr = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		if (windowMgr != null)
		{
			windowMgr.getDefaultDisplay().getMetrics(metrics);
		}
		return metrics.heightPixels;
	}
}
