/*
 * Singleton that runs AutoPlace.excute at once and then every 60000 ms on its own Timer thread.
 * start first stops any running schedule, and sign reports whether start was called more recently
 * than stop.
 */
package com.cyvidex.ora;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 自动切换业务定时器
 * 单例
 *
 */
public class PlaceTimer
{
	/* 单体 */
	private static PlaceTimer instance;
	
	static
	{
		PlaceTimer.instance = new PlaceTimer();
	}
	
	/** 创建实例 */
	public static PlaceTimer getInstance()
	{
		return PlaceTimer.instance;
	}
	
	/* 标识定时器是否开启 */
	private boolean sign;
	
	/* 创建定时器 */
	private Timer timer;
	
	/* 定时任务 */
	private TimerTask work;
	
	/** 构造方法 */
	public PlaceTimer()
	{
		this.sign = false;
		this.timer = null;
		this.work = null;
	}
	
	/** 开启自动切换业务 */
	public void start()
	{
		// Cancelling first keeps repeated start calls from leaving two timers running.
		this.stop();
		
		this.timer = new Timer();
		
		this.work = new TimerTask()
		{
			@Override
			public void run()
			{
				AutoPlace.excute();
			}
		};
		
		this.timer.schedule(this.work,0,60000);
		
		this.sign = true;
	}
	
	/** 结束自动切换业务 */
	public void stop()
	{
		if(this.work!=null)
		{
			this.work.cancel();
		}
		
		if(this.timer!=null)
		{
			this.timer.cancel();
		}
		
		this.sign = false;
	}
	
	/** 获取标志 */
	public boolean getSign()
	{
		return this.sign;
	}
}
