package cn.evmerix.eide;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;

import cn.evmerix.base.MyApplication;
import cn.evmerix.data.DataInterface;
import cn.evmerix.data.rx.thirdparty.ThirdPartyRepository;
import cn.evmerix.eide.receiver.NetworkConnectChangedReceiver;
import cn.evmerix.libUmeng.libUmengInterface;

import com.tencent.mmkv.MMKV;
import com.videogo.openapi.EZOpenSDK;

/**
 * The app's Application: sets up storage, the cloud addresses from the manifest, the network
 * receiver and the share SDK, and keeps the activity in front in topActivity for dialogs shown from events.
 */
public class EideApplication extends MyApplication {

    public static EideApplication instance;

    public static Activity topActivity;

    private static volatile boolean ezSignedIn;

    public static EideApplication getInstance() {
        return instance;
    }

    /**
     * The camera SDK. Its calls that reach the camera cloud run off the main thread; the first of
     * them waits here for the access token the app's cloud gives the signed-in account.
     */
    public static EZOpenSDK getEZOpenSDK() {
        EZOpenSDK sdk = EZOpenSDK.getInstance();
        if (!ezSignedIn && Looper.myLooper() != Looper.getMainLooper()) {
            sdk.setAccessToken(ThirdPartyRepository.Companion.getEZAccessToken().blockingGet().getAccessToken());
            ezSignedIn = true;
        }
        return sdk;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new TopActivityTracker());
        MMKV.initialize(this);
        try {
            DataInterface.init(this);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        NetworkConnectChangedReceiver.initBroadcastReceiver(this);
        libUmengInterface.init(this);
    }

    private static class TopActivityTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            topActivity = activity;
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            topActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (topActivity == activity) {
                topActivity = null;
            }
        }
    }
}
