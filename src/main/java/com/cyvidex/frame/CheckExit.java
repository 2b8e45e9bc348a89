/*
 * Checks an exit password against the text of the element with ID password in Html/html.xml under
 * the working directory, read as UTF-8 with dom4j. A missing file, a parse error or a missing
 * element each give false.
 */
package com.cyvidex.frame;

import java.io.File;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * 退出密码校验
 *
 */
public class CheckExit
{
	/** 校验退出密码 */
	public static boolean check(String password)
	{
		/* 读取xml文件配置 */
		String pathString = System.getProperty("user.dir") + "/Html/html.xml";
		pathString = pathString.replaceAll("%20", " ");
		
		/* 读取解析器 */
		SAXReader saxReader = new SAXReader();
		saxReader.setEncoding("UTF-8");
		
		try
		{
			/* 读入文件 */
			Document document = saxReader.read(new File(pathString));
			
			Element element = document.elementByID("password");
			
			// The comparison is exact and case-sensitive. A null password gives false because
			// equals(null) is false.
			return element != null && element.getText().equals(password);
		}
		catch (DocumentException e)
		{
			e.printStackTrace();
		}
		
		return false;
	}
}
