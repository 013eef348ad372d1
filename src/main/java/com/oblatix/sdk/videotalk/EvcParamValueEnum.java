package com.oblatix.sdk.videotalk;

public class EvcParamValueEnum {
    /** What this side does: call (a new room), answer, refuse or leave unanswered a call to a room. */
    public enum EvcOperationEnum {
        CALL(1), ANSWER(2), REFUSE(3), NONE_ANSWER(4);

        public final int code;

        EvcOperationEnum(int code) {
            this.code = code;
        }
    }

    /** The kind of client at either end of a talk. */
    public enum EvcClientType {
        PHONE(1), CHILD_WATCH(2);

        public final int code;

        EvcClientType(int code) {
            this.code = code;
        }
    }
}
