/*
 * Tracks network connectivity with one shared receiver that initBroadcastReceiver registers for
 * connectivity and Wi-Fi broadcasts. Each broadcast rechecks the connection through NetUtils and
 * compares it with the static isNetworkAvailable flag. Only a change of state acts: reconnecting
 * restarts the websocket, and losing the connection closes it. Both changes flip the flag and post
 * a NetworkChangeEvent. The flag starts false, so the first connected broadcast counts as a
 * change.
 */
package cn.evmerix.eide.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.util.Log;

import cn.evmerix.base.event.NetworkChangeEvent;
import cn.evmerix.base.util.NetUtils;
import cn.evmerix.data.rx.websocket.WebSocketHelper;

import org.greenrobot.eventbus.EventBus;

public class NetworkConnectChangedReceiver extends BroadcastReceiver {
    /**
     * The single receiver that initBroadcastReceiver registers, shared process-wide.
     */
    public static NetworkConnectChangedReceiver networkConnectChangedReceiver=new NetworkConnectChangedReceiver();
    // 网络链接状态
    public static  boolean isNetworkAvailable;

    //网络监听初始化
    public static void initBroadcastReceiver(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        filter.addAction("android.net.wifi.STATE_CHANGE");
        context.registerReceiver(networkConnectChangedReceiver, filter);
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        // 网络状态是否连接
        boolean isConnected = NetUtils.isConnected(context);
        if (isConnected) {
            // Several of the registered actions can arrive for one change; once the flag is true,
            // further connected broadcasts do nothing.
            if (!isNetworkAvailable) {
                //重连websocket

                WebSocketHelper.disconnect();
                WebSocketHelper.getWebSocket();
                // The flag is set before the event is posted, in both branches.
                isNetworkAvailable=true;
                EventBus.getDefault().post(new NetworkChangeEvent(isConnected));
                Log.d("BroadcastReceiver", isConnected + "");
            }
        }else{
            // The disconnect runs only when the last known state was connected, so repeated
            // disconnected broadcasts are ignored.
            if (isNetworkAvailable){
                //断开websocket
                WebSocketHelper.disconnect();
                isNetworkAvailable=false;
                EventBus.getDefault().post(new NetworkChangeEvent(isConnected));
                Log.d("BroadcastReceivers", isConnected + "");
            }
        }
    }
}
