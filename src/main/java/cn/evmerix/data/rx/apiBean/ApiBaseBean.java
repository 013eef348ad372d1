package cn.evmerix.data.rx.apiBean;

import java.io.Serializable;

/**
 * Flat response wrapper: result and message sit beside the payload fields of the subclass.
 * A result of 200 means success.
 */
public class ApiBaseBean implements Serializable {

    private int result;
    private String message;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return result == 200;
    }
}
