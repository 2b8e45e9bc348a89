/*
 * Saves and reads ORA/ora.xml under the working directory. putType overwrites the file with
 * ORA.getXML, then resets and restarts HostTimer and opens a HintFrame. It returns true only when
 * all of that finishes without an exception. getType and getName read the file back: they take the
 * entry number from the element with ID data, then read the type or name element with that number
 * appended.
 */
package com.cyvidex.ora;

import com.cyvidex.frame.HintFrame;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * 标签查看类
 *
 */
public class CheckORA
{
	/** 写入标签 */
	public boolean putType()
	{
		boolean sign = false;
		OutputStreamWriter write = null;
		
		try
		{
			String path = System.getProperty("user.dir") + "/ORA/ora.xml";
			path = path.replaceAll("%20", " ");
			
			write = new OutputStreamWriter(new FileOutputStream(new File(path)), "UTF-8");
			
			write.write(ORA.getInstance().getXML());
			
			write.close();
			
			// Zeroing the failure count before start means the restarted checks do not inherit
			// failures from the previous link.
			HostTimer.getInstance().reset();
			
			HostTimer.getInstance().start();
			
			new HintFrame();
			
			sign = true;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			if(write != null)
			{
				try
				{
					write.close();
				}
				catch (Exception e)
				{
				}
			}
		}
		
		return sign;
	}
	
	/** 读取类型 */
	public String getType()
	{
		/* 读取xml文件配置 */
		String pathString = System.getProperty("user.dir") + "/ORA/ora.xml";
		pathString = pathString.replaceAll("%20", " ");
		
		/* 读取解析器 */
		SAXReader saxReader = new SAXReader();
		saxReader.setEncoding("UTF-8");
		
		/* 读入文件 */
		Document document;
		String type = "";
		
		try
		{
			document = saxReader.read(new File(pathString));
			
			// With data text 2, this looks up the element with ID type2.
			Element element = document.elementByID("type" + document.elementByID("data").getText());
			
			type = element.getText();
		}
		catch (DocumentException e)
		{
			e.printStackTrace();
		}
		
		return type;
	}
	
	/** 读取文件名 */
	public String getName()
	{
		/* 读取xml文件配置 */
		String pathString = System.getProperty("user.dir") + "/ORA/ora.xml";
		pathString = pathString.replaceAll("%20", " ");
		
		/* 读取解析器 */
		SAXReader saxReader = new SAXReader();
		saxReader.setEncoding("UTF-8");
		
		/* 读入文件 */
		Document document;
		String name = "";
		
		try
		{
			document = saxReader.read(new File(pathString));
			
			Element element = document.elementByID("name" + document.elementByID("data").getText());
			
			name = element.getText();
		}
		catch (DocumentException e)
		{
			e.printStackTrace();
		}
		
		return name;
	}
}
