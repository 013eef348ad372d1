package cn.evmerix.base.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * One shared Gson with the default settings, and shortcuts around it.
 */
public class GsonUtil {

    public static final Gson gson = new Gson();

    public static String objectToJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * Null or empty json gives null.
     */
    public static <T> T jsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /**
     * The result is a java.util.ArrayList, so callers may cast it to one.
     */
    public static <T> List<T> fromJsonArray(String json, Class<T> cls) {
        Type type = TypeToken.getParameterized(ArrayList.class, cls).getType();
        return gson.fromJson(json, type);
    }

    public static List<?> jsonToList(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
