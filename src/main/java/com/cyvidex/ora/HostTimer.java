/*
 * Singleton watchdog for the current link's host. start cancels any running timer and schedules a
 * task that runs at once and then every 3000 ms. Each run checks ORA's current host:port, clearing
 * the failure count on success and otherwise incrementing it; a missing host counts as a failure.
 * After more than ten consecutive failures the task stops itself and picks the first accepted
 * alternative from ORA.getHosts, opening a PlaceFrame with that link type or a WarnFrame if none
 * passes.
 */
package com.cyvidex.ora;

import com.cyvidex.frame.PlaceFrame;
import com.cyvidex.frame.WarnFrame;
import com.cyvidex.host.HostChecker;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 定时任务
 *
 */
public class HostTimer
{
	/* 单例创建 */
	private static HostTimer instance;
	
	/** 获取实例 */
	public static HostTimer getInstance()
	{
		return HostTimer.instance;
	}
	
	/* 创建定时器 */
	private Timer timer;
	
	private TimerTask work;
	
	/* 错误计数器 */
	private Integer count;
	
	static
	{
		HostTimer.instance = new HostTimer();
	}
	
	/** 构造函数 */
	public HostTimer()
	{
		this.timer = null;
		this.work = null;
		this.count = 0;
	}
	
	/** 开始检测 */
	public void start()
	{	
		/* 停止原任务 */
		this.stop();
		
		/* 创建定时器 */
		this.timer = new Timer();
		
		/* 创建任务 */
		this.work = new TimerTask()
		{	
			@Override
			public void run()
			{
				if(HostTimer.this.checkORA())
				{
					count = 0;
				}
				else
				{
					// The eleventh straight failure, about 30 seconds after the first at the 3000
					// ms period, triggers the switch.
					count++;
					/* 连续失败超过10次 */
					if(count > 10)
					{
						/* 停止当前任务 */
						HostTimer.this.stop();
						
						/* 切换服务器 */
						String type = chooseORA();
						
						if(!type.equals(""))
						{
							new PlaceFrame(type);
						}
						else
						{
							new WarnFrame();
						}
					}
				}
			}
		};
		
		/* 开启定时任务 */
		this.timer.schedule(this.work,0,3000);
	}
	
	/** 中止检测 */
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
	}
	
	/** 重置检测 */
	public void reset()
	{
		this.count = 0;
	}
	
	/** 检测服务器是否正常 */
	private boolean checkORA()
	{
		/* 获取服务器地址 */
		String address = ORA.getInstance().getHost();
		
		// The host is expected as "host:port"; null when the selected type has no host.
		if(address != null && !address.equals(""))
		{			
			/* 测试服务器 */
			String []host = address.split(":");
			
			return HostChecker.isHostConnectable(host[0], Integer.valueOf(host[1]));
		}
		else
		{
			return false;
		}
	}
	
	/** 切换服务器 */
	private String chooseORA()
	{
		String linkName = "";
		
		/* 获取服务器集合 */
		String addresses = ORA.getInstance().getHosts();
		
		if(!addresses.equals(""))
		{
			String []host = addresses.split(";");
			
			for(int i=0;i<host.length;i++)
			{
				String []server = host[i].split(":");
				
				// Entries come from ORA.getHosts as type:host:port, so server[0] is the link type,
				// and server[1] and server[2] are the host and port.
				if(HostChecker.isHostConnectable(server[1], Integer.valueOf(server[2])))
				{
					linkName = server[0];
					break;
				}
			}
		}
		
		return linkName;
	}
}
