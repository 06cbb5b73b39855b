package com.qualatia.yys;

import org.robolectric.shadows.ShadowLooper;

/**
 * Test helper: runs the main looper until a condition holds, for replies that other threads
 * (HTTP, WebSocket) post back to it. Fails after ten seconds.
 */
public final class Await {
    public interface Condition {
        boolean holds() throws Exception;
    }

    public static void until(Condition condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.holds()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            Thread.sleep(10);
        }
    }
}
