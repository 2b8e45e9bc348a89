/*
 * Gives tests an isolated working directory and lookups for Swing components and windows. make
 * copies the ORA and Html folders into a new temp directory, removes the client tnsnames.ora and
 * points user.dir there, so it must run before code reads user.dir. find searches a component tree
 * depth-first, and window polls open windows for a type.
 */
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

/**
 * 测试用工作目录与界面查找
 */
public class Workdir
{
	/** 复制随附的ORA与Html到临时目录，设为user.dir，并清空Oracle客户端替身 */
	public static Path make() throws IOException
	{
		Path dir = Files.createTempDirectory("wjwc");
		for (String name : new String[] { "ORA", "Html" })
		{
			Files.createDirectories(dir.resolve(name));
			try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get(name)))
			{
				for (Path file : files)
					Files.copy(file, dir.resolve(name).resolve(file.getFileName()));
			}
		}
		// The network/ADMIN folder is created and any earlier tnsnames.ora removed, so no line
		// file is in place when a test starts.
		Files.createDirectories(tnsnames().getParent());
		Files.deleteIfExists(tnsnames());
		// CheckExit and AutoUpdate build their paths from user.dir, so this points them at the
		// temp copy.
		System.setProperty("user.dir", dir.toString());
		return dir;
	}

	/** PlaceORA写入的tnsnames.ora（环境变量Path指向ora90/bin） */
	public static Path tnsnames()
	{
		// resolveSibling replaces the last element of Path, so a value ending in ora90/bin becomes
		// ora90/network/ADMIN/tnsnames.ora.
		return Paths.get(System.getenv("Path")).resolveSibling("network/ADMIN/tnsnames.ora");
	}

	public static String read(Path file) throws IOException
	{
		return new String(Files.readAllBytes(file), "UTF-8");
	}

	/** 按类型与文字查找组件，文字为null时只看类型 */
	public static <T extends Component> T find(Container parent, Class<T> type, String text)
	{
		for (Component c : parent.getComponents())
		{
			// Only labels and buttons supply text; for any other component s is null, so it
			// matches only when text is null.
			String s = c instanceof JLabel ? ((JLabel) c).getText()
					: c instanceof AbstractButton ? ((AbstractButton) c).getText() : null;
			if (type.isInstance(c) && (text == null || text.equals(s)))
				return type.cast(c);
			// Each child's subtree is searched before its later siblings, so the first depth-first
			// match wins; null means no match.
			T found = c instanceof Container ? find((Container) c, type, text) : null;
			if (found != null)
				return found;
		}
		return null;
	}

	/** 等待某类窗口出现 */
	public static <T extends Window> T window(Class<T> type, int seconds) throws InterruptedException
	{
		// Polls every 100 ms for seconds × 10 rounds, e.g. 45 gives 450 tries. Only windows still
		// displayable count, so disposed ones are skipped.
		for (int i = 0; i < seconds * 10; i++)
		{
			for (Window w : Window.getWindows())
				if (type.isInstance(w) && w.isDisplayable())
					return type.cast(w);
			Thread.sleep(100);
		}
		return null;
	}
}
