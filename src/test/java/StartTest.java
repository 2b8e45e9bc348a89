/*
 * Runs WJWC.main after Workdir.make(), then checks ORA's data, host and name, the PlaceTimer sign,
 * and that one tray icon exists.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyvidex.bin.WJWC;
import com.cyvidex.ora.ORA;
import com.cyvidex.ora.PlaceTimer;

import java.awt.SystemTray;

import org.junit.Test;

/** 启动 */
public class StartTest
{
	@Test
	public void startReadsSettingsRunsTimersAndShowsTrayIcon() throws Exception
	{
		Workdir.make();
		WJWC.main(new String[0]);
		assertEquals(Integer.valueOf(1), ORA.getInstance().getData());
		assertEquals("127.0.0.1:15211", ORA.getInstance().getHost());
		assertEquals("a-主线,b-备线", ORA.getInstance().getName());
		assertTrue(PlaceTimer.getInstance().getSign());
		// getSystemTray throws where no system tray is supported, so this test needs a desktop
		// session.
		assertEquals(1, SystemTray.getSystemTray().getTrayIcons().length);
	}
}
