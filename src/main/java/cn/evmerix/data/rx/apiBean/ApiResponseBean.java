/*
 * Generic response envelope: isSuccess compares code with ApiErrorCode.CODE_SUCCESS, info holds
 * the server's text and data the typed payload. Only code and info have setters, so data can only
 * come from how the object is built.
 */
package cn.evmerix.data.rx.apiBean;

/**
 * Response of the form {"code": 0, "info": "...", "data": ...}; code 0 means success.
 */
public class ApiResponseBean<T> implements IApiResponse {

    private int code;
    private String info;
    private T data;

    @Override
    public boolean isSuccess() {
        return code == ApiErrorCode.CODE_SUCCESS;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public String getInfo() {
        return info;
    }

    @Override
    public void setInfo(String info) {
        this.info = info;
    }

    public T getData() {
        return data;
    }
}
