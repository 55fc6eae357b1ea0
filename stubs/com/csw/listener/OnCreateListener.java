// Stand-in for com.csw.listener (the socket library's session callbacks): only what this app calls.
package com.csw.listener;

import org.braletor.connector.bean.IoSession;

public interface OnCreateListener {
    void onCreated(IoSession session);
}
