/*
 * Opens a TCP client socket, hands it to a ClientHandler on its own single-thread executor, and
 * starts a watchdog that either writes a heartbeat or reconnects. The watchdog runs on a static
 * one-thread scheduler shared by all instances. It reads and changes the isconnect, isconnecting
 * and nowtimes flags, which connect and close also set. Every connect call schedules a new
 * watchdog, whether or not the socket connected.
 */
package org.braletor.connector;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.braletor.connector.handler.ClientHandler;
import org.braletor.connector.handler.EventHandler;
import org.braletor.connector.handler.MyClientHandler;
import org.braletor.connector.utils.PackAgeUtils;

public class MiniClient {
	static ScheduledExecutorService scheduledThreadPool = Executors.newScheduledThreadPool(1);
	private EventHandler handler;
	private String ip;
	private int port;
	Socket socket;
	ExecutorService service = null;
	//最大重连次数
	public int reConnectTimes = 2000000;
	//是否开启断开后自动重连机制。
	public boolean isAutoReconnect = false;
	private boolean isconnect = false;
	/**
	 * Keeps a second reconnect from starting while one is marked in progress. It is set before an
	 * attempt and cleared when the attempt succeeds or fails.
	 */
	private boolean isconnecting = false;
	/**
	 * Counts reconnect attempts from 1, and each failed attempt adds one. With reConnectTimes 20,
	 * nineteen failures bring it to 20, and the next watchdog run cancels itself.
	 */
	private int nowtimes = 1;
	byte[] bm = "keep".getBytes();

	public int getReConnectTimes() {
		return reConnectTimes;
	}

	public void setReConnectTimes(int reConnectTimes) {
		this.reConnectTimes = reConnectTimes;
	}

	public boolean isAutoReconnect() {
		return isAutoReconnect;
	}

	public void setAutoReconnect(boolean isAutoReconnect) {
		this.isAutoReconnect = isAutoReconnect;
	}

	public EventHandler getHandler() {
		return handler;
	}

	public void setHandler(EventHandler handler) {
		this.handler = handler;
	}

	/**
	 * The overloads differ in target and timeout: this one and the local-host one wait 3000 ms,
	 * the host-name one waits 30000 ms. Each stores ip and port for the watchdog's reconnects.
	 */
	public void connect(InetAddress addr, int port) {
		try {
			socket = new Socket();
			socket.setReuseAddress(true);
			socket.setKeepAlive(true);
			ip = addr.getHostAddress();
			this.port = port;
			// 3000毫秒超时
			socket.connect(new InetSocketAddress(addr.getHostAddress(), port), 3000);
			if (socket.isConnected()) {
				service = Executors.newSingleThreadExecutor();
				service.execute(new ClientHandler(socket,handler));
				rem();
				isconnect = true;
			}
		} catch (IOException e) {
			rem();
			System.out.println("\u5e7f\u64ad\u8fde\u63a5\u5931\u8d25\uff0c\u5df2\u542f\u52a8\u91cd\u8fde!");
		}
	}

	public void connect(int port) {
		try {
			socket = new Socket();
			socket.setReuseAddress(true);
			socket.setKeepAlive(true);
			ip = InetAddress.getLocalHost().getHostAddress();
			this.port = port;
			// 3000毫秒超时
			socket.connect(new InetSocketAddress(InetAddress.getLocalHost(), port), 3000);
			if (socket.isConnected()) {
				service = Executors.newSingleThreadExecutor();
				service.execute(new ClientHandler(socket,handler));
				rem();
				isconnect = true;
			}
		} catch (IOException e) {
			rem();
			System.out.println("\u5e7f\u64ad\u8fde\u63a5\u5931\u8d25\uff0c\u5df2\u542f\u52a8\u91cd\u8fde!");
		}
	}

	public void connect(String host, int port) {
		try {
			socket = new Socket();
			socket.setReuseAddress(true);
			socket.setKeepAlive(true);
			this.ip = host;
			this.port = port;
			// 30000毫秒超时
			socket.connect(new InetSocketAddress(host, port), 30000);
			if (socket.isConnected()) {
				service = Executors.newSingleThreadExecutor();
				service.execute(new ClientHandler(socket,handler));

				rem();
				isconnect = true;

			}
		} catch (IOException e) {
			rem();
			System.out.println("\u5e7f\u64ad\u8fde\u63a5\u5931\u8d25\uff0c\u5df2\u542f\u52a8\u91cd\u8fde!");
		}
	}

	private void rem() {
		// The one-element array lets the anonymous task cancel its own future, which exists only
		// after scheduleAtFixedRate returns.
		final ScheduledFuture<?>[] self = new ScheduledFuture<?>[1];
		self[0] = scheduledThreadPool.scheduleAtFixedRate(new Runnable() {
			@Override
			public void run() {
				if (isconnect) {
					try {
						// The heartbeat is a packet from packHeadinfo, prefixed with the bytes
						// intToByteArray builds from 6 and the packet length. A successful write
						// ends this run.
						byte[] bytesSend = PackAgeUtils.packHeadinfo(1, "1", "2", "", "1".getBytes());
						bytesSend = PackAgeUtils.byteMerger(PackAgeUtils.intToByteArray(6, bytesSend.length), bytesSend);
						socket.getOutputStream().write(bytesSend);
						return;
					} catch (IOException e) {
						if(getHandler()!=null) {
							getHandler().onClosed(getHandler().getSession());
						}
						isconnect=false;
						nowtimes = 1;
					}
				}
				if (nowtimes == reConnectTimes) {
					System.out.println("\u505c\u6b62\u91cd\u8fde\uff0c\u91cd\u8fde\u6b21\u6570" + reConnectTimes + "\u6b21\u3002");
					self[0].cancel(false);
					return;
				}
				// With isAutoReconnect off, the first run reaching the try sets this flag and
				// attempts nothing, so every later run returns here.
				if (isconnecting) {
					return;
				}
				// 每隔10秒执行一次
				try {
					System.out.println("\u6b63\u5728\u91cd\u8fde...\u7b2c " + nowtimes + "\u6b21\u3002");
					isconnecting = true;
					if (service != null)
						service.shutdownNow();
					if (isAutoReconnect) {
						socket = new Socket();
						socket.setReuseAddress(true);
						socket.setKeepAlive(true);
						socket.connect(new InetSocketAddress(ip, port), 3000);
						if (socket.isConnected()) {
							isconnect = true;
							isconnecting = false;
							service = Executors.newSingleThreadExecutor();
							service.execute(new ClientHandler(socket,handler));
						}
					}
				} catch (Exception e) {
					nowtimes++;
					isconnecting = false;
					isconnect = false;
				}
			}
		}, 30, 10, TimeUnit.SECONDS);
	}

	// Stops reconnecting and ends the connection: the rem task cancels itself on its next run, and
	// the reader, seeing the input end, closes the socket and the handler's threads.
	public void close() {
		isAutoReconnect = false;
		isconnect = false;
		nowtimes = reConnectTimes;
		if (service != null)
			service.shutdown();
		if (socket != null) {
			try {
				socket.shutdownInput();
				socket.shutdownOutput();
			} catch (IOException e) {
			}
		}
	}

	public static void main(String[] args) {
		MiniClient miniClient = new MiniClient();
		miniClient.setAutoReconnect(true);
		miniClient.setReConnectTimes(20);

		miniClient.setHandler(new MyClientHandler());
		miniClient.connect("192.168.100.17", 12000);
	}

	
	/**
	 * If either argument is null, the other array itself is returned rather than a copy, and two
	 * nulls give null.
	 */
	public static byte[] addBytes(byte[] data1, byte[] data2) {
	    if(data1==null)return data2;
	    if(data2==null)return data1;
	    byte[] data3 = new byte[data1.length +data2.length];  
	    System.arraycopy(data1, 0, data3, 0, data1.length);  
	    System.arraycopy(data2, 0, data3, data1.length, data2.length);  
	    return data3;  
	}  

}
