/*
 * Stand-in for BGAQRCode's BarcodeType (cn.bingoogolapple.qrcode.core), which no registry here
 * serves: which codes a scanner view reads. The app asks for all of them.
 */
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType {
    ALL
}
