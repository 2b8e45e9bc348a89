/*
 * Dialog for choosing a listener entry to switch to. The combo box holds a placeholder item
 * followed by the comma-separated pieces of ORA.getInstance().getName(), and the button passes the
 * part of the chosen entry before its first hyphen to PlaceORA.placeORA. On success it records
 * that prefix with ORA.setSign, calls CheckORA.putType and closes; on failure it shows a red
 * message and stays open.
 */
package com.cyvidex.frame;

import com.cyvidex.ora.CheckORA;
import com.cyvidex.ora.ORA;
import com.cyvidex.ora.PlaceORA;

import java.awt.Color;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;

public class MainFrame extends JDialog
{

	private static final long serialVersionUID = 1L;
	
	private int width, height;

	public MainFrame()
	{
		width = 250;
		height = 180;
		this.setIconImage(Toolkit.getDefaultToolkit().getImage("Image/logo.png"));
		this.setTitle("数据库热备系统");
		this.setSize(width, height);
		this.setResizable(false);
		this.setLayout(null);

		JLabel title = new JLabel();
		title.setBounds(50, 30, 60, 25);
		title.setHorizontalTextPosition(JLabel.CENTER);
		title.setVerticalTextPosition(JLabel.CENTER);
		title.setText("监听：");
		title.setFont(new Font("宋体", Font.BOLD, 16));

		final JComboBox<String> select = new JComboBox<String>();
		select.setBounds(100, 30, 100, 25);

		// Created once per dialog and reused by every click of the button.
		CheckORA cora = new CheckORA();
		String linkNames = ORA.getInstance().getName();
		// Each comma-separated piece becomes one item, so a name string "A-x,B-y" gives the items
		// A-x and B-y.
		String[] linkName = linkNames.split(",");
		select.addItem("请选择");
		for (int i = 0; i < linkName.length; i++)
			select.addItem(linkName[i]);

		final JLabel log = new JLabel();
		log.setBounds(80, 70, 150, 15);
		log.setHorizontalTextPosition(JLabel.CENTER);
		log.setVerticalTextPosition(JLabel.CENTER);
		log.setFont(new Font("宋体", Font.BOLD, 10));
		log.setForeground(Color.RED);

		JButton submit = new JButton("替换");
		submit.setBounds(80, 100, 60, 25);
		
		/* 替换监听 */
		submit.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent arg0)
			{
				String name = (String) select.getSelectedItem();
				// The placeholder item counts as no choice and leaves the dialog open.
				if (name.equals("请选择"))
					log.setText("监听未选择");
				else
				{
					PlaceORA pora = new PlaceORA();
					// Only the text before the first hyphen is passed on, so item A-x gives type
					// A. Entries are expected to contain a hyphen; without one, indexOf returns -1
					// and substring throws StringIndexOutOfBoundsException.
					int index = name.indexOf("-");
					String type = name.substring(0, index);
					if(pora.placeORA(type))
					{
						// The sign and type are updated only after placeORA reports success, so a
						// failed switch leaves them unchanged.
						ORA.getInstance().setSign(type);
						cora.putType();
						dispose();
					}
					else
						log.setText("替换失败");
				}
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
		this.add(title);
		this.add(select);
		this.add(log);
		this.add(submit);

		/* 设置界面属性 */
		this.setVisible(true);
		this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
	}

}
