/*
 * Carries the code and message of a forced logout to whoever receives the event.
 */
package cn.evmerix.data.event;

public class ForceLogoutEvent {
    public String message;

    public int code;

    public ForceLogoutEvent(int code, String message) {
        this.message = message;
        this.code = code;
    }
}
