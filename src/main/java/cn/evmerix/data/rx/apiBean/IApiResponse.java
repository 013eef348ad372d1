/*
 * Contract for response beans: success flag, numeric code and readable message.
 */
package cn.evmerix.data.rx.apiBean;

public interface IApiResponse {

    boolean isSuccess();

    int getCode();

    void setCode(int code);

    String getInfo();

    void setInfo(String info);

}
