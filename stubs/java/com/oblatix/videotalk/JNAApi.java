/*
 * Stand-in for the native video-talk engine's JNA binding under com.oblatix (a native library of
 * the camera vendor, not served): only the parameter structure of a talk, a real JNA Structure
 * that EZVideoTalk (also a stand-in) reads from its Java fields.
 */
package com.oblatix.videotalk;

import com.sun.jna.Structure;

public class JNAApi {

    @Structure.FieldOrder({"m_iCltRole", "m_iRoomId", "m_iOtherCltType", "m_iCltType", "m_iReason",
            "m_szIsNpq", "m_iType", "m_iAudio", "m_iVideo", "m_iMaxBitrate", "m_iMinBitrate",
            "m_szOterId", "m_szSelfId", "m_szStsAddr", "m_iStsPort", "m_szAuthToken"})
    public static class EZ_TALK_PARAM extends Structure {
        public int m_iCltRole;
        public int m_iRoomId;
        public int m_iOtherCltType;
        public int m_iCltType;
        public int m_iReason;
        public int m_szIsNpq;
        public int m_iType;
        public int m_iAudio;
        public int m_iVideo;
        public int m_iMaxBitrate;
        public int m_iMinBitrate;
        public byte[] m_szOterId = new byte[64];
        public byte[] m_szSelfId = new byte[64];
        public byte[] m_szStsAddr = new byte[128];
        public int m_iStsPort;
        public byte[] m_szAuthToken = new byte[256];

        public static class ByReference extends EZ_TALK_PARAM implements Structure.ByReference {
        }
    }
}
