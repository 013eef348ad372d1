/*
 * Stand-in for the camera vendor's SDK (EZviz, com.videogo, not served): an error as the SDK
 * reports it to the app.
 */
package com.videogo.errorlayer;

public class ErrorInfo {
    public int errorCode;
}
