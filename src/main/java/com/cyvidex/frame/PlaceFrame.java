/*
 * Yes/no prompt that offers to switch to the given type. Yes calls PlaceORA.placeORA(type) and,
 * only if that succeeds, records the type with ORA.setSign and calls CheckORA.putType; the dialog
 * then closes whether or not the switch worked. No, and the window's close button, just dispose
 * the dialog. It opens above other windows in the bottom-right corner of the usable screen area.
 */
package com.cyvidex.frame;

import com.cyvidex.ora.CheckORA;
import com.cyvidex.ora.ORA;
import com.cyvidex.ora.PlaceORA;

import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;

public class PlaceFrame extends JDialog
{

	private static final long serialVersionUID = 1L;
	
	private int width, height;

	/**
	 * type is final so the anonymous button listener can read it.
	 */
	public PlaceFrame(final String type)
	{
		this.width = 250;
		this.height = 180;

		this.setIconImage(Toolkit.getDefaultToolkit().getImage("Image/logo.png"));
		this.setTitle("数据库热备系统");
		this.setSize(width, height);
		this.setResizable(false);
		this.setLayout(null);

		JLabel title1 = new JLabel();
		title1.setBounds(30, 20, 180, 30);
		title1.setHorizontalTextPosition(JLabel.CENTER);
		title1.setVerticalTextPosition(JLabel.CENTER);
		title1.setText("当前线路不可用，检测到有其");
		title1.setFont(new Font("宋体", Font.BOLD, 12));
		
		JLabel title2 = new JLabel();
		title2.setBounds(30, 50, 180, 30);
		title2.setHorizontalTextPosition(JLabel.CENTER);
		title2.setVerticalTextPosition(JLabel.CENTER);
		title2.setText("它可用线路，是否切换？");
		title2.setFont(new Font("宋体", Font.BOLD, 12));

		JButton submit = new JButton("是");
		submit.setBounds(50, 100, 60, 25);
		submit.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				PlaceORA place = new PlaceORA();
				CheckORA check = new CheckORA();
				if(place.placeORA(type))
				{
					ORA.getInstance().setSign(type);
					check.putType();
				}
				// Runs after either outcome, so a failed switch shows no message and the user only
				// sees the dialog close.
				dispose();
			}
		});

		JButton reset = new JButton("否");
		reset.setBounds(120, 100, 60, 25);
		reset.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				dispose();
			}
		});
		/* 设置窗口弹出方向 */
		GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
		Rectangle rect = ge.getMaximumWindowBounds();
		int x = rect.width - this.getSize().width - 5;
		int y = rect.height - this.getSize().height - 5;
		this.setLocation(x, y);

		/* 窗口置顶 */
		this.setAlwaysOnTop(true);
		
		/* 插入元素 */
		this.add(title1);
		this.add(title2);
		this.add(submit);
		this.add(reset);

		/* 设置界面属性 */
		this.setVisible(true);
		// Default closing is turned off and the listener below disposes the dialog instead, which
		// gives the same result as DISPOSE_ON_CLOSE.
		this.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		
		/* 窗体事件 */
		this.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				dispose();
			}
		});
	}

}
