/*
 * Hands each connection and text message to StubServer; open() waits up to ten seconds for onStart
 * or a bind error, then reports whether the address was bound.
 */
package com.qualatia.yys.stubserver;

import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

/**
 * A stand-in for one of the app's quote WebSocket servers (MessageClient's on 9002,
 * KMessageClient's on 9110); StubServer answers its clients.
 */
class QuoteServer extends WebSocketServer {
    private final StubServer server;
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile boolean bound;

    QuoteServer(StubServer server, InetSocketAddress address) {
        super(address);
        this.server = server;
        setReuseAddr(true);
    }

    /** Starts it; false when its address can't be bound. */
    boolean open() throws InterruptedException {
        start();
        started.await(10, TimeUnit.SECONDS);
        return bound;
    }

    @Override
    public void onStart() {
        bound = true;
        started.countDown();
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null)
            started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        server.quoteOpened(conn);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        server.quoteRequest(conn, message);
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }
}
