package cn.evmerix.data.event;

/**
 * Posted when the user logs out on purpose; ForceLogoutEvent is the server-driven case.
 */
public class LogoutEvent {
}
