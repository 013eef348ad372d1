/*
 * String keys for intent extras and storage, plus an activity request code. The nested SP class
 * groups the keys used for the key-value cache.
 */
package cn.evmerix.data;

public class Constants {

    public static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";
    public static final String USERID = "userId";
    public static final String NICKNAME = "nickName";
    public static final String AVATAR = "avatar";
    public static final String REQUEST_TYPE = "REQUEST_TYPE";
    public static final String EXTRAS_BEAN = "EXTRAS_BEAN";
    public static final String GIFT = "gift";
    /**
     * A request code; it must differ from every other code the same activity handles, or results
     * are mixed up.
     */
    public static final int REQUEST_AVATAR = 34124;

    /**
     * These keys name stored entries, so changing a key string makes previously saved data
     * unreadable under the new name.
     */
    public static class SP {

        public static String FREE_CONFIG = "free_config";//免费呼叫配置
        public static String PUBLIC_CHAT_ROOM_BEAN = "public_chat_room_bean";//公共聊天室
        public static String USER_UNLOCK_ERROR_COUNT = "user_unlock_error_count";//用户解锁错误记录次数
        public static String USER_ACCOUNT = "user_account";//用户账号
        public static String USER_REFRESH_TOKEN = "userRefreshToken";//用户RefreshToken
        public static String USER_TOKEN = "userToken";//用户Token
        public static String USER_TOKEN_TYPE = "userTokenType";//用户TYPE
        /**
         * The mixed casing is part of the key and must be kept exactly as written to read back
         * existing data.
         */
        public static String USER_PHONE = "userPHone";//用户手机号
        public static String LIVE_GIFT = "live_gift";//礼物
        public static String USER_LOCK = "userLock";//是否锁屏
        public static String USER_PASSWORD = "userPassword";//用户密码


        public static String USER_DATA = "userData";//用户数据
        public static String FIRST_OPEN = "first_open";//是否第一次打开
        public static String EZ_VERIFY_CODE = "ez_verify_code";//萤石云平台 验证码
        /**
         * Its value differs from the field name in spelling, so look up the string, not the field
         * name, when inspecting stored data.
         */
        public static String ECARD_ACCESS = "e_card_access";

        public static String USER_CALL_BEAN = "user_call_bean";//一键云直播用户
        public static String SCHOOL_ID = "school_id";
        public static String USER_INDIVIDUAL = "userIndividual";
        public static String ACCOUNT = "account";
        public static String USER_PROFILES = "user_profiles";
        public static String DEEP_LINK = "deep_link";
        public static String EASE_LOGIN = "ease_Login";
        public static String NIM_LOGIN = "NIMLogin";
        public static String USER_CUSTOM = "user_custom";

    }//SP工具缓存类
}
