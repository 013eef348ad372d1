/*
 * Stand-in for the camera vendor's SDK (EZviz, com.videogo, not served): maps an error of one of
 * its modules to the code the app sees. Six-digit codes are already such codes; a module's own
 * smaller code is put under the module's number; no error (0 or less) maps to nothing.
 */
package com.videogo.errorlayer;

public class ErrorLayer {
    public static ErrorInfo getErrorLayer(int module, int error) {
        if (error <= 0) {
            return null;
        }
        ErrorInfo info = new ErrorInfo();
        info.errorCode = error >= 100000 ? error : module * 10000 + error;
        return info;
    }
}
