/*
 * Shared integer status codes; ERROR_APP is the default code of ApiErrorBean.create(String).
 */
package cn.evmerix.data.rx.apiBean;

public class ApiErrorCode {

    public static final int CODE_SUCCESS = 0;
    public static final int ERROR_APP = -10080;
    public static final int ERROR_TOKEN_OVERDUE = -4;
    public static final int ERROR_NET_CONNECT = -10090;

}
