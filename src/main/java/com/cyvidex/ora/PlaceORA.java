/*
 * Switches the local tnsnames.ora to another link. place sends a GET to the URL chosen by
 * UrlSelecter plus /ora.do with a type header, and on a 200 reply takes the linkName header as the
 * new ORA entry number. It then tries each alternative from ORA.getHosts, copying
 * ORA/tnsnames-<type>.ora over the client file with placeORA and setting that type as ORA's sign.
 * The returned link is the last one that both passed the host check and copied, or an empty
 * string.
 */
package com.cyvidex.ora;

import com.cyvidex.host.HostChecker;
import com.cyvidex.host.UrlSelecter;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.methods.GetMethod;

/**
 * ORA文件替换类
 *
 */
public class PlaceORA
{
	/** 构造方法 */
	public PlaceORA()
	{
	}
	
	/** 获取网络ORA */
	public String place(String type)
	{
		String result = "";
		
		/* 创建client客户端 */
		HttpClient client = new HttpClient();
		
		/* 创建get请求 */
		GetMethod getMethod = null;
		
		/* 读取可用主机 */
		String url = UrlSelecter.getURL();
		
		if(!url.equals(""))
		{
			/* 向服务器发送请求 */
			getMethod = new GetMethod(url + "/ora.do");
			getMethod.setRequestHeader("type", type);
			try
			{
				int code = client.executeMethod(getMethod);
				
				/* 服务器反馈 */
				if(code == HttpStatus.SC_OK)
				{
					Header header = getMethod.getResponseHeader("linkName");
					
					String linkName = header == null ? "" : header.getValue();
					
					// The header must hold an integer; data is set before getHosts is called
					// because getHosts lists the hosts of entry number data.
					if(!linkName.equals(""))
					{
						/* 修改data */
						ORA.getInstance().setData(Integer.valueOf(linkName));
						
						/* 获取服务器列表 */
						String addresses = ORA.getInstance().getHosts();
						
						if(!addresses.equals(""))
						{
							String []host = addresses.split(";");
							
							for(int i=0;i<host.length;i++)
							{
								String []server = host[i].split(":");
								
								if(HostChecker.isHostConnectable(server[1], Integer.valueOf(server[2])) && this.placeORA(server[0]))
								{
									ORA.getInstance().setSign(server[0]);
									result = server[0];
								}
							}
						}
					}
				}
			}
			catch (HttpException e)
			{
				e.printStackTrace();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		
		return result;
	}
	
	/** 拷贝ORA文件 */
	public boolean placeORA(String linkName)
	{
		boolean result = false;
		
		/* 服务器ORA文件路径 */
		String fromPath = System.getProperty("user.dir") + "/ORA/tnsnames-" + linkName + ".ora";
		fromPath = fromPath.replaceAll("%20", " ");
		
		/* 客户端ORA文件路径 */
		String path = System.getenv("Path");
		
		int index1 = path.indexOf("ora90");
		
		if(index1 >= 0)
		{
			// Takes the Path segment holding ora90. With Path C:\x;D:\oracle\ora90\bin the prefix
			// D:\oracle\ becomes D:\oracle\ora90/network/ADMIN/tnsnames.ora; with no earlier
			// semicolon the segment starts at 0.
			int index2 = path.lastIndexOf(";", index1) + 1;
			
			String toPath = path.substring(index2, index1) + "ora90/network/ADMIN/tnsnames.ora";
			
			if(!Files.exists(Paths.get(toPath)))
			{
				try
				{
					Files.createFile(Paths.get(toPath));
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
			
			try
			{
				Files.copy(Paths.get(fromPath), 
						Paths.get(toPath),
						StandardCopyOption.REPLACE_EXISTING,
						StandardCopyOption.COPY_ATTRIBUTES);
				
				result = true;
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		
		return result;
	}
}
