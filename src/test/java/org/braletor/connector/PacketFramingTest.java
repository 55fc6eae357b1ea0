package org.braletor.connector;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.braletor.connector.bean.IoSession;
import org.braletor.connector.handler.ClientHandler;
import org.braletor.connector.handler.EventHandler;
import org.braletor.connector.handler.MiniHandler;
import org.braletor.connector.utils.PackAgeUtils;
import org.junit.Test;

/**
 * Packets built with PackAgeUtils go over a real socket between the connector's two handlers, each
 * framing what it sends and cutting frames out of what it reads; both ends must get every packet
 * back whole, head fields and body.
 */
public class PacketFramingTest {

    /** Collects what a handler receives and keeps the session it was created with. */
    static class Inbox extends EventHandler {
        final BlockingQueue<byte[]> received = new LinkedBlockingQueue<>();
        volatile IoSession created;

        @Override
        public void onCreate(IoSession ioSession) {
            created = ioSession;
        }

        @Override
        public void onReceived(IoSession ioSession, byte[] message) {
            received.add(message);
        }

        byte[] next() throws InterruptedException {
            return received.poll(5, TimeUnit.SECONDS);
        }
    }

    @Test
    public void packetsSentEitherWayArriveWhole() throws Exception {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        try (ServerSocket server = new ServerSocket(0, 1, loopback);
             Socket clientSocket = new Socket(loopback, server.getLocalPort());
             Socket serverSocket = server.accept()) {
            Inbox serverSide = new Inbox();
            new MiniHandler(serverSocket, serverSide).run();
            Inbox clientSide = new Inbox();
            new ClientHandler(clientSocket, clientSide).run();

            // Two packets back to back: the reader must split them by their length headers.
            clientSide.created.send(PackAgeUtils.packHeadinfo(2, "42", "client", "", "1".getBytes()));
            clientSide.created.send(PackAgeUtils.packHeadinfo(0, "7", "phone", "x", "{\"heart\":\"70\"}".getBytes("UTF-8")));
            byte[] first = serverSide.next();
            byte[] second = serverSide.next();
            assertArrayEquals(new String[]{"2", "42", "client", ""}, PackAgeUtils.getHeadinfo(first));
            assertEquals("1", new String(PackAgeUtils.getBodyinfo(first), "UTF-8"));
            assertArrayEquals(new String[]{"0", "7", "phone", "x"}, PackAgeUtils.getHeadinfo(second));
            assertEquals("{\"heart\":\"70\"}", new String(PackAgeUtils.getBodyinfo(second), "UTF-8"));

            serverSide.created.send(PackAgeUtils.packHeadinfo(110, "server", "42", "", "睡眠数据".getBytes("UTF-8")));
            byte[] back = clientSide.next();
            assertArrayEquals(new String[]{"110", "server", "42", ""}, PackAgeUtils.getHeadinfo(back));
            assertEquals("睡眠数据", new String(PackAgeUtils.getBodyinfo(back), "UTF-8"));
        }
    }
}
