/*
 * Holds the link configuration as a singleton. init reads ORA/ora.xml for the selected entry
 * number (data), the entry count (link) and each entry's type and name. It reads ORA/host.xml for
 * the host:port of every link type named in those entries, and sign starts as the type of the
 * selected entry. getHost and getHosts derive the current and alternative addresses from these
 * maps. getXML writes the state back in ora.xml's own layout so that init can read it again.
 */
package com.cyvidex.ora;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * ORA标签
 *
 */
public class ORA
{
	/* ORA标签类 */
	private static ORA instance;
	
	/** 获取实例 */
	public static ORA getInstance()
	{
		return ORA.instance;
	}
	
	static
	{
		ORA.instance = new ORA();
	}
	
	private Integer data;
	
	private Integer link;
	
	/**
	 * Keyed by entry number 1 to link, filled from the type and name elements of ora.xml; data
	 * uses the same numbering.
	 */
	private Map<Integer,String> typeList;
	
	private Map<Integer,String> nameList;
	
	/**
	 * Maps a link type, the part of a name item before its first dash, to the host text from
	 * host.xml.
	 */
	private Map<String,String> hostList;
	
	private String sign;
	
	/** 构造方法 */
	public ORA()
	{
		this.data = 0;
		this.link = 0;
		this.typeList = new HashMap<Integer,String>();
		this.nameList = new HashMap<Integer,String>();
		this.hostList = new HashMap<String,String>();
		this.sign = "";
	}
	
	/** 初始化 */
	public void init()
	{
		SAXReader reader = new SAXReader();
		reader.setEncoding("UTF-8");
		
		String path1 = System.getProperty("user.dir") + "/ORA/ora.xml";
		path1 = path1.replaceAll("%20", " ");
		
		String path2 = System.getProperty("user.dir") + "/ORA/host.xml";
		path2 = path2.replaceAll("%20", " ");
		
		try
		{
			Document doc1 = reader.read(new File(path1));
			
			Document doc2 = reader.read(new File(path2));
			
			Element element1 = doc1.elementByID("data");
			
			this.data = Integer.valueOf(element1.getText());
			
			Element element2 = doc1.elementByID("link");
			
			this.link = Integer.valueOf(element2.getText());
			
			if(this.link > 0)
			{
				for(int i=0;i<this.link;i++)
				{
					Element element3 = doc1.elementByID("type" + (i+1));
					
					String type = element3.getText();
					
					Element element4 = doc1.elementByID("name" + (i+1));
					
					String name = element4.getText();
					
					this.typeList.put((i+1), type);
					
					this.nameList.put((i+1), name);
					
					// A name is a comma-separated list whose items each need a dash; with name
					// A-x,B-y, the link types A and B are looked up in host.xml.
					String []names = name.split(",");
					
					for(int j=0;j<names.length;j++)
					{
						int index = names[j].indexOf("-");
						
						String linkType = names[j].substring(0, index);
						
						Element element = doc2.elementByID(linkType);
						
						String host = element.getText();
						
						this.hostList.put(linkType, host);
					}
					
					if(this.data == (i+1))
					{
						this.sign = type;
					}
				}
			}
		}
		catch (DocumentException e)
		{
			e.printStackTrace();
		}
	}
	
	/** 获取当前服务器 */
	public String getHost()
	{
		// Returns null when sign is not a key of hostList, for example after setSign with a type
		// absent from host.xml.
		return this.hostList.get(this.sign);
	}
	
	/** 获取服务器集合 */
	public String getHosts()
	{
		String hosts = "";
		
		String name = this.nameList.get(this.data);
		
		// No entry numbered data gives no hosts.
		String []names = name == null ? new String[0] : name.split(",");
		
		for(int i=0;i<names.length;i++)
		{
			int index = names[i].indexOf("-");
			
			String type = names[i].substring(0, index);
			
			// The current link is left out, so only alternatives are listed. With name A-x,B-y,
			// sign A and B mapped to h2:1521, the result is B:h2:1521;.
			if(!type.equals(this.sign))
			{
				hosts = hosts + type + ":" + this.hostList.get(type) + ";";
			}
		}
		
		return hosts;
	}
	
	/** 生成文件内容 */
	public String getXML()
	{
		String content = "";
		
		/* xml格式头 */
		content = content + "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\r\n";
		
		/* 根节点 */
		content = content + "<akira>\r\n";
		
		/* data */
		content = content + "\t<ora ID=\"data\">" + this.data + "</ora>\r\n";
		
		/* link */
		content = content + "\t<ora ID=\"link\">" + this.link + "</ora>\r\n";
		
		if(this.link > 0)
		{
			for(int i=0;i<this.link;i++)
			{
				String name = this.nameList.get(i + 1);
				
				String type = "";
				
				// The selected entry is written with sign rather than its loaded type, so a link
				// chosen by setSign survives the next init.
				if((i + 1) == this.data)
				{
					type = this.sign;
				}
				else
				{
					type = this.typeList.get(i + 1);
				}
				
				/* 标签 */
				content = content + "\t<ora ID=\"type" + (i + 1) + "\">" + type + "</ora>\r\n";
				
				/* 业务选择 */
				content = content + "\t<ora ID=\"name" + (i + 1) + "\">" + name + "</ora>\r\n";
			}
		}
		
		/* 结尾 */
		content = content + "</akira>";
		
		return content;
	}
	
	/** 获取当前标签所属业务 */
	public String getName()
	{
		return this.nameList.get(this.data);
	}

	public Integer getData()
	{
		return data;
	}

	public void setData(Integer data)
	{
		this.data = data;
	}

	public Integer getLink()
	{
		return link;
	}

	public void setLink(Integer link)
	{
		this.link = link;
	}

	public Map<Integer, String> getTypeList()
	{
		return typeList;
	}

	public void setTypeList(Map<Integer, String> typeList)
	{
		this.typeList = typeList;
	}

	public Map<Integer, String> getNameList()
	{
		return nameList;
	}

	public void setNameList(Map<Integer, String> nameList)
	{
		this.nameList = nameList;
	}

	public Map<String, String> getHostList()
	{
		return hostList;
	}

	public void setHostList(Map<String, String> hostList)
	{
		this.hostList = hostList;
	}

	public String getSign()
	{
		return sign;
	}

	public void setSign(String sign)
	{
		this.sign = sign;
	}
}
