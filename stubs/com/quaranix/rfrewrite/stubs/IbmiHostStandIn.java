/*
 * A plain stand-in for the IBM i host servers, not an IBM i. It speaks jt400 11.2's datastreams just far
 * enough for BPCSServiceImpl.pcmlICAP: port mapper, sign-on server and remote command server, all on one
 * listener at the loopback address, port 449. Sign-on is not rebuilt: any user and password are accepted.
 * The BPCS program is not rebuilt either: a call to RFREWRITE hands every parameter back as it came, and a
 * call to any other program is a failed call.
 */
package com.quaranix.rfrewrite.stubs;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.concurrent.ThreadLocalRandom;

/**
 * @Class Name : IbmiHostStandIn
 *
 *@Description : Stand-in IBM i host servers for BPCSServiceImpl.
 */
public class IbmiHostStandIn {

	private static final int PORT = 449;
	private static final Charset EBCDIC = Charset.forName("Cp037");

	private final ServerSocket serverSocket;
	private final Thread acceptThread;

	/**
	 * This method constructor of IbmiHostStandIn class; it serves until stop is called.
	 * @throws IOException
	 */
	public IbmiHostStandIn() throws IOException {
		serverSocket = new ServerSocket(PORT, 50, InetAddress.getLoopbackAddress());
		acceptThread = new Thread(this::acceptConnections);
		acceptThread.start();
	}

	/**
	 * This method main of IbmiHostStandIn Class.
	 * @param args
	 * @throws IOException
	 */
	public static void main(String[] args) throws IOException {
		new IbmiHostStandIn();
		System.out.println("IBM i host stand-in listening on " + InetAddress.getLoopbackAddress().getHostAddress() + ":" + PORT);
	}

	/**
	 * This method stop of IbmiHostStandIn Class; the port is free again when it returns.
	 * @throws IOException
	 * @throws InterruptedException
	 */
	public void stop() throws IOException, InterruptedException {
		serverSocket.close();
		// A blocked accept holds the listener until it returns.
		acceptThread.join();
	}

	private void acceptConnections() {
		try {
			while (true) {
				Socket socket = serverSocket.accept();
				new Thread(() -> serve(socket)).start();
			}
		} catch (IOException e) {
			// The listener was closed by stop.
		}
	}

	private void serve(Socket socket) {
		try (Socket s = socket) {
			DataInputStream in = new DataInputStream(s.getInputStream());
			OutputStream out = s.getOutputStream();
			byte[] first = new byte[4];
			in.readFully(first);
			if (first[0] == 'a' && first[1] == 's' && first[2] == '-') {
				// Port map: the rest of "as-signon" or "as-rmtcmd", then '+' and the port, here this one.
				in.readFully(new byte[5]);
				out.write(ByteBuffer.allocate(5).put((byte) '+').putInt(PORT).array());
				return;
			}
			while (true) {
				byte[] request = new byte[ByteBuffer.wrap(first).getInt()];
				System.arraycopy(first, 0, request, 0, 4);
				in.readFully(request, 4, request.length - 4);
				byte[] reply = answer(request);
				if (reply == null) {
					return;
				}
				out.write(reply);
				in.readFully(first);
			}
		} catch (IOException e) {
			// The client closed the connection.
		}
	}

	/**
	 * Answers one request; null for those that end the conversation (0x7006, 0x1004) or are unknown.
	 */
	private byte[] answer(byte[] request) {
		long seed = ThreadLocalRandom.current().nextLong();
		switch (ByteBuffer.wrap(request).getShort(18)) {
		case 0x7003: // sign-on attributes: rc, server VRM, server level, seed, password level 2 (SHA-1)
			return reply(request, 0xF003, ByteBuffer.allocate(43).putInt(0)
					.putInt(10).putShort((short) 0x1101).putInt(0x00070500)
					.putInt(8).putShort((short) 0x1102).putShort((short) 2)
					.putInt(14).putShort((short) 0x1103).putLong(seed)
					.putInt(7).putShort((short) 0x1119).put((byte) 2));
		case 0x7004: // sign-on info: rc, server CCSID 37
			return reply(request, 0xF004, ByteBuffer.allocate(14).putInt(0).putInt(10).putShort((short) 0x1114).putInt(37));
		case 0x7001: // exchange random seeds: rc, server seed
			return reply(request, 0xF001, ByteBuffer.allocate(12).putInt(0).putLong(seed));
		case 0x7002: // start server: rc, job name number/user/name
			byte[] job = "000001/QUSER/QZRCSRVS".getBytes(EBCDIC);
			return reply(request, 0xF002, ByteBuffer.allocate(14 + job.length).putInt(0)
					.putInt(10 + job.length).putShort((short) 0x111F).putInt(37).put(job));
		case 0x1001: // remote command attributes: rc, server CCSID 37, NLV and version unused, datastream level 10
			return reply(request, 0x8001, ByteBuffer.allocate(16).putShort((short) 0).putInt(37).putLong(0).putShort((short) 10));
		case 0x1003:
			return callProgram(request);
		default:
			return null;
		}
	}

	/**
	 * A call to RFREWRITE hands back each parameter that is not input only, as it came; others fail (rc 0x0500).
	 */
	private byte[] callProgram(byte[] request) {
		ByteBuffer in = ByteBuffer.wrap(request);
		ByteBuffer body = ByteBuffer.allocate(request.length);
		if (!"RFREWRITE".equals(new String(request, 20, 10, EBCDIC).trim())) {
			return reply(request, 0x8003, body.putShort((short) 0x0500).putShort((short) 0));
		}
		body.putShort((short) 0).putShort((short) 0);
		for (int index = 43, i = in.getShort(41); i > 0; --i) {
			int length = in.getInt(index);
			if (in.getShort(index + 10) % 10 != 1) {
				body.put(request, index, length);
			}
			index += length;
		}
		return reply(request, 0x8003, body);
	}

	/**
	 * The request's header with the reply's length and id, then the body.
	 */
	private static byte[] reply(byte[] request, int replyId, ByteBuffer body) {
		byte[] reply = new byte[20 + body.position()];
		System.arraycopy(request, 0, reply, 0, 20);
		System.arraycopy(body.array(), 0, reply, 20, body.position());
		ByteBuffer.wrap(reply).putInt(0, reply.length).putShort(18, (short) replyId);
		return reply;
	}
}
