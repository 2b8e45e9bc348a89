/*
 * Installs the system-tray icon and its menu. Activating the icon or choosing the first menu item
 * opens a new MainFrame, and the second item opens an ExitFrame. Each activation creates a new
 * dialog, so several can be open at once. On a platform without a system tray, nothing is
 * installed.
 */
package com.cyvidex.frame;

import java.awt.AWTException;
import java.awt.Image;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.SystemTray;
import java.awt.Toolkit;
import java.awt.TrayIcon;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class MiniFrame
{

	public MiniFrame()
	{
		/* 托盘图标 */
		TrayIcon trayIcon = null;
		if (SystemTray.isSupported())
		{
			SystemTray tray = SystemTray.getSystemTray();
			/* 获取小图标 */
			Image image = Toolkit.getDefaultToolkit().getImage("Image/logo.png");
			
			/* 鼠标单击监听 */
			ActionListener listener = new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					new MainFrame();
				}
			};
			
			/* 托盘弹出框 */
			PopupMenu popup = new PopupMenu();
			
			MenuItem openItem = new MenuItem("打开");
			openItem.addActionListener(listener);
			MenuItem exitItem = new MenuItem("退出");
			exitItem.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent arg0)
				{
					new ExitFrame();
				}
			});

			popup.add(openItem);
			popup.add(exitItem);
		
			trayIcon = new TrayIcon(image,"数据库热备系统",popup);
			// The same listener serves the icon itself and the first menu item.
			trayIcon.addActionListener(listener);
			
			try
			{
				tray.add(trayIcon);
			}
			catch (AWTException e)
			{
				// A failed add only prints the stack trace, and the constructor returns normally
				// without a tray icon.
				e.printStackTrace();
			}
		}
	}

}
