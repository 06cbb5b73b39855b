/*
 * Callback that receives one text result as a String.
 */
package com.qualatia.yys.richeditor;

public interface StringCallback {

    void onTextResult(String text);

}
