/*
 * Warning dialog with one fixed label and no controls, shown above other windows in the
 * bottom-right corner of the usable screen area and disposed when closed.
 */
package com.cyvidex.frame;

import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Toolkit;

import javax.swing.JDialog;
import javax.swing.JLabel;

public class WarnFrame extends JDialog
{

	private static final long serialVersionUID = 1L;
	
	private int width, height;

	public WarnFrame()
	{
		this.width = 250;
		this.height = 180;

		this.setIconImage(Toolkit.getDefaultToolkit().getImage("Image/logo.png"));
		this.setTitle("数据库热备系统");
		this.setSize(width, height);
		this.setResizable(false);
		this.setLayout(null);

		JLabel title1 = new JLabel();
		// Explicit bounds are required because the null layout set above does no sizing. Text
		// wider than the 200-pixel label is cut off with an ellipsis.
		title1.setBounds(30, 50, 200, 30);
		title1.setHorizontalTextPosition(JLabel.CENTER);
		title1.setVerticalTextPosition(JLabel.CENTER);
		title1.setText("无可用线路，请联系网络管理员");
		title1.setFont(new Font("宋体", Font.BOLD, 12));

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

		/* 设置界面属性 */
		this.setVisible(true);
		this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
	}

}
