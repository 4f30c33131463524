package cn.com.elrotor.mobile.base.customview;

import cn.com.elrotor.mobile.base.router.BaseRouter;

/**
 * What every list row carries: where a tap leads, the item's JSON and the list it was built for.
 */
public class BaseViewModel {
    /**
     * May be null; IntentUtil.startActivityByRouter then does nothing.
     */
    public BaseRouter router;
    public String newsListString;
    public String zhuanti_id;
    public boolean isShouCang;
    public boolean isHistory;
}
