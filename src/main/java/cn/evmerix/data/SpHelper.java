/*
 * Stores values in the default MMKV instance as strings. Objects go through Gson as JSON and are
 * read back by class or by list Type. When a key is absent or holds an empty value, getData
 * returns null, getString returns an empty string, and getListData returns a new empty list.
 */
package cn.evmerix.data;

import android.text.TextUtils;

import cn.evmerix.base.util.GsonUtil;

import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 基于 MMKV 的键值存储工具类
 */
public class SpHelper {

    public static void saveData(String key, Object value) {
        String json = GsonUtil.objectToJson(value);
        MMKV.defaultMMKV().encode(key, json);
    }

    /**
     * Overload resolution picks this method for String arguments, so strings are stored raw rather
     * than as JSON. getString reads them back, while getData on such a key would parse the raw
     * text as JSON.
     */
    public static void saveData(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static <T> T getData(String key, Class<T> cls) {
        String json = MMKV.defaultMMKV().getString(key, "");
        if (!TextUtils.isEmpty(json)) {
            return GsonUtil.jsonToBean(json, cls);
        }
        return null;
    }

    public static String getString(String key) {
        return MMKV.defaultMMKV().getString(key, "");
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> getListData(String key, Type type) {
        String json = MMKV.defaultMMKV().getString(key, "");
        if (!TextUtils.isEmpty(json)) {
            return (List<T>) GsonUtil.jsonToList(json, type);
        } else {
            return new ArrayList<>();
        }
    }


}
