/*
 * Checks that SocketClient.sendMsg returns an empty string, not an exception, when nothing listens
 * on the target port.
 */
package com.gl.client;

import static org.junit.Assert.assertEquals;

import java.net.ServerSocket;

import org.junit.Test;

public class SocketClientTest {

	@Test
	public void noListenerGivesEmptyReply() throws Exception {
		ServerSocket server = new ServerSocket(0);
		// Closing the socket frees the port that the system picked, so the later connection finds
		// no listener.
		server.close();
		assertEquals("", SocketClient.getInstance().sendMsg("127.0.0.1", "" + server.getLocalPort(), "hello"));
	}
}
