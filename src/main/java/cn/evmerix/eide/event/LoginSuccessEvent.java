/*
 * An empty event object with no fields; its type alone is the signal.
 */
package cn.evmerix.eide.event;

public class LoginSuccessEvent {

    public LoginSuccessEvent() {
    }
}
