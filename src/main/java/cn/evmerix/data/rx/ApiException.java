/*
 * Exception carrying a numeric status code. create turns the code into a localized message from
 * app resources, and codes it does not list fall back to the generic failure string. The code
 * stays in a public field so callers can branch on it rather than on message text. The
 * constructors mirror Exception's and add the code.
 */
package cn.evmerix.data.rx;

import cn.evmerix.base.MyApplication;
import cn.evmerix.data.R;

/**
 * Exception for Api.
 */
public class ApiException extends Exception {

    /**
     * The status code this exception was built with.
     */
    public int code;

    public static ApiException create(String message, int code) {

        String msg ;
        // For example, code 428 yields the network_428 string with code 428, while code 500 is
        // unlisted and yields the fail string with code 500.
        switch (code) {
            case 401:
                // Needs MyApplication.applicationInstance to be set before any code is mapped.
                msg = MyApplication.applicationInstance.getString(R.string.network_401);
                break ;
            //必须携带设备参数
            case 428:
                msg = MyApplication.applicationInstance.getString(R.string.network_428);
                break;
            //操作的设备不对
            case 429:
                msg = MyApplication.applicationInstance.getString(R.string.network_429);
                break;
            //无效设备
            case 430:
                msg = MyApplication.applicationInstance.getString(R.string.network_430);
                break;
            case 431:
                //设备未重置
                msg = MyApplication.applicationInstance.getString(R.string.network_431);
                break;
            case 452:
                //缺少参数或参数类型不匹配
                msg = MyApplication.applicationInstance.getString(R.string.network_452);
                break;
            case 487:
                //手机主机架设备设置失败
                msg = MyApplication.applicationInstance.getString(R.string.network_487);
                break;
            case 488:
                //主机架重启失败
                msg = MyApplication.applicationInstance.getString(R.string.network_488);
                break;
            case 535:
                //晾衣架灯未打开
                msg = MyApplication.applicationInstance.getString(R.string.network_535);
                break;
            case 536:
                //晾衣架风干状态下无法操作
                msg = MyApplication.applicationInstance.getString(R.string.network_536);
                break;
            case 540:
                //M渐净消毒器灯未打开
                msg = MyApplication.applicationInstance.getString(R.string.network_540);
                break;
            case 541:
                //M渐净消毒器风干状态下无法操作
                msg = MyApplication.applicationInstance.getString(R.string.network_541);
                break;
            default:
                msg = MyApplication.applicationInstance.getString(R.string.fail);
                break ;

        }


        return new ApiException(msg, code);

    }

    /**
     * Leaves the message null, as Exception's no-argument constructor does.
     */
    public ApiException(int code) {
        this.code = code;
    }

    public ApiException(String message, int code) {
        super(message);
        this.code = code;
    }

    public ApiException(String message, Throwable cause, int code) {
        super(message, cause);
        this.code = code;
    }

    public ApiException(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }

    /**
     * enableSuppression and writableStackTrace pass straight through to Throwable.
     */
    public ApiException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace, int code) {
        super(message, cause, enableSuppression, writableStackTrace);
        this.code = code;
    }
}
