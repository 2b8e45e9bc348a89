package com.cyvidex.host;

import java.io.File;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * URL选择器
 *
 */
public class UrlSelecter
{
	/** 获取可用URL */
	public static String getURL()
	{
		// Stays empty when the file cannot be read or no listed host answers.
		String result = "";
		
		/* 读取xml文件配置 */
		String pathString = System.getProperty("user.dir") + "/Html/html.xml";
		pathString = pathString.replaceAll("%20", " ");
		
		/* 读取解析器 */
		SAXReader saxReader = new SAXReader();
		saxReader.setEncoding("UTF-8");
		
		String url = "";
		
		try
		{
			/* 读入文件 */
			Document document = saxReader.read(new File(pathString));
			
			Element element = document.elementByID("url");
			url = element.getText();
		}
		catch (DocumentException e)
		{
			e.printStackTrace();
		}
		
		if(!url.equals(""))
		{
			String []urlList = url.split(";");
			
			for(int i=0;i<urlList.length;i++)
			{
				String []list = urlList[i].split(":");
				if(HostChecker.isHostConnectable(list[0], Integer.valueOf(list[1])))
				{
					result = "http://" + urlList[i];
				}
			}
			
			return result;
		}
		else
		{
			return result;
		}
	}
}
