/*
 * Acts as a JMeter Java sampler. It reads the ip, port and msg parameters, sends msg through the
 * shared SocketClient and records the reply as the sample result. setupTest must run before
 * runTest because it assigns socketClient.
 */
package com.gl.javarequest;

import com.gl.client.SocketClient;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.AbstractJavaSamplerClient;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;

public class SocketRequest extends AbstractJavaSamplerClient{
	
	SampleResult result = null;
	SocketClient socketClient=null;
	Arguments arguments = null;
	String ip;
	String port;
	String msg;
	
	public void setupTest(JavaSamplerContext context) {
		socketClient = SocketClient.getInstance();
	}

	@Override
	public void teardownTest(JavaSamplerContext context) {
		super.teardownTest(context);
	}

	@Override
	public Arguments getDefaultParameters() {
		// The empty defaults show up as editable parameter fields in JMeter.
		arguments = new Arguments();
		arguments.addArgument("ip", "");
		arguments.addArgument("port", "");
		arguments.addArgument("msg", "");
		return arguments;
	}

	@Override
	public SampleResult runTest(JavaSamplerContext javaSamplerContext) {
		ip = javaSamplerContext.getParameter("ip");
		port = javaSamplerContext.getParameter("port");
		msg = javaSamplerContext.getParameter("msg");
		String response;
		result = new SampleResult();
		// The timed span covers the connect, the send and the blocking read, up to the 5 s
		// timeout.
		result.sampleStart();
		response = socketClient.sendMsg(ip, port, msg);
		// An empty reply counts as failure, whether the server sent "" or sendMsg hit an
		// exception; a failed sample gets no response code.
		if(!response.equals("")){
			result.setResponseCode("200");
			result.setSuccessful(true);
		}else{
			result.setSuccessful(false);
		}
		result.setResponseMessage(response);
		result.setResponseData(response, "UTF-8");
		result.sampleEnd();
		return result;
	}
	
	public static void main(String[] args) {

	}
}
