/*
 * Checks exit by password. The first test clicks exit in ExitFrame and expects a prompt, then
 * submits a wrong password with Enter and expects an error label, then checks that the copied
 * settings accept 123456. The second test deletes html.xml and expects check to return false.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.cyvidex.frame.CheckExit;
import com.cyvidex.frame.ExitFrame;

import java.awt.event.KeyEvent;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPasswordField;

import org.junit.Test;

/** 凭密码退出 */
public class ExitTest
{
	@Test
	public void onlyThePasswordOfTheSettingsIsAccepted() throws Exception
	{
		Workdir.make();
		ExitFrame frame = new ExitFrame();
		JPasswordField input = Workdir.find(frame, JPasswordField.class, null);

		Workdir.find(frame, JButton.class, "退出").doClick();
		assertNotNull(Workdir.find(frame, JLabel.class, "请输入密码"));

		input.setText("wrong");
		input.dispatchEvent(new KeyEvent(input, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_ENTER, '\n'));
		assertNotNull(Workdir.find(frame, JLabel.class, "密码错误"));

		// 123456 must be the text under ID password in the html.xml copied by Workdir.make.
		assertTrue(CheckExit.check("123456"));
	}

	@Test
	public void unreadableSettingsKeepTheProgramRunning() throws Exception
	{
		Path dir = Workdir.make();
		Files.delete(dir.resolve("Html/html.xml"));
		assertFalse(CheckExit.check("123456"));
	}
}
