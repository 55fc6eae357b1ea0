/*
 * Base callback class whose hooks all do nothing, so subclasses override only what they need.
 * send() passes bytes to the stored session's queueing send and needs setSession first;
 * ClientHandler calls it, MiniHandler does not.
 */
package org.braletor.connector.handler;

import org.braletor.connector.bean.IoSession;

public class EventHandler {

    public void  send(byte[] bytes){
        session.send(bytes);
    }
    public IoSession getSession() {
        return session;
    }

    public void setSession(IoSession session) {
        this.session = session;
    }

    private IoSession session;

    public void onOpened(IoSession ioSession){};
    public void onCreate(IoSession ioSession){};

    public void onReceived(IoSession ioSession, byte[] message){};
    public void onException(IoSession ioSession, Exception e){};
    public void onClosed(IoSession ioSession){};
    public void onSend(IoSession ioSession, byte[] message){};


}
