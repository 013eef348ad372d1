package cn.evmerix.base;

import android.app.Application;

import cn.evmerix.base.helper.LanguageHelper;

/**
 * Base application: keeps the running instance in a static field so code without a Context, such
 * as ApiException, can read resources.
 */
public class MyApplication extends Application {

    public static Application applicationInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        applicationInstance = this;
        // Strings read through applicationInstance follow the language chosen in the app.
        LanguageHelper.setLocale(this);
    }
}
