/*
 * Holds static helpers: a password length check, and a lookup that turns device function type keys
 * into display names. The lookup uses a map parsed once from inline JSON and the app's current
 * language.
 */
package cn.evmerix.eide.helper

import android.text.TextUtils
import cn.evmerix.base.helper.LanguageHelper
import cn.evmerix.base.util.GsonUtil
import cn.evmerix.eide.EideApplication
import com.google.gson.reflect.TypeToken

class CommonHelper {

    companion object {


        /**
         * 密码效验：非空且长度不少于 6 位
         */
        fun checkPassword(password: String): Boolean{
            if(TextUtils.isEmpty(password)) return false
            // Length counts UTF-16 chars, so "12345" fails and "123456" passes.
            return password.length>=6
        }




        /**
         * 家居能力 函数类型-Option 映射
         */
        val functionOptionTypeMap: HashMap<String, String> = GsonUtil.gson.fromJson(
            "{\n" +
                    "    \"open\":\"开\",\n" +
                    "    \"close\":\"关\",\n" +
                    "    \"stop\":\"停\"\n" +
                    "  \n" +
                    "   \n" +
                    "}",
            object : TypeToken<HashMap<String, String>>() {}.type
        )

        /**
         * 根据 函数类型 key 获取中文名称，英文系统下返回原 key
         */
        fun getFunctionOptionTypeName(type: String): String {
            var typeName: String = type
            if (functionOptionTypeMap.containsKey(type)) {
                // A key found in the map still comes back unchanged when isEnglishLanguage reports
                // true; an unknown key such as "pause" is always returned as given.
                if (!LanguageHelper.isEnglishLanguage(EideApplication.getInstance())) {
                    typeName = functionOptionTypeMap[type] ?: type
                }
            }
            return typeName
        }
    }
}
