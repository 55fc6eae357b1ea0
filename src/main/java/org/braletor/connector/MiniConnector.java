/*
 * Runs a TCP server. bind opens the server socket and a fixed pool of MAX_CONNECT threads, then
 * runs run on that pool. run starts a scheduler that repeatedly accepts a socket and gives it,
 * with the shared EventHandler, to a MiniHandler on the same pool. A static scheduler shared by
 * all instances sends bm to every session in SESSIONS.
 */
package org.braletor.connector;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.braletor.connector.bean.IoSession;
import org.braletor.connector.handler.EventHandler;
import org.braletor.connector.handler.MiniHandler;

public class MiniConnector implements Runnable {
	/**
	 * With 10 threads, an eleventh concurrent handler waits in the pool's queue until one
	 * finishes.
	 */
	private static int MAX_CONNECT = 10;
	static byte[] bm = "keep".getBytes();
	public static ConcurrentLinkedQueue<IoSession> SESSIONS = new ConcurrentLinkedQueue<IoSession>();

	static ScheduledExecutorService scheduledThreadPool = Executors.newScheduledThreadPool(1);

	public EventHandler getHandler() {
		return handler;
	}

	public void setHandler(EventHandler handler) {
		this.handler = handler;
	}

	private ServerSocket server = null;
	ExecutorService service = null;
	private EventHandler handler = null;
	private ScheduledExecutorService scheduledThreadPool2 = null;

	public MiniConnector() {
		handler = new EventHandler();
	}

	public void bind(InetAddress address, int port) {
		try {
			server = new ServerSocket(port, 0, address);
			service = Executors.newFixedThreadPool(MAX_CONNECT);
			service.execute(this);
			System.out.println("connect start");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void bind(String host, int port) {
		try {
			server = new ServerSocket();
			server.setReuseAddress(true);
			// A null or empty host binds to the local host's address, while bind(int) binds to the
			// wildcard address.
			if (host == null || "".equals(host)) {
				host = InetAddress.getLocalHost().getHostAddress();
			}
			server.bind(new InetSocketAddress(host, port));
			service = Executors.newFixedThreadPool(MAX_CONNECT);
			service.execute(this);
			System.out.println("connect start");
		} catch (IOException e) {
			e.printStackTrace();
			if (server != null) {
				try {
					server.close();
				} catch (IOException ignored) {
				}
			}
		}
	}

	public void bind(int port) {
		try {
			server = new ServerSocket();
			server.setReuseAddress(true);
			server.bind(new InetSocketAddress(port));
			service = Executors.newFixedThreadPool(MAX_CONNECT);
			service.execute(this);
			System.out.println("connect start");
		} catch (IOException e) {
			e.printStackTrace();
			if (server != null) {
				try {
					server.close();
				} catch (IOException ignored) {
				}
			}
		}
	}

	@Override
	public void run() {
		try {

			scheduledThreadPool2 = Executors.newScheduledThreadPool(1);
			// Runs of one fixed-rate task never overlap, so accept is called by one thread at a
			// time and again as soon as it returns. Catching IOException keeps the task scheduled,
			// since an escaped exception would stop it.
			scheduledThreadPool2.scheduleAtFixedRate(new Runnable() {
				@Override
				public void run() {
					try {
						Socket socket = server.accept();
						service.execute(new MiniHandler(socket, handler));
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}, 1, 1, TimeUnit.MICROSECONDS);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	static {
		// 定时向所有会话发送心跳包
		scheduledThreadPool.scheduleAtFixedRate(new Runnable() {
			@Override
			public void run() {
				// The catch wraps the whole loop, so a failing send skips the remaining sessions
				// for that tick but keeps the task alive. It runs every 2 seconds after a
				// 20-second delay.
				try {
					Iterator<IoSession> it = SESSIONS.iterator();
					while (it.hasNext()) {
						IoSession s = it.next();
						s.send(bm);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}, 20, 2, TimeUnit.SECONDS);
	}

	public static void main(String[] args) {
	}

}
