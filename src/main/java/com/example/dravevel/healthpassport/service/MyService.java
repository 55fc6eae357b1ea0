/*
 * Keeps a socket connection to the app's server and relays what arrives as in-app broadcasts. Each
 * start registers a command receiver and, on a background thread, replaces any earlier MiniClient
 * with a new one. The single MyClientHandler wired in onCreate sends open, receive and close
 * events back to this service. On open it sends a header with the int stored under "id". Packets
 * whose first header field is "0" are rebroadcast with cmd 2. A command with cmd 0 stops the
 * service, and onDestroy unregisters the receiver and closes the client.
 */
package com.example.dravevel.healthpassport.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.csw.listener.OnCloseListener;
import com.example.dravevel.healthpassport.net.ServerAddress;
import com.csw.listener.OnOpenedListener;
import com.csw.listener.OnReceiveListener;
import com.example.tomasyb.baselib.util.SPUtils;

import org.braletor.connector.MiniClient;
import org.braletor.connector.bean.IoSession;
import org.braletor.connector.handler.MyClientHandler;
import org.braletor.connector.utils.PackAgeUtils;

import okhttp3.HttpUrl;

public class MyService extends Service implements OnOpenedListener, OnReceiveListener, OnCloseListener {
	boolean flag;
	CommandReceiver cmdReceiver;
	/**
	 * Created once per service and handed to every new MiniClient, so the listeners set in
	 * onCreate carry over when doJob replaces the client.
	 */
	MyClientHandler clientHandler = new MyClientHandler();
	MiniClient client;

	@Override
	public void onCreate() {
		flag = true;
		cmdReceiver = new CommandReceiver();
		clientHandler.setOnOpenListener(this);
		clientHandler.setOnReceiveListener(this);
		clientHandler.setOnCloseListener(this);
		super.onCreate();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// 接收命令的广播
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.example.dravevel.healthpassport.service.MyService");
		// From API 33 a receiver must declare its export state. RECEIVER_NOT_EXPORTED accepts only
		// this app's broadcasts.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(cmdReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(cmdReceiver, filter);
		}
		// 具体操作
		doJob();
		return super.onStartCommand(intent, flags, startId);
	}

	public void doJob() {
		new Thread() {
			@Override
			public void run() {
				// 要连接的服务器IP：服务器地址设置的主机
				String serverIP = HttpUrl.get(ServerAddress.base).host();
				// 与服务器连接的端口
				int port = 12000;

				// A client left by an earlier start is closed first.
				if (client != null) {
					client.close();
				}
				// 自定义客户端连接及操作的类
				client = new MiniClient();

				// 设置自动重连
				client.setAutoReconnect(true);

				// 设置自动重连尝试次数
				client.setReConnectTimes(20);

				// 设置客户端操作处理类
				client.setHandler(clientHandler);

				// 连接服务器，传入服务器IP和端口
				client.connect(serverIP, port);
			}
		}.start();
	}

	@Override
	public void onOpened(IoSession session) {
		session.send(PackAgeUtils.packHeadinfo(2, String.valueOf(SPUtils.getInstance().getInt("id")), "client", "", "1".getBytes()));
	}

	@Override
	public void onReceive(IoSession session, byte[] bytes) {
		// Only a first header field equal to "0" is forwarded. The broadcast is limited to this
		// package and carries the whole packet, header included, under "data".
		String[] temp = PackAgeUtils.getHeadinfo(bytes);
		if (temp[0].equals("0")) {
			Intent i = new Intent();
			i.setAction("com.example.dravevel.healthpassport.activity.DeviceMannagerActivity");
			i.setPackage(getPackageName());
			i.putExtra("cmd", 2);
			i.putExtra("data", bytes);
			sendBroadcast(i);
		}
	}

	@Override
	public void onClose(IoSession session) {

	}

	@Override
	public void onDestroy() {
		unregisterReceiver(cmdReceiver);
		if (client != null) {
			client.close();
		}
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	private class CommandReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// A missing "cmd" extra defaults to 0 and so stops the service, the same as an
			// explicit 0. A cmd of 1 does nothing.
			int cmd = intent.getIntExtra("cmd", 0);
			if (cmd == 1) {
			} else if (cmd == 0) {
				System.out.println("\u0363\u05b9\ufffd\ufffd\ufffd\ufffd");
				stopSelf();
			}
		}
	}

}
