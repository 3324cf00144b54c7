/*
 * Sends one string over a new TCP connection and returns the single string read back, all through
 * one shared instance. Both sides use DataOutputStream/DataInputStream UTF framing, a two-byte
 * length followed by modified UTF-8, so the peer must use the same framing.
 */
package com.gl.client;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

public class SocketClient {
	private static final SocketClient instance = new SocketClient();

	public String sendMsg(String ip,String port,String msg) {
		Socket socket = null;
		String result="";
		try {
			socket = new Socket(ip,Integer.valueOf(port));
			// The read waits at most 5000 ms. A timeout, a refused connection or a non-numeric
			// port all land in the catch, so the caller gets "".
			socket.setSoTimeout(5000);
			DataOutputStream out = new DataOutputStream(socket.getOutputStream());
			out.writeUTF(msg);
			DataInputStream input = new DataInputStream(socket.getInputStream());
			result = input.readUTF();
			out.close();
			input.close();
		} catch (Exception e) {
			e.printStackTrace();
		}finally {
			try {
				if(socket!=null) {
					socket.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	public static SocketClient getInstance() {
		return instance;
	}
}
