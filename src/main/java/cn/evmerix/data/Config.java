/*
 * Process-wide settings in static fields. HOST_URL and WS_URL are mutable and are overwritten when
 * DataInterface.init copies them from manifest meta-data.
 */
package cn.evmerix.data;

/**
 * Configuration Global
 */
public class Config {
    public static final String HTTPS = "https://";
    public static final String HTTP = "http://";
    public static boolean sEnableLog = true;

    public static String client_id = "api";
    public static String client_secret = "secret";
    public static String HOST_URL = "";
    public static String WS_URL = "ws://ws.example:8080/websocket/jwt/";

}
