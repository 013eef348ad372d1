package cn.evmerix.base.event;

/**
 * Posted when the network goes from connected to disconnected or back.
 */
public class NetworkChangeEvent {
    public boolean isConnected;

    public NetworkChangeEvent(boolean isConnected) {
        this.isConnected = isConnected;
    }
}
