/*
 * Probes a TCP host and port with a two-second connect timeout. Any failure or timeout gives
 * false, and the socket is closed in every case, with close errors ignored.
 */
package com.cyvidex.host;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * 主机检测
 *
 */
public class HostChecker
{
	/** 检测主机端口是否可连接 */
	public static boolean isHostConnectable(String host, int port)
	{
		Socket socket = new Socket();
		
		try
		{
			/* 2秒内未连通即为不可用 */
			socket.connect(new InetSocketAddress(host, port), 2000);
			
			return true;
		}
		catch (IOException e)
		{
			return false;
		}
		finally
		{
			try
			{
				socket.close();
			}
			catch (IOException e)
			{
			}
		}
	}
}
