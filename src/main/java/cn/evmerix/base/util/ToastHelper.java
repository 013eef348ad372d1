/*
 * Shows toasts through one shared Toast, so a new message replaces the text and duration of the
 * one on screen instead of queuing another. The first call creates the Toast from the application
 * context and every later call reuses it. The two String overloads share lastText and lastTime to
 * drop a repeat of the same text within one second of its last display. The resource-id overload
 * neither checks nor updates them.
 */
package cn.evmerix.base.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 将toast抽取成单界面，避免重复的显示内容和显示时长过长
 */
public class ToastHelper {
    /**
     * Created lazily by whichever method runs first and then shared by all three, so a short toast
     * and a long toast overwrite each other.
     */
    public static Toast mToast;
    private static String lastText = "";
    private static long lastTime = 0L;

    public static void ShowToast(int resId, Context context) {
        if (context == null) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        String text = applicationContext.getString(resId);


        if (mToast == null) {
            mToast = Toast.makeText(applicationContext.getApplicationContext(), text, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(text);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }

        mToast.show();
    }

    public static void ShowToast(String text, Context context) {
        if (context == null || text == null) {
            return;
        }

        // Only an exact repeat is skipped. For example, text shown at 5000 ms and asked for again
        // at 5800 ms is dropped because 6000 > 5800, while a call at 6000 ms shows it. A dropped
        // call leaves lastTime unchanged.
        if (lastText.equals(text) && lastTime + 1000 > System.currentTimeMillis()) {
            return;
        }

        Context applicationContext = context.getApplicationContext();


        if (mToast == null) {
            mToast = Toast.makeText(applicationContext.getApplicationContext(), text, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(text);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }

        mToast.show();

        lastText = text;
        lastTime = System.currentTimeMillis();
    }

    public static void ShowToastLong(String text, Context context) {
        if (context == null || text == null) {
            return;
        }

        if (lastText.equals(text) && lastTime + 1000 > System.currentTimeMillis()) {
            return;
        }

        Context applicationContext = context.getApplicationContext();


        if (mToast == null) {
            mToast = Toast.makeText(applicationContext.getApplicationContext(), text, Toast.LENGTH_LONG);
        } else {
            mToast.setText(text);
            mToast.setDuration(Toast.LENGTH_LONG);
        }

        mToast.show();

        lastText = text;
        lastTime = System.currentTimeMillis();
    }
}
