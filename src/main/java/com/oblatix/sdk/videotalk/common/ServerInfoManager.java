package com.oblatix.sdk.videotalk.common;

import com.oblatix.sdk.videotalk.bean.ServerInfo;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZOpenSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * The video-talk server of each device, asked of the vendor's platform once per device.
 */
public class ServerInfoManager {
    private static final ServerInfoManager INSTANCE = new ServerInfoManager();
    private final Map<String, ServerInfo> servers = new HashMap<>();

    public static ServerInfoManager getInstance() {
        return INSTANCE;
    }

    /** Throws when the platform names no server or an address that is not host:port. */
    public synchronized ServerInfo getServerInfo(String deviceId) throws BaseException {
        ServerInfo info = servers.get(deviceId);
        if (info == null) {
            String address = EZOpenSDK.getInstance().getVideoTalkServer(deviceId);
            int colon = address.lastIndexOf(':');
            info = new ServerInfo();
            info.domain = address.substring(0, colon);
            info.port = Integer.parseInt(address.substring(colon + 1));
            servers.put(deviceId, info);
        }
        return info;
    }
}
