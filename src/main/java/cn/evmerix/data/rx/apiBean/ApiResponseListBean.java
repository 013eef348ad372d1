package cn.evmerix.data.rx.apiBean;

/**
 * List response with code and info; code 0 means success. Not generic, because NetworkScheduler
 * tests it with a plain "is ApiResponseListBean".
 */
public class ApiResponseListBean implements IApiResponse {

    private int code;
    private String info;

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
}
