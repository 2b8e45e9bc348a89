/*
 * Notice dialog with one fixed label and no controls, shown above other windows in the
 * bottom-right corner of the usable screen area and disposed when closed.
 */
package com.cyvidex.frame;

import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Toolkit;

import javax.swing.JDialog;
import javax.swing.JLabel;

public class HintFrame extends JDialog
{

	private static final long serialVersionUID = 1L;
	
	private int width, height;

	public HintFrame()
	{
		this.width = 250;
		this.height = 180;

		this.setIconImage(Toolkit.getDefaultToolkit().getImage("Image/logo.png"));
		this.setTitle("数据库热备系统");
		this.setSize(width, height);
		this.setResizable(false);
		this.setLayout(null);

		JLabel title1 = new JLabel();
		title1.setBounds(50, 50, 180, 30);
		title1.setHorizontalTextPosition(JLabel.CENTER);
		title1.setVerticalTextPosition(JLabel.CENTER);
		title1.setText("线路切换完成，请重启HIS");
		title1.setFont(new Font("宋体", Font.BOLD, 12));

		/* 设置窗口弹出方向 */
		GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
		Rectangle rect = ge.getMaximumWindowBounds();
		// The offsets use getSize, so the 250x180 setSize above must run first; otherwise the
		// corner would be computed from a zero size.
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
