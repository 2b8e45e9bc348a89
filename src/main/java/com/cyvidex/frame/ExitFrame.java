/*
 * Password dialog that ends the whole process. Pressing Enter in the field or clicking the button
 * reads the typed password, shows a red message when it is empty or rejected by CheckExit.check,
 * and calls System.exit(0) when it passes. The dialog opens in the bottom-right corner of the
 * usable screen area and stays above other windows.
 */
package com.cyvidex.frame;

import java.awt.Color;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPasswordField;

public class ExitFrame extends JDialog
{

	private static final long serialVersionUID = 1L;
	
	private int width, height;

	public ExitFrame()
	{
		this.width = 250;
		this.height = 180;
		this.setIconImage(Toolkit.getDefaultToolkit().getImage("Image/logo.png"));
		this.setTitle("数据库热备系统");
		this.setSize(width, height);
		this.setResizable(false);
		this.setLayout(null);

		JLabel title = new JLabel();
		title.setBounds(50, 30, 60, 25);
		title.setHorizontalTextPosition(JLabel.CENTER);
		title.setVerticalTextPosition(JLabel.CENTER);
		title.setText("密码：");
		title.setFont(new Font("宋体", Font.BOLD, 16));

		final JPasswordField input = new JPasswordField();
		input.setBounds(100, 30, 100, 25);

		final JLabel log = new JLabel();
		log.setBounds(80, 70, 80, 15);
		log.setHorizontalTextPosition(JLabel.CENTER);
		log.setVerticalTextPosition(JLabel.CENTER);
		log.setFont(new Font("宋体", Font.BOLD, 10));
		log.setForeground(Color.RED);

		JButton submit = new JButton("退出");
		submit.setBounds(80, 100, 60, 25);
		
		/* 文本框按键事件 */
		input.addKeyListener(new KeyListener()
		{
			
			public void keyTyped(KeyEvent e){}
			
			// The check runs on key release because keyTyped events carry no key code. Enter
			// repeats exactly what the button does.
			public void keyReleased(KeyEvent e)
			{
				if (e.getKeyCode() == KeyEvent.VK_ENTER)
				{
					String password = new String(input.getPassword());
					// An empty field is reported without calling CheckExit.check.
					if (password.equals(""))
						log.setText("请输入密码");
					else
					{
						if (CheckExit.check(password))
							System.exit(0);
						else
							log.setText("密码错误");
					}
				}
			}
			
			public void keyPressed(KeyEvent e)
			{}
		});
		
		/* 退出监听 */
		submit.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				String password = new String(input.getPassword());
				if (password.equals(""))
					log.setText("请输入密码");
				else
				{
					if (CheckExit.check(password))
						System.exit(0);
					else
						log.setText("密码错误");
				}
			}
		});

		/* 设置窗口弹出方向 */
		GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
		Rectangle rect = ge.getMaximumWindowBounds();
		// Places the dialog 5 pixels in from the right and bottom edges of the area not covered by
		// the taskbar. For example, a 1920x1040 area gives x = 1920-250-5 = 1665 and y =
		// 1040-180-5 = 855.
		int x = rect.width - this.getSize().width - 5;
		int y = rect.height - this.getSize().height - 5;
		this.setLocation(x, y);

		/* 窗口置顶 */
		this.setAlwaysOnTop(true);
		
		/* 插入元素 */
		this.add(title);
		this.add(input);
		this.add(log);
		this.add(submit);

		/* 设置界面属性 */

		this.setVisible(true);
		// Closing the window only disposes this dialog, so the process keeps running unless the
		// password check passed.
		this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
	}

}
