package com.oblatix.sdk.videotalk.bean;

/**
 * A video-talk server's address.
 */
public class ServerInfo {
    public String domain;
    public int port;
}
