package com.oblatix.sdk.videotalk;

/**
 * The parameters of one start of a video talk.
 */
public class EvcParam {
    public EvcParamValueEnum.EvcOperationEnum operation;
    /** The room to act on; not needed for a CALL. */
    public int roomId;
    public EvcParamValueEnum.EvcClientType otherClientType;
    public EvcParamValueEnum.EvcClientType selfClientType;
    /** The talk server; not needed for a CALL to a child watch. */
    public String serverIp;
    public int serverPort;
    public String otherId;
    public String selfId;
}
