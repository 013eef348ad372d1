package cn.evmerix.base.helper;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import cn.evmerix.base.util.SPUtils;

import java.util.Locale;

/**
 * The app's Chinese/English switch. The choice is kept in SharedPreferences, so it survives
 * restarts; Chinese is the default.
 */
public class LanguageHelper {
    private static final String KEY_LANGUAGE = "language";
    private static final String CN = "zh";
    private static final String EN = "en";

    /**
     * Returns a context whose resources use the saved language. The given context's own resources
     * are updated too, for callers that ignore the result (onConfigurationChanged).
     */
    public static Context setLocale(Context context) {
        Locale locale = isEnglishLanguage(context) ? Locale.ENGLISH : Locale.SIMPLIFIED_CHINESE;
        Resources res = context.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
        return context.createConfigurationContext(config);
    }

    public static boolean isEnglishLanguage(Context context) {
        return EN.equals(SPUtils.getSp(context, KEY_LANGUAGE, CN));
    }

    /**
     * Saves Chinese and applies it to the application resources; screens pick it up when they are
     * recreated.
     */
    public static void changeCn(Context context) {
        SPUtils.setSP(context, KEY_LANGUAGE, CN);
        setLocale(context.getApplicationContext());
    }

    public static void changeEn(Context context) {
        SPUtils.setSP(context, KEY_LANGUAGE, EN);
        setLocale(context.getApplicationContext());
    }
}
