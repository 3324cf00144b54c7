// Stand-in for the socket server that SocketRequest tests: answers each readUTF message with
// writeUTF of the same message.
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.ServerSocket;
import java.net.Socket;

public class EchoServer {
	public static void main(String[] args) throws Exception {
		ServerSocket server = new ServerSocket(Integer.valueOf(args[0]));
		while(true) {
			try (Socket socket = server.accept()) {
				new DataOutputStream(socket.getOutputStream()).writeUTF(new DataInputStream(socket.getInputStream()).readUTF());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
