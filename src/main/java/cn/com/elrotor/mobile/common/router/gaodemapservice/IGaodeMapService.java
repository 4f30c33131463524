/*
 * Results come back through listeners, not return values, except getDistance, which returns text
 * for two coordinate pairs; loadMore takes no query, so it follows an earlier search.
 */
package cn.com.elrotor.mobile.common.router.gaodemapservice;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.modelv2.IBaseModelListener;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

/**
 * Searches places near the user, page by page.
 */
public interface IGaodeMapService extends IProvider {
    void search(String query, IBaseModelListener<List<BaseViewModel>> baseModelListener);

    void loadMore();

    void getLocation(GaodeLocationCallback callback);

    String getDistance(double x1, double y1, double x2, double y2);
}
