/*
 * WebSocket client for live quotes that rebroadcasts three message types inside the app. Init,
 * ListInfo and Tick become PRICE_CODE, PRICE_LIST and PRICE_UPDATA, with the chosen field's string
 * form as DATA. Unlike KMessageClient, it broadcasts COLSE when the connection closes, only logs
 * when it opens, and has no TIME handling.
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
 *
 *实时报价
 *
 */
public class MessageClient extends WebSocketClient {
	private String tag="MessageClient";
	private Context context;
	private final String[] messageTypes={"Init","ListInfo","Tick"};
	public MessageClient(Context context, URI serverUri) {

		super(serverUri);
		this.context=context;
	}

	@Override
	public void onClose(int code, String reason, boolean remote) {
		// Broadcast before logging on every close, local or remote, with no extras, so receivers
		// cannot see the close code or reason.
		Intent intent=new Intent();
		intent.setAction("COLSE");
		intent.setPackage(context.getPackageName());
		context.sendBroadcast(intent);
		LogUtils.info(tag, "onClose " + reason);
	}

	@Override
	public void onError(Exception ex) {
		LogUtils.info(tag, "onError "  + ex.toString());
	}

	@Override
	public void onMessage(String msg) {
		LogUtils.info(tag, "received: " + msg);
        String type=ResponseParser.getInstance().getString(msg, "type");
        // Missing or unknown types are logged above and otherwise dropped.
        if(messageTypes[0].equals(type)){

            Intent intent=new Intent();
            intent.setAction("PRICE_CODE");
            intent.setPackage(context.getPackageName());
            // Init sends MarketMap; ListInfo and Tick both send DataInfo and differ only in their
            // action.
            intent.putExtra("DATA", ResponseParser.getInstance().getObject(msg, "MarketMap").toString());
            context.sendBroadcast(intent);

        }else if(messageTypes[1].equals(type)){
            Intent intent=new Intent();
            intent.setAction("PRICE_LIST");
            intent.setPackage(context.getPackageName());
            intent.putExtra("DATA",ResponseParser.getInstance().getObject(msg, "DataInfo").toString());
            context.sendBroadcast(intent);
        }else if(messageTypes[2].equals(type)){
            Intent intent=new Intent();
            intent.setAction("PRICE_UPDATA");
            intent.setPackage(context.getPackageName());
            intent.putExtra("DATA",ResponseParser.getInstance().getObject(msg, "DataInfo").toString());
            context.sendBroadcast(intent);
        }
	}

	@Override
	public void onOpen(ServerHandshake handshake) {
		// No broadcast here, so receivers learn of a connection only once data broadcasts arrive.
		LogUtils.info(tag, "opened connection:" + getURI());
	}

	@Override
	public void onFragment(Framedata fragment) {
		LogUtils.info(tag, "received fragment: " + new String(fragment.getPayloadData().array()));
	}

}
