/*
 * Checks updating. The first test runs AutoUpdate.excute with an empty Update folder, then with a
 * new jar, and expects lib to change only the second time. The second test starts a process named
 * wjwc.exe under WJW_PATH and expects Update.main to end it and empty Update.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyvidex.bin.Update;
import com.cyvidex.update.AutoUpdate;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** 安装更新与重启客户端 */
public class UpdateTest
{
	@Test
	public void waitingUpdateLandsInLib() throws Exception
	{
		Path dir = Workdir.make();
		Files.createDirectories(dir.resolve("lib"));
		Files.createDirectories(dir.resolve("Update"));
		Files.write(dir.resolve("lib/wjwc.jar"), "old".getBytes());

		// Update is empty here, so excute returns early and lib keeps old.
		AutoUpdate.excute();
		assertEquals("old", Workdir.read(dir.resolve("lib/wjwc.jar")));

		Files.write(dir.resolve("Update/wjwc.jar"), "new".getBytes());
		AutoUpdate.excute();
		assertEquals("new", Workdir.read(dir.resolve("lib/wjwc.jar")));
	}

	@Test
	public void restartEndsTheClientAndClearsUpdate() throws Exception
	{
		/* WJW_PATH下：以wjwc.exe为名运行的进程，Update里一个文件 */
		Path home = Paths.get(System.getenv("WJW_PATH"));
		Files.createDirectories(home.resolve("bin"));
		Files.createDirectories(home.resolve("Update"));
		Files.deleteIfExists(home.resolve("bin/wjwc.exe"));
		// A link to /bin/sleep gives a long-running process whose executable is named wjwc.exe.
		Files.createSymbolicLink(home.resolve("bin/wjwc.exe"), Paths.get("/bin/sleep"));
		Files.write(home.resolve("Update/wjwc.jar"), "new".getBytes());
		Process client = new ProcessBuilder(home.resolve("bin/wjwc.exe").toString(), "60").start();

		Update.main(new String[0]);
		// A true result within 10 seconds means the process ended well before its 60-second sleep.
		assertTrue(client.waitFor(10, TimeUnit.SECONDS));
		File update = home.resolve("Update").toFile();
		// Update is polled every 100 ms, at most 100 times (about 10 s), until it is empty.
		for (int i = 0; i < 100 && update.list().length > 0; i++)
			Thread.sleep(100);
		assertEquals(0, update.list().length);
	}
}
