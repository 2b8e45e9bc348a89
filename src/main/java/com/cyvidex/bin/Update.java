package com.cyvidex.bin;

import java.io.IOException;

public class Update {

	public static void main(String[] args) {
		// Stop the running client, clear the update folder and start the client again
		String cmd = "cmd /c ";
		// & rather than &&, so the later steps run even when no wjwc.exe is running.
		cmd += "taskkill /im wjwc.exe /f & ";
		// /d also switches drive.
		cmd += "cd /d %WJW_PATH% && ";
		cmd += "del /Q Update\\* && ";
		cmd += "start bin\\wjwc.exe -jar lib\\wjwc.jar";

		try {
			Runtime.getRuntime().exec(cmd);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
