package cn.com.elrotor.mobile.common.router;

import com.alibaba.android.arouter.launcher.ARouter;

public final class RouteServiceManager {
    /**
     * The service registered at path, or null when none of that type is.
     */
    public static <T> T getService(Class<T> clazz, String path) {
        Object service = ARouter.getInstance().build(path).navigation();
        // A service of another type gives null rather than a ClassCastException.
        return clazz.isInstance(service) ? clazz.cast(service) : null;
    }
}
