/*
 * Stand-in for the camera vendor's SDK (EZviz, com.videogo, not served): its entry point to the
 * vendor's cloud. The cloud names the video-talk server that serves a device; here the talk engine
 * stand-in (com.oblatix.videotalk.EZVideoTalk) serves every device and connects nowhere, so any
 * device gets the same local name.
 * The cameras of the account live in this process: those the system property "ezviz.devices"
 * names (serial[:number of cameras], comma-separated; pom.xml sets it) and those added through
 * addDevice, each with the video level of every camera. Calls that reach the account need the
 * access token set first.
 */
package com.videogo.openapi;

import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZDeviceInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EZOpenSDK {
    private static final EZOpenSDK INSTANCE = new EZOpenSDK();
    private static final String TALK_SERVER = "localhost:6800";

    private String accessToken;
    /** serial -> video level of each camera (camera number i + 1) */
    private final Map<String, int[]> devices = new LinkedHashMap<>();

    private EZOpenSDK() {
        for (String entry : System.getProperty("ezviz.devices", "").split(",")) {
            String[] parts = entry.trim().split(":");
            if (!parts[0].isEmpty()) {
                devices.put(parts[0], new int[parts.length > 1 ? Integer.parseInt(parts[1]) : 1]);
            }
        }
    }

    public static EZOpenSDK getInstance() {
        return INSTANCE;
    }

    /** The talk server of the device, as host:port. */
    public String getVideoTalkServer(String deviceSerial) throws BaseException {
        if (deviceSerial == null || deviceSerial.isEmpty()) {
            throw new BaseException("no device serial", 400002);
        }
        return TALK_SERVER;
    }

    public synchronized void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /** One page of the account's cameras, in the order they were added. */
    public synchronized List<EZDeviceInfo> getDeviceList(int pageIndex, int pageSize) throws BaseException {
        signedIn();
        List<EZDeviceInfo> page = new ArrayList<>();
        int index = 0;
        for (Map.Entry<String, int[]> device : devices.entrySet()) {
            if (index++ / pageSize == pageIndex) {
                page.add(new EZDeviceInfo(device.getKey(), device.getValue()));
            }
        }
        return page;
    }

    /** Adds a one-camera device to the account; a camera the account has already stays as it is. */
    public synchronized boolean addDevice(String deviceSerial, String verifyCode) throws BaseException {
        signedIn();
        if (deviceSerial == null || deviceSerial.isEmpty() || verifyCode == null || verifyCode.isEmpty()) {
            throw new BaseException("serial and verification code are needed", 400002);
        }
        if (!devices.containsKey(deviceSerial)) {
            devices.put(deviceSerial, new int[1]);
        }
        return true;
    }

    public synchronized boolean setVideoLevel(String deviceSerial, int cameraNo, int videoLevel) throws BaseException {
        signedIn();
        camera(deviceSerial, cameraNo);
        devices.get(deviceSerial)[cameraNo - 1] = videoLevel;
        return true;
    }

    /** A player of one camera's live stream. */
    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer(this, deviceSerial, cameraNo);
    }

    synchronized int videoLevel(String deviceSerial, int cameraNo) throws BaseException {
        camera(deviceSerial, cameraNo);
        return devices.get(deviceSerial)[cameraNo - 1];
    }

    private void signedIn() throws BaseException {
        if (accessToken == null || accessToken.isEmpty()) {
            throw new BaseException("no access token", 400001);
        }
    }

    private void camera(String deviceSerial, int cameraNo) throws BaseException {
        int[] cameras = devices.get(deviceSerial);
        if (cameras == null || cameraNo < 1 || cameraNo > cameras.length) {
            throw new BaseException("no camera " + deviceSerial + "/" + cameraNo, 400003);
        }
    }
}
