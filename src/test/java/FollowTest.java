/*
 * Checks following the line server. LineServer on 18080 assigns entry 2, and a bare listener on
 * 15213 makes line c reachable. The first AutoPlace.excute switches to entry 2, records data and
 * type2 in ora.xml and copies tnsnames-c.ora into place.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvidex.ora.AutoPlace;
import com.cyvidex.ora.ORA;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Path;

import org.junit.Test;

/** 跟随线路服务器 */
public class FollowTest
{
	@Test
	public void assignedEntryIsFollowedOnce() throws Exception
	{
		Path dir = Workdir.make();
		ORA.getInstance().init();
		HttpServer server = LineServer.serve(18080, "2");
		HttpServer c = LineServer.serve(15213, null);

		/* 分配业务2：切到其中可达的c线路（d不通） */
		assertTrue(AutoPlace.excute());
		String xml = Workdir.read(dir.resolve("ORA/ora.xml"));
		assertTrue(xml.contains("<ora ID=\"data\">2</ora>"));
		assertTrue(xml.contains("<ora ID=\"type2\">c</ora>"));
		assertEquals(Workdir.read(dir.resolve("ORA/tnsnames-c.ora")), Workdir.read(Workdir.tnsnames()));

		/* 已是业务2：不变 */
		assertFalse(AutoPlace.excute());
		assertEquals(xml, Workdir.read(dir.resolve("ORA/ora.xml")));
		server.stop(0);
		c.stop(0);
	}
}
