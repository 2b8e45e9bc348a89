/*
 * Stand-in (替身) for the line server and for the Oracle listener of each line; not part of the client.
 * java stubs/LineServer.java <port> [entry]
 * With an entry number it answers GET /ora.do with header "linkName": that entry when it differs from
 * the request header "type" (the client's current entry), an empty value when it is the same.
 * Without one it only accepts connections, as a line's Oracle listener on that line's port.
 */
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

public class LineServer
{
	public static void main(String[] args) throws Exception
	{
		serve(Integer.parseInt(args[0]), args.length > 1 ? args[1] : null);
	}
	
	/** 在127.0.0.1的端口上开始服务 */
	public static HttpServer serve(int port, final String entry) throws Exception
	{
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		
		if(entry != null)
		{
			server.createContext("/ora.do", exchange ->
			{
				String type = exchange.getRequestHeaders().getFirst("type");
				exchange.getResponseHeaders().set("linkName", entry.equals(type) ? "" : entry);
				exchange.sendResponseHeaders(200, -1);
				exchange.close();
			});
		}
		
		server.start();
		
		return server;
	}
}
