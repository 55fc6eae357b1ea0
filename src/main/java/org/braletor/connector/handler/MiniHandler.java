/*
 * Runs one socket connection with the same framing as ClientHandler, but registers its session in
 * MiniConnector.SESSIONS. The constructor takes the streams, builds an IoSession naming this
 * object as its MiniHandler, calls only onCreate and adds the session. run() starts a send
 * scheduler that writes one queued message per millisecond. It also starts a receive scheduler,
 * stored as the session's service, that hands each complete length-prefixed payload to onReceived
 * and skips 4-byte "keep" payloads. closeSession is the shared shutdown path for end of stream and
 * failed writes.
 */
package org.braletor.connector.handler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.braletor.connector.MiniConnector;
import org.braletor.connector.bean.IoSession;
import org.braletor.connector.utils.ByteUtils;
import org.braletor.connector.utils.PackAgeUtils;

/**
 * 接收和发送分别在两个定时线程池中执行，创建的session会加入MiniConnector.SESSIONS
 */
public class MiniHandler implements Runnable {
    private ScheduledExecutorService scheduledThreadPool2 = null;
    /**
     * Payloads queued by IoSession.send(byte[]); the send task writes them in arrival order.
     */
    public BlockingQueue QUEN_RED = new LinkedBlockingQueue();
    private ScheduledExecutorService scheduledThreadPool = null;
    int start = 0;
    /**
     * Bytes received but not yet delivered. Here a partial frame does not stop the receive task
     * from blocking on read.
     */
    byte[] temp = null;//当前数据 用于包数据拼接
    String status = "";//4字节消息的字符串形式，用于过滤"keep"
    /**
     * Last decoded header, reused by the receive catch to skip the failed frame.
     */
    int packetLength = 0;//包长度

    private Socket socket;
    private EventHandler handler;
    private InputStream in;//获得输入流
    private OutputStream out;//获得输出流
    private IoSession session;

    public BlockingQueue getQUEN_RED() {
        return QUEN_RED;
    }

    public void setQUEN_RED(BlockingQueue QUEN_RED) {
        this.QUEN_RED = QUEN_RED;
    }

    /**
     * The handler is stored before the streams are taken. The session joins SESSIONS only when
     * both streams were obtained, since a failure jumps to the catch first.
     */
    public MiniHandler(Socket socket, EventHandler handler) {
        this.socket = socket;
        this.handler = handler;
        try {
            in = socket.getInputStream();//获得输入流
            out = socket.getOutputStream();//获得输出流
            session = new IoSession(out, this.handler, null, this);
            if (this.handler != null) {
                this.handler.onCreate(session);
            }
            MiniConnector.SESSIONS.add(session);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: 6 buffered bytes with header 2 give 6 >= 6, true; header 5 gives false. Returns
     * false for null or four bytes or fewer. A negative length returns true so the receive task
     * parses and rejects it instead of blocking.
     */
    private boolean hasFullPacket() {
        if (temp == null || temp.length <= 4) return false;
        byte[] h = new byte[4];
        System.arraycopy(temp, 0, h, 0, 4);
        int len = ByteUtils.byteArrayToInt(h);
        return len < 0 || temp.length >= 4 + len;
    }

    /**
     * Called from either scheduler's thread and needs run() to have set the session's service,
     * which is the receive scheduler. Shutting that down stops receiving, and the send scheduler
     * is stopped separately. The socket closes last, and any error there is only printed.
     */
    private void closeSession() {
        handler.onClosed(session);
        session.getService().shutdown();
        MiniConnector.SESSIONS.remove(session);
        scheduledThreadPool2.shutdown();
        try {
            socket.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same joining rule as IoSession.addBytes: a null side returns the other array itself.
     */
    public static byte[] addBytes(byte[] data1, byte[] data2) {
        if (data1 == null) return data2;
        if (data2 == null) return data1;
        int data3_lenght = data1.length + data2.length;
        byte[] data3 = new byte[data3_lenght];
        System.arraycopy(data1, 0, data3, 0, data1.length);
        System.arraycopy(data2, 0, data3, data1.length, data2.length);
        return data3;
    }

    /**
     * Each call creates two new single-thread schedulers, and the receive one becomes the
     * session's service.
     */
    @Override
    public void run() {
        try {
            //开启线程池 定时循环发送数据
            scheduledThreadPool2 = Executors.newScheduledThreadPool(1);//定时循环发送
            scheduledThreadPool2.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {//如果待发送的数据不为空则发送数据
                    // One message per tick. The header is built by PackAgeUtils from the argument
                    // 6 and the payload length, then merged with the payload and written in one
                    // call.
                    if (!QUEN_RED.isEmpty()) {
                        try {
                            byte[] temp = (byte[]) QUEN_RED.poll();
                            byte[] data = PackAgeUtils.intToByteArray(6, temp.length);//先发送后面数据的长度
                            data = PackAgeUtils.byteMerger(data, temp);//合成一个数组
                            out.write(data);
                        } catch (IOException e) {
                            // The failed write is reported before closeSession stops both
                            // schedulers and closes the socket.
                            handler.onException(session, e);
                            closeSession();
                        }
                    }
                }
            }, 1, 1, TimeUnit.MILLISECONDS);//1毫秒,1毫秒执行一次

            //接收数据
            scheduledThreadPool = Executors.newScheduledThreadPool(1);//定时循环接收
            // Set before the receive task is scheduled, so closeSession and
            // IoSession.closeOnFailure can shut it down.
            session.setService(scheduledThreadPool);
            scheduledThreadPool.scheduleAtFixedRate(new Runnable() {
                byte[] buffer;//接收的数据
                byte[] header = new byte[4];//暂时用于接收数据长度
                int available = 0;//通道数据长度
                byte[] data;//接好的完整数据
                byte[] temp2;

                @Override
                public void run() {
                    try {
                        available = in.available();
                        // Blocks for one byte only when nothing is available and no whole frame is
                        // buffered. A buffered partial frame does not prevent blocking, so the
                        // tick waits for the next byte instead of spinning.
                        if (available == 0 && !hasFullPacket()) {
                            int b = in.read();//阻塞等待数据，返回-1表示对端已关闭
                            if (b == -1) {
                                closeSession();
                                return;
                            }
                            // The byte is appended to any partial frame rather than replacing it.
                            // available is read again so the rest comes in the same tick.
                            temp = addBytes(temp, new byte[]{(byte) b});
                            available = in.available();
                        }
                        if (available > 0) {
                            buffer = new byte[available];
                            in.read(buffer, 0, available);//关键代码
                            temp = addBytes(temp, buffer);
                            // Exactly 4 bytes are not parsed, so a zero-length frame waits for a
                            // following byte.
                            if (temp.length > 4) {//存储的数据长度大于头长度
                                System.arraycopy(temp, 0, header, 0, 4);
                                packetLength = ByteUtils.byteArrayToInt(header);
                                // The upper bound keeps 4 + packetLength from overflowing.
                                // Clearing temp before throwing leaves the catch nothing to skip.
                                if (packetLength < 0 || packetLength > Integer.MAX_VALUE - 4) {
                                    temp = null;//长度无效，丢弃已缓存的数据
                                    throw new IOException("invalid packet length: " + packetLength);
                                }

                                // Example: header 3 with 7 bytes buffered delivers 3 bytes and
                                // clears temp. With 10 bytes it delivers the same 3 and keeps 3
                                // for a later tick.
                                if (temp.length == 4 + packetLength) {//刚好可以处理 存储的数据减头为0
                                    if (handler != null) {
                                        data = new byte[packetLength];
                                        System.arraycopy(temp, 4, data, 0, packetLength);
                                        // Only a 4-byte payload is converted to a String, in the
                                        // platform charset, to filter "keep".
                                        if (data.length == 4) {
                                            status = new String(data);
                                            if (!"keep".equals(status)) {
                                                handler.onReceived(session, data);//成功接收好一帧数据
                                            }
                                        } else {
                                            handler.onReceived(session, data);//成功接收好一帧数据
                                        }
                                    }
                                    temp = null;
                                } else if (temp.length > packetLength + 4) {//比可以处理的数据长 存储的数据减头大于0
                                    if (handler != null) {
                                        data = new byte[packetLength];
                                        System.arraycopy(temp, 4, data, 0, packetLength);
                                        if (data.length == 4) {
                                            status = new String(data);
                                            if (!"keep".equals(status)) {
                                                handler.onReceived(session, data);//成功接收好一帧数据
                                            }
                                        } else {
                                            handler.onReceived(session, data);//成功接收好一帧数据
                                        }
                                    }
                                    // When the leftover holds another whole frame, hasFullPacket
                                    // lets the next tick skip the blocking read and reach the else
                                    // branch.
                                    temp2 = new byte[temp.length - packetLength - 4];
                                    System.arraycopy(temp, packetLength + 4, temp2, 0, temp.length - packetLength - 4);
                                    temp = temp2;
                                }
                            }
                            data = null;
                            buffer = null;
                            temp2 = null;
                        } else {
                            // Delivers one more frame from the buffer per tick when no new bytes
                            // arrived.
                            if (temp != null && temp.length > 4) {//存储的数据长度大于头长度
                                System.arraycopy(temp, 0, header, 0, 4);
                                packetLength = ByteUtils.byteArrayToInt(header);
                                if (packetLength < 0 || packetLength > Integer.MAX_VALUE - 4) {
                                    temp = null;//长度无效，丢弃已缓存的数据
                                    throw new IOException("invalid packet length: " + packetLength);
                                }
                                if (temp.length == 4 + packetLength) {//刚好可以处理 存储的数据减头为0
                                    if (handler != null) {
                                        data = new byte[packetLength];
                                        System.arraycopy(temp, 4, data, 0, packetLength);
                                        if (data.length == 4) {
                                            status = new String(data);
                                            if (!"keep".equals(status)) {
                                                handler.onReceived(session, data);//成功接收好一帧数据
                                            }
                                        } else {
                                            handler.onReceived(session, data);//成功接收好一帧数据
                                        }
                                    }
                                    temp = null;
                                } else if (temp.length > packetLength + 4) {//比可以处理的数据长 存储的数据减头大于0
                                    if (handler != null) {
                                        data = new byte[packetLength];
                                        System.arraycopy(temp, 4, data, 0, packetLength);
                                        if (data.length == 4) {
                                            status = new String(data);
                                            if (!"keep".equals(status)) {
                                                handler.onReceived(session, data);//成功接收好一帧数据
                                            }
                                        } else {
                                            handler.onReceived(session, data);//成功接收好一帧数据
                                        }
                                    }
                                    temp2 = new byte[temp.length - packetLength - 4];
                                    System.arraycopy(temp, packetLength + 4, temp2, 0, temp.length - packetLength - 4);
                                    temp = temp2;
                                }
                            }
                        }
                    } catch (Exception e) {
                        //丢弃当前这一帧数据
                        handler.onException(session, e);
                        // Exceptions from reading or from onReceived land here. When the failed
                        // frame is wholly in temp it is cut off so it is not delivered again; e.g.
                        // 9 bytes with packetLength 5 become an empty array. Catching also keeps
                        // the periodic task running, as an escaping exception would stop its later
                        // runs.
                        if (temp != null && packetLength >= 0 && temp.length - 4 >= packetLength) {
                            byte[] temp3 = new byte[temp.length - packetLength - 4];
                            System.arraycopy(temp, packetLength + 4, temp3, 0, temp.length - packetLength - 4);
                            temp = temp3;
                        }
                    }
                }
            }, 1, 1, TimeUnit.MILLISECONDS);// 1毫秒,1毫秒执行一次
        } catch (Exception e) {
            // Only failures in creating or scheduling the pools are printed here.
            e.printStackTrace();
        }

    }
}
