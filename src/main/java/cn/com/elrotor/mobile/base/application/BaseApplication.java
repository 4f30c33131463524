package cn.com.elrotor.mobile.base.application;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The app's Application: keeps the one instance for code that has no Context and starts the router.
 */
public class BaseApplication extends Application {
    /**
     * Null until onCreate runs, so code that reads it must not run before the Application is
     * created.
     */
    public static BaseApplication INSTANCE;

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
        ARouter.init(this);
    }
}
