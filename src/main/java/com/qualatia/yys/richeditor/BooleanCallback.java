/*
 * Receives a single boolean result through onResult.
 */
package com.qualatia.yys.richeditor;

public interface BooleanCallback {

    void onResult(boolean result);

}
