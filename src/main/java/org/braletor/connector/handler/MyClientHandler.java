/*
 * Forwards the EventHandler callbacks to four optional listener objects, and each override does
 * nothing when its listener is null. onOpened also prints "connected" after its listener runs.
 * onReceived catches and prints any exception thrown by its listener, so it never reaches the
 * receive task's catch, where the frame would be cut off as failed. onException and onSend keep
 * the base no-op behaviour.
 */
package org.braletor.connector.handler;

import com.csw.listener.OnCloseListener;
import com.csw.listener.OnCreateListener;
import com.csw.listener.OnOpenedListener;
import com.csw.listener.OnReceiveListener;

import org.braletor.connector.bean.IoSession;

public class MyClientHandler extends EventHandler {

    private OnCloseListener onCloseListener;
    private OnCreateListener onCreatedListener;
    private OnReceiveListener onReceiveListener;
    private OnOpenedListener onOpenListener;

    public OnCloseListener getOnCloseListener() {
        return onCloseListener;
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    public OnCreateListener getOnCreatedListener() {
        return onCreatedListener;
    }

    public void setOnCreatedListener(OnCreateListener onCreatedListener) {
        this.onCreatedListener = onCreatedListener;
    }

    public OnReceiveListener getOnReceiveListener() {
        return onReceiveListener;
    }

    public void setOnReceiveListener(OnReceiveListener onReceiveListener) {
        this.onReceiveListener = onReceiveListener;
    }

    public OnOpenedListener getOnOpenListener() {
        return onOpenListener;
    }

    public void setOnOpenListener(OnOpenedListener onOpenListener) {
        this.onOpenListener = onOpenListener;
    }

    /**
     * Called from the ClientHandler and MiniHandler constructors, so the listener must be set
     * before this handler is passed to them to see the event.
     */
    @Override
    public void onCreate(IoSession ioSession) {
        if(onCreatedListener!=null){
            onCreatedListener.onCreated(ioSession);
        }
    }

    @Override
    public void onOpened(IoSession ioSession) {
        if(onOpenListener!=null){
            onOpenListener.onOpened(ioSession);
        }
        System.out.println("connected");
    }

    /**
     * Runs on the receive scheduler's thread once per delivered payload; "keep" payloads never
     * arrive here.
     */
    @Override
    public void onReceived(IoSession ioSession, byte[] message) {
        try {
            if(onReceiveListener!=null){
                onReceiveListener.onReceive(ioSession, message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClosed(IoSession ioSession) {
        if(onCloseListener!=null){
            onCloseListener.onClose(ioSession);
        }
    }
}
