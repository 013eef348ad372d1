/*
 * Bean for a failed call's status and message, with codes drawn from ApiErrorCode; isSuccess
 * always returns false.
 */
package cn.evmerix.data.rx.apiBean;

import android.text.TextUtils;

public class ApiErrorBean implements IApiResponse{

    public String error;
    public String error_description;
    public String detail;
    public int status;

    public boolean isSuccess() {
        return false;
    }

    @Override
    public int getCode() {
        return status;
    }

    @Override
    public void setCode(int code) {
        status = code;
    }

    @Override
    public String getInfo() {
        // A non-empty detail wins; otherwise a non-empty error is returned, with invalid_grant
        // swapped for a fixed wrong-credentials message. Example: detail null and error
        // "invalid_grant" gives that message; both null gives "".
        if (TextUtils.isEmpty(detail)&&!TextUtils.isEmpty(error)) {
            if (error.equals("invalid_grant"))
                return "账号密码不对";
            else  return error;
        }else
        return detail==null?"":detail;
    }

    @Override
    public void setInfo(String info) {
        detail = info;
    }

    public static ApiErrorBean create(String errorInfo) {
        ApiErrorBean errorBean = new ApiErrorBean();
        // The one-argument form always uses ERROR_APP as the code.
        errorBean.status = ApiErrorCode.ERROR_APP;
        errorBean.detail = errorInfo;
        return errorBean;
    }

    public static ApiErrorBean create(int code,String errorInfo) {
        ApiErrorBean errorBean = new ApiErrorBean();
        errorBean.status = code;
        errorBean.detail = errorInfo;
        return errorBean;
    }


}
