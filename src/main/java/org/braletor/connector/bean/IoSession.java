/*
 * Holds one connection's output stream, event handler and owning handler, and offers two ways to
 * send. send(byte[]) only puts the message on the owner's QUEN_RED queue, where the owner is the
 * ClientHandler or, failing that, the MiniHandler; that owner's send task later adds the length
 * header and writes it. send(bytes, offset, length) frames and writes on the caller's thread. Both
 * report to onSend, and a failure goes through closeOnFailure.
 */
package org.braletor.connector.bean;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.concurrent.ScheduledExecutorService;

import org.braletor.connector.MiniConnector;
import org.braletor.connector.handler.ClientHandler;
import org.braletor.connector.handler.EventHandler;
import org.braletor.connector.handler.MiniHandler;
import org.braletor.connector.utils.ByteUtils;

/**
 * 储存一些IO资源
 * 客户端的IoSession的service是空的，只有MiniHandler会设置service
 */
public class IoSession {
    private ScheduledExecutorService service;
    /**
     * Shared by both send methods; every 100th counted send triggers the gc call and resets it to
     * zero.
     */
    int sendCount = 0;

    public ScheduledExecutorService getService() {
        return service;
    }


    public void setService(ScheduledExecutorService service) {
        this.service = service;
    }

    private OutputStream outputStream;
    private EventHandler eventHandler;
    private ClientHandler client;
    private  MiniHandler miniHandler;

    public IoSession(OutputStream outputStream, EventHandler eventHandler, ClientHandler client, MiniHandler miniHandler) {
        this.outputStream = outputStream;
        this.eventHandler = eventHandler;
        this.client=client;
        this.miniHandler=miniHandler;
    }

    /**
     * onSend fires when the bytes are queued, not when they reach the socket. Null or empty input
     * returns before anything is counted. If both client and miniHandler are null, the offer
     * throws and the session is closed through closeOnFailure.
     */
    public void send(byte[] bytes) {
        if(bytes==null||bytes.length==0) return;
        try {
            if(client==null){
                miniHandler.getQUEN_RED().offer(bytes);
            }else{
                client.getQUEN_RED().offer(bytes);
            }

            if (eventHandler != null) {
                eventHandler.onSend(this, bytes);
            }
             sendCount++;
            if(sendCount==100){
                Runtime.getRuntime().gc();// 开始垃圾回收,这个回收是指JVM的回收，
                sendCount=0;
            }
        } catch (Exception e) {
            closeOnFailure(e);
        }
    }

    /** A failed send ends the session: its handler hears of it, its service stops and it leaves SESSIONS. */
    private void closeOnFailure(Exception e) {
        if (eventHandler != null) {
            eventHandler.onException(this, e);
            eventHandler.onClosed(this);
        }
        if (getService() != null) {
            getService().shutdown();
        }
        MiniConnector.SESSIONS.remove(this);
    }

    /**
     * Returns the other argument itself when one is null, and null when both are. Otherwise it
     * builds a new array, e.g. {1,2} and {3} give {1,2,3}.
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
     * Writes straight to the stream without the queue. The packet is the ByteUtils encoding of
     * length followed by bytes[offset, offset + length), but onSend still receives the whole bytes
     * array. Only IOException is caught, so an out-of-range offset or length throws to the caller.
     */
    public void send(byte[] bytes, int offset, int length) {
        try {
            //先发送后面数据的长度
            byte[] bytelen = ByteUtils.intToByteArray(length);
            byte[] packet = addBytes(bytelen, Arrays.copyOfRange(bytes, offset, offset + length));
            outputStream.write(packet, 0, packet.length);
            if (eventHandler != null) {
                eventHandler.onSend(this, bytes);
            }
            sendCount++;
            if(sendCount==100){
                Runtime.getRuntime().gc();// 开始垃圾回收  这个回收是指JVM的回收
                sendCount=0;
            }
        } catch (IOException e) {
            closeOnFailure(e);
        }

    }
}
