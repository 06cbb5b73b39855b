/*
 * WebSocket client that turns incoming JSON messages into broadcasts scoped to this app's package.
 * Each text message's type field picks an action: Init, ListInfo, Tick and TIME become PRICE_CODE,
 * PRICE_LIST, PRICE_UPDATA and KMIN. Each broadcast carries the matching payload field, as a
 * string, in the DATA extra. Opening the connection broadcasts OPEN, while close and error events
 * are only logged. Other components receive data only through these broadcasts.
 */
package com.qualatia.yys.websockt;

import android.content.Context;
import android.content.Intent;

import com.qualatia.yys.api.ResponseParser;
import com.qualatia.yys.util.LogUtils;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.framing.Framedata;
import org.java_websocket.handshake.ServerHandshake;

/**
 * K线
 *
 */
public class KMessageClient extends WebSocketClient {
    private String tag="KMessageClient";
    private Context context;
    /**
     * Indexes 0 to 3 are compared in order in onMessage, and the comparison is case-sensitive.
     */
    private final String[] messageTypes={"Init","ListInfo","Tick","TIME"};
    public KMessageClient(Context context, URI serverUri) {

        super(serverUri);
        this.context=context;
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        LogUtils.info(tag, "onClose " + reason);
    }

    @Override
    public void onError(Exception ex) {
        LogUtils.info(tag, "onError "  + ex.toString());
    }

    @Override
    public void onMessage(String msg) {
        LogUtils.info(tag, "received: " + msg);
        // A missing type, or one not in the list, sends no broadcast; the message is only logged
        // above.
        String type=ResponseParser.getInstance().getString(msg, "type");
        if(messageTypes[0].equals(type)){

            Intent intent=new Intent();
            intent.setAction("PRICE_CODE");
            // setPackage limits delivery to receivers inside this app.
            intent.setPackage(context.getPackageName());
            // Init messages carry their payload under MarketMap.
            intent.putExtra("DATA", ResponseParser.getInstance().getObject(msg, "MarketMap").toString());
            context.sendBroadcast(intent);

        }else if(messageTypes[1].equals(type)){
            Intent intent=new Intent();
            intent.setAction("PRICE_LIST");
            intent.setPackage(context.getPackageName());
            // ListInfo and Tick both send DataInfo; receivers tell them apart only by the action.
            intent.putExtra("DATA",ResponseParser.getInstance().getObject(msg, "DataInfo").toString());
            context.sendBroadcast(intent);
        }else if(messageTypes[2].equals(type)){
            Intent intent=new Intent();
            intent.setAction("PRICE_UPDATA");
            intent.setPackage(context.getPackageName());
            intent.putExtra("DATA",ResponseParser.getInstance().getObject(msg, "DataInfo").toString());
            context.sendBroadcast(intent);
        }else if(messageTypes[3].equals(type)){
            Intent intent=new Intent();

            intent.setAction("KMIN");
            intent.setPackage(context.getPackageName());
            // TIME messages read the Info field instead of DataInfo.
            intent.putExtra("DATA",ResponseParser.getInstance().getObject(msg, "Info").toString());
            context.sendBroadcast(intent);
        }
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
        LogUtils.info(tag, "opened connection:" + getURI());
        // Among the two clients, only this one announces OPEN; MessageClient only logs when it
        // opens.
        Intent intent=new Intent();
        intent.setAction("OPEN");
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    @Override
    public void onFragment(Framedata fragment) {
        // ByteBuffer.array() returns the whole backing array, which is decoded with the platform
        // default charset for logging.
        LogUtils.info(tag, "received fragment: " + new String(fragment.getPayloadData().array()));
    }

}
