/*
 * Starts the program: runs AutoUpdate.excute, initialises the shared ORA instance, starts both
 * timers, then installs the tray icon.
 */
package com.cyvidex.bin;

import com.cyvidex.frame.MiniFrame;
import com.cyvidex.ora.HostTimer;
import com.cyvidex.ora.ORA;
import com.cyvidex.ora.PlaceTimer;
import com.cyvidex.update.AutoUpdate;

public class WJWC {

	public static void main(String[] args) {
		AutoUpdate.excute();
		ORA.getInstance().init();
		PlaceTimer.getInstance().start();
		HostTimer.getInstance().start();
		new MiniFrame();
	}
	
}
