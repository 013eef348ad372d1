/*
 * Keeps the signed-in user's session on the device as static helpers over SpHelper storage: token,
 * refresh token, token type, user object, saved account, password, custom string, screen lock and
 * unlock failure count. The token and the User are cached in static fields and loaded lazily from
 * storage on first read, so their save methods write both the field and storage to keep them in
 * step. clearUserData resets both caches and blanks the stored keys, but the lock string is not
 * among them, and the countdown time lives only in memory.
 */
package cn.evmerix.data.rx.account;

import cn.evmerix.base.util.SPUtils;
import cn.evmerix.base.util.StringUtils;
import cn.evmerix.data.Constants;
import cn.evmerix.data.DataInterface;
import cn.evmerix.data.SpHelper;

public class AccountRepository {

    private static String sToken = "";
    private static User sUserBean;

    /**
     * 判断是否登录
     */
    public static boolean isLogin() {
        // Login state depends on the token alone; because getToken falls back to storage, a token
        // saved in an earlier run still counts as logged in.
        return !StringUtils.isEmpty(getToken());
    }

    public static String getToken() {
        // An empty cached token means either logged out or not yet loaded, so storage is read
        // again; after logout this returns whatever storage now holds, which clearUserData sets to
        // "".
        if (StringUtils.isEmpty(sToken)) {
            sToken = SpHelper.getString(Constants.SP.USER_TOKEN);
        }
        return sToken;
    }

    public static void saveToken(String token) {
        // The cache is set together with storage so the next getToken returns this value without a
        // storage read; saving "" makes the next getToken read storage again.
        sToken = token;
        SpHelper.saveData(Constants.SP.USER_TOKEN, token);
    }

    public static String getRefreshToken() {
        // Unlike the token, this and the other plain getters read storage on every call and keep
        // no in-memory copy.
        return SpHelper.getString(Constants.SP.USER_REFRESH_TOKEN);
    }

    public static void saveRefreshToken(String rToken) {
        SpHelper.saveData(Constants.SP.USER_REFRESH_TOKEN, rToken);
    }

    public static String getTokenType() {
        return SpHelper.getString(Constants.SP.USER_TOKEN_TYPE);
    }

    public static void saveTokenType(String tokenType) {
        SpHelper.saveData(Constants.SP.USER_TOKEN_TYPE, tokenType);
    }

    public static User getUser() {
        // Only a non-null result is kept, so while storage yields null every call reads storage
        // again.
        if (sUserBean == null) {
            sUserBean = SpHelper.getData(Constants.SP.USER_DATA, User.class);
        }
        return sUserBean;
    }

    public static void saveUser(User userBean) {
        sUserBean = userBean;
        SpHelper.saveData(Constants.SP.USER_DATA, userBean);
    }

    public static void saveUserCustom(String custom) {
        SpHelper.saveData(Constants.SP.USER_CUSTOM, custom);
    }

    public static String getUserCustom() {
        return SpHelper.getData(Constants.SP.USER_CUSTOM, String.class);
    }

    public static String getPassword() {
        return SpHelper.getString(Constants.SP.USER_PASSWORD);
    }

    public static void savePassword(String password) {
        SpHelper.saveData(Constants.SP.USER_PASSWORD, password);
    }

    public static void saveAccount(String account) {
        SpHelper.saveData(Constants.SP.ACCOUNT, account);
    }

    public static String getAccount() {
        return SpHelper.getString(Constants.SP.ACCOUNT);
    }

    public static void clearUserData() {
        // Caches are reset first; otherwise getToken and getUser would keep returning the old
        // session after the stored keys are blanked.
        sToken = "";
        sUserBean = null;
        SpHelper.saveData(Constants.SP.USER_DATA, "");
        SpHelper.saveData(Constants.SP.USER_TOKEN, "");
        SpHelper.saveData(Constants.SP.USER_REFRESH_TOKEN, "");
        SpHelper.saveData(Constants.SP.USER_TOKEN_TYPE, "");
        SpHelper.saveData(Constants.SP.USER_INDIVIDUAL, "");
        SpHelper.saveData(Constants.SP.USER_PROFILES, "");
        SpHelper.saveData(Constants.SP.USER_PHONE, "");
        SpHelper.saveData(Constants.SP.USER_ACCOUNT, "");
        SpHelper.saveData(Constants.SP.FREE_CONFIG, "");
        SpHelper.saveData(Constants.SP.USER_CALL_BEAN, "");
        SpHelper.saveData(Constants.SP.ACCOUNT, "");
        SpHelper.saveData(Constants.SP.USER_PASSWORD, "");
        SpHelper.saveData(Constants.SP.USER_CUSTOM, "");
        setUnLockErrorCount(0);
    }

    public static void setFirstOpen(boolean value) {
        SpHelper.saveData(Constants.SP.FIRST_OPEN, value);
    }

    public static boolean getFirstOpen() {
        // A null flag means nothing was stored yet, which counts as the first launch; after
        // setFirstOpen(false) this returns false.
        if (SpHelper.getData(Constants.SP.FIRST_OPEN, Boolean.class) == null){//第一次打开app
            return true;
        }
        return SpHelper.getData(Constants.SP.FIRST_OPEN, Boolean.class);
    }

    /**
     * Held only in this static field, so it is 0 again after a process restart;
     * saveLastCountdownTime unboxes its Long, so null must not be passed.
     */
    private static long sCountdownTime;
    public static long getLastCountdownTime() {
        return sCountdownTime;
    }

    public static void saveLastCountdownTime(Long time) {
        sCountdownTime = time;
    }

    public static String getLock() {
        return SpHelper.getString(Constants.SP.USER_LOCK);
    }

    public static void setLock(String lock) {
        SpHelper.saveData(Constants.SP.USER_LOCK, lock);
    }

    public static void clearLock() {
        SpHelper.saveData(Constants.SP.USER_LOCK,"");
    }

    public static boolean hasUserLock() {
        // A lock counts as set only when the stored string is non-empty; clearLock stores "" to
        // remove it.
        return !StringUtils.isEmpty(getLock());
    }

    public static void setUnLockErrorCount(int count) {
        SPUtils.setSP(DataInterface.context, Constants.SP.USER_UNLOCK_ERROR_COUNT, count);
    }

    public static int getUnLockErrorCount() {
        // Reads through SPUtils with 0 as the default, the same value clearUserData writes.
        return (int) SPUtils.getSp(DataInterface.context, Constants.SP.USER_UNLOCK_ERROR_COUNT, 0);
    }
}
