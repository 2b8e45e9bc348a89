/*
 * Installs pending updates by copying each file in Update under the working directory into lib,
 * overwriting files of the same name, then calls Update.main. With no Update folder or an empty
 * one it does nothing.
 */
package com.cyvidex.update;

import com.cyvidex.bin.Update;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * 自动更新
 *
 */
public class AutoUpdate
{
	/** 安装等待中的更新 */
	public static void excute()
	{
		String path = System.getProperty("user.dir");
		path = path.replaceAll("%20", " ");
		
		/* 等待安装的文件 */
		File[] files = new File(path + "/Update").listFiles();
		
		// listFiles returns null when the Update folder does not exist.
		if(files == null || files.length == 0)
		{
			return;
		}
		
		try
		{
			/* 拷贝到lib */
			for(int i=0;i<files.length;i++)
			{
				// If a copy fails partway, files already copied stay in lib and Update.main is not
				// called.
				Files.copy(files[i].toPath(),
						new File(path + "/lib/" + files[i].getName()).toPath(),
						StandardCopyOption.REPLACE_EXISTING);
			}
			
			/* 结束本客户端，清空Update，启动新版本 */
			Update.main(new String[0]);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
}
