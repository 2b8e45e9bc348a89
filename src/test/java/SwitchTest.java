/*
 * Checks manual switching in MainFrame. Submitting with nothing selected shows 监听未选择, and a line
 * whose file was deleted shows 替换失败. Choosing b-备线 copies tnsnames-b.ora to the client
 * tnsnames.ora, records b as type1 in ora.xml and disposes the frame.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.cyvidex.frame.MainFrame;
import com.cyvidex.ora.ORA;

import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;

import org.junit.Test;

/** 手动切换线路 */
public class SwitchTest
{
	@Test
	public void chosenLineIsCopiedAndRecorded() throws Exception
	{
		Path dir = Workdir.make();
		ORA.getInstance().init();
		MainFrame frame = new MainFrame();
		JButton submit = Workdir.find(frame, JButton.class, "替换");
		JComboBox<?> select = Workdir.find(frame, JComboBox.class, null);

		submit.doClick();
		assertNotNull(Workdir.find(frame, JLabel.class, "监听未选择"));

		// Removing line a's file before selecting it makes that switch fail.
		Files.delete(dir.resolve("ORA/tnsnames-a.ora"));
		select.setSelectedItem("a-主线");
		submit.doClick();
		assertNotNull(Workdir.find(frame, JLabel.class, "替换失败"));

		select.setSelectedItem("b-备线");
		submit.doClick();
		assertEquals(Workdir.read(dir.resolve("ORA/tnsnames-b.ora")), Workdir.read(Workdir.tnsnames()));
		assertTrue(Workdir.read(dir.resolve("ORA/ora.xml")).contains("<ora ID=\"type1\">b</ora>"));
		// isDisplayable turns false once the frame has been disposed after a successful switch.
		assertFalse(frame.isDisplayable());
	}
}
