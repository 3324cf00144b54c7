/*
 * Runs SocketRequest as a JMeter Java sampler against a local thread that echoes one message, and
 * checks how the reply shapes the SampleResult. An echoed message gives a successful sample with
 * code 200 and that body, while an empty echo gives a failed sample.
 */
package com.gl.javarequest;

import static org.junit.Assert.*;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.ServerSocket;
import java.net.Socket;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;
import org.junit.Test;

public class SocketRequestTest {

	private SampleResult sample(String msg) throws Exception {
		ServerSocket server = new ServerSocket(0);
		// The thread accepts a single connection, reads one readUTF message and writes it back
		// with writeUTF, so the reply always equals msg.
		new Thread(() -> {
			try (Socket socket = server.accept()) {
				new DataOutputStream(socket.getOutputStream()).writeUTF(new DataInputStream(socket.getInputStream()).readUTF());
			} catch (Exception e) {
			}
		}).start();
		Arguments arguments = new Arguments();
		arguments.addArgument("ip", "127.0.0.1");
		arguments.addArgument("port", "" + server.getLocalPort());
		arguments.addArgument("msg", msg);
		JavaSamplerContext context = new JavaSamplerContext(arguments);
		SocketRequest request = new SocketRequest();
		request.setupTest(context);
		SampleResult result = request.runTest(context);
		// The server is closed only after runTest returns, so the echo thread can still accept the
		// connection.
		server.close();
		return result;
	}

	@Test
	public void replyMakesSuccessfulSample() throws Exception {
		SampleResult result = sample("hello");
		assertTrue(result.isSuccessful());
		assertEquals("200", result.getResponseCode());
		assertEquals("hello", result.getResponseDataAsString());
	}

	@Test
	public void emptyReplyFailsSample() throws Exception {
		assertFalse(sample("").isSuccessful());
	}
}
