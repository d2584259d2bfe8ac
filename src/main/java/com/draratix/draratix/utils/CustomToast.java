package com.draratix.draratix.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.draratix.draratix.Page.XMApplication;
import com.draratix.draratix.R;

/**
 * Emulates Android's Toast system notification.
 *
 */
public class CustomToast extends Toast {

    /**
     * A single shared task, so removing it before re-posting cancels any earlier pending
     * dismissal.
     */
    private static Runnable dismissTask = new ToastDismisser();
    private static Handler handler;
    /**
     * Most recently created toast; makeCustomText cancels it so only one toast shows at a time.
     */
    static CustomToast lastToast;

    public CustomToast(Context context) {
        super(context);
    }

    /**
     * 创建一条居中的toast
     *
     * @param context  上下文对象
     * @param text     输出字符串
     * @param duration 消失时间
     * @return 创建成功的toast对象
     */
    public static Toast makeText(Context context, String text, int duration) {
        return makeCustomText(context, text, duration, Gravity.CENTER);
    }

    /**
     * 生成带有位置属性的顶一个toast
     *
     * @param context  上下文对象
     * @param text     输出字符串
     * @param duration toast的显示时间
     * @param gravity  要显示的位置
     * @return 可用的toast对象
     */
    public static Toast makeCustomText(Context context, String text, int duration, int gravity) {
        // Cancel first, so a new toast replaces the visible one instead of queuing behind it.
        if (lastToast != null) lastToast.cancel();
        // The context argument is never used; the application instance is used instead, so callers
        // may pass null, as the show helpers do.
        XMApplication app = XMApplication.getInstance();
        CustomToast customToast = new CustomToast(app);
        // The layout's first child must be a TextView, or the cast below throws.
        ViewGroup view = (ViewGroup) LayoutInflater.from(app).inflate(R.layout.custom_toast, null);
        TextView textView = (TextView) view.getChildAt(0);
        textView.setText(text);
        // The same gravity places the toast and aligns its text.
        textView.setGravity(gravity);
        customToast.setView(view);
        customToast.setDuration(duration);
        customToast.setGravity(gravity, 0, 0);
        lastToast = customToast;
        return customToast;
    }

    /**
     * 创建一个提示框
     *
     * @param context  上下文对象
     * @param resId    要输出的字符串资源id
     * @param duration 消失时长
     * @return 可用的Toast对象
     */
    public static Toast makeTextFromResource(Context context, int resId, int duration) {
        return makeTextFromResourceWithGravity(context, resId, duration, Gravity.CENTER);
    }

    /**
     * 根据位置属性创建字符串自定义toast
     *
     * @param context  上下文对象
     * @param resId    要输出的字符串资源id
     * @param duration 消失时长
     * @param gravity  要显示的位置
     * @return 可用的Toast对象
     */
    public static Toast makeTextFromResourceWithGravity(Context context, int resId, int duration, int gravity) {
        XMApplication app = XMApplication.getInstance();
        return makeCustomText(context, app.getString(resId), duration, gravity);
    }

    /**
     * 显示一条居中的短toast
     *
     * @param text 要显示的字符串
     */
    public static void showShortToast(String text) {
        makeCustomText(null, text, Toast.LENGTH_SHORT, Gravity.CENTER).show();
    }

    /**
     * 显示一条居中的长toast
     *
     * @param text 显示文本
     */
    public static void showLongToast(String text) {
        makeCustomText(null, text, Toast.LENGTH_LONG, Gravity.CENTER).show();
    }

    /**
     * 显示一条居中的短toast
     *
     * @param resId 要显示的字符串id
     */
    public static void showShortToastFromResource(int resId) {
        XMApplication app = XMApplication.getInstance();
        String text = app.getString(resId);
        makeCustomText(null, text, Toast.LENGTH_SHORT, Gravity.CENTER).show();
    }

    /**
     * 显示一条toast并且在3s之后自动关闭
     */
    @Override
    public void show() {
        // Each show restarts a fixed 3000 ms timer, whatever duration was set.
        super.show();
        if (handler == null) {
            // Created lazily on the main looper, so the dismissal runs on the UI thread whichever
            // thread calls show.
            handler = new Handler(Looper.getMainLooper());
        }
        handler.removeCallbacks(dismissTask);
        handler.postDelayed(dismissTask, 3000);
    }
}
