// Stand-in for com.csw.listener (the socket library's session callbacks): only what this app calls.
package com.csw.listener;

import org.braletor.connector.bean.IoSession;

public interface OnReceiveListener {
    void onReceive(IoSession session, byte[] message);
}
