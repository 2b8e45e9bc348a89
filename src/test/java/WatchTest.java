/*
 * Checks line watching with HostTimer. With neither a nor b listening, a WarnFrame must appear
 * within 45 seconds. With a listener on b's port and the timer restarted, a PlaceFrame must
 * appear, and answering 是 copies tnsnames-b.ora into place and sets the sign to b.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.cyvidex.frame.PlaceFrame;
import com.cyvidex.frame.WarnFrame;
import com.cyvidex.ora.HostTimer;
import com.cyvidex.ora.ORA;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Path;

import javax.swing.JButton;

import org.junit.Test;

/** 监视当前线路 */
public class WatchTest
{
	@Test
	public void failedLineWarnsOrOffersAReachableOne() throws Exception
	{
		Path dir = Workdir.make();
		ORA.getInstance().init();

		/* a、b都不通 */
		HostTimer.getInstance().start();
		assertNotNull(Workdir.window(WarnFrame.class, 45));

		/* 只有b通 */
		HttpServer b = LineServer.serve(15212, null);
		// The timer is reset and started again so it checks once more with b listening.
		HostTimer.getInstance().reset();
		HostTimer.getInstance().start();
		PlaceFrame frame = Workdir.window(PlaceFrame.class, 45);
		Workdir.find(frame, JButton.class, "是").doClick();
		assertEquals(Workdir.read(dir.resolve("ORA/tnsnames-b.ora")), Workdir.read(Workdir.tnsnames()));
		assertEquals("b", ORA.getInstance().getSign());
		b.stop(0);
	}
}
