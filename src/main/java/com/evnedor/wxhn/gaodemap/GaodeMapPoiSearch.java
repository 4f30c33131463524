/*
 * Finds nearby places for a keyword and gives one-shot locations through the AMap SDK. search()
 * stores the keyword and listener and resets paging; without a center it first starts a location
 * client, and the first good fix from that client becomes centerPoint. searchPoi() then asks for
 * 10 results per page within 5000 m, loadMore() repeats it for the next page, and onPoiSearched
 * turns each PoiItem into a PoiItemModel for the listener. getLocation and getDistance share no
 * state with the search.
 */
package com.evnedor.wxhn.gaodemap;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.modelv2.IBaseModelListener;
import cn.com.elrotor.mobile.base.modelv2.PagingResult;
import cn.com.elrotor.mobile.base.util.GsonUtils;
import cn.com.elrotor.mobile.common.router.gaodemapservice.GaodeLocationCallback;
import cn.com.elrotor.mobile.common.router.gaodemapservice.IGaodeMapService;
import cn.com.elrotor.mobile.common.router.gaodemapservice.PoiItemModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;
import java.util.List;

/**
 * 高德地图POI搜索实现类
 */
@Route(path = "/gaodemap/gaodemapsearch")
public class GaodeMapPoiSearch implements IGaodeMapService, PoiSearch.OnPoiSearchListener, AMapLocationListener {
    /**
     * Shown for a failed location fix and for a failed search alike.
     */
    private static final String LOAD_FAIL_MESSAGE = "获取失败，请您确保定位权限已经打开可用！";

    /**
     * Set only from the first successful fix and never cleared, so every later search and page
     * reuses that first position.
     */
    private LatLonPoint centerPoint;
    private PoiSearch poiSearch;
    private PoiSearch.Query query;

    /**
     * Next page to request, starting at 1; search() resets it and searchPoi advances it after
     * building each query.
     */
    private int pageNum = 1;
    private String keyword;
    /**
     * Overwritten by every search(), so a result still pending from an earlier search is reported
     * to the newest listener.
     */
    private IBaseModelListener<List<BaseViewModel>> listener;


    /**
     * Does nothing until centerPoint is known, so loadMore() before the first fix is ignored. Each
     * call builds a fresh query and PoiSearch with empty type and city arguments.
     */
    private void searchPoi() {
        if (centerPoint != null) {
            query = new PoiSearch.Query(keyword, "", "");
            query.setPageSize(10);
            // Post-increment: the first call sends page 1 and leaves pageNum at 2, and the next
            // call sends page 2.
            query.setPageNum(pageNum++);

            poiSearch = new PoiSearch(BaseApplication.INSTANCE, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.setBound(new PoiSearch.SearchBound(centerPoint, 5000, true));
            poiSearch.searchPOIAsyn();
        }
    }

    /**
     * Created by search() while centerPoint is still null; it is destroyed in its first non-null
     * callback or replaced by the next such search.
     */
    public AMapLocationClient locationClient;

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // One fix answers a search, so the client is destroyed. Only the first successful fix sets
        // centerPoint and starts the search; a failed one fails it.
        if (amapLocation != null) {
            locationClient.onDestroy();
            if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                if (centerPoint == null) {
                    centerPoint = new LatLonPoint(amapLocation.getLatitude(), amapLocation.getLongitude());
                    searchPoi();
                }
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
                // The failure goes to the current listener and centerPoint stays null, so a later
                // search tries locating again.
                listener.onLoadFail(null, LOAD_FAIL_MESSAGE);
            }
        }
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void loadMore() {
        searchPoi();
    }

    @Override
    public void onPoiSearched(PoiResult result, int errorCode) {
        if (listener != null) {
            // Only error code 1000 counts as success; every other code reports the shared failure
            // message.
            if (errorCode == 1000) {
                // An empty page finishes with an empty list; a null result calls neither
                // onLoadFinish nor onLoadFail.
                if (result != null && result.getPois() != null) {
                    ArrayList<BaseViewModel> list = new ArrayList<>();
                    for (PoiItem item : result.getPois()) {
                        PoiItemModel model = new PoiItemModel();
                        // The snippet is rewritten on the item itself before serializing, so both
                        // json and address carry " | " in place of each ";".
                        item.setSnippet(item.getSnippet().replace(";", " | "));
                        model.json = GsonUtils.toJson(item);
                        model.title = item.getTitle();
                        model.address = item.getSnippet();
                        // The rating stays unset when the extension gives an empty string.
                        if (!TextUtils.isEmpty(item.getPoiExtension().getmRating())) {
                            model.rating = Float.valueOf(item.getPoiExtension().getmRating());
                        }
                        // Above 1000 m the distance is shown in kilometres with two decimals, e.g.
                        // 2500 gives "2.50公里"; 1000 and below stay whole metres, e.g. 850 gives
                        // "850米".
                        if (item.getDistance() > 1000) {
                            model.distance = String.format("%.2f", (((float) item.getDistance()) / 1000)) + "公里";
                        } else {
                            model.distance = item.getDistance() + "米";
                        }
                        if (item.getPhotos() != null && item.getPhotos().size() > 0) {
                            if (item.getPhotos().get(0) != null) {
                                model.imageUrl = item.getPhotos().get(0).getUrl();
                            }
                        }
                        list.add(model);
                    }
                    // pageNum has already been advanced by searchPoi, so after the first page it
                    // is 2.
                    listener.onLoadFinish(null, list, new PagingResult(list.isEmpty(), pageNum == 2, list.size() > 0));

                }

            } else {
                listener.onLoadFail(null, LOAD_FAIL_MESSAGE);
            }
        }
    }

    /**
     * Creates a new client on every call, which answers with one fix and is then destroyed. A
     * failed fix is reported as (-1, -1).
     */
    @Override
    public void getLocation(GaodeLocationCallback callback) {
        // Local to this call and captured by its listener, so each call owns its own client.
        AMapLocationClient client = new AMapLocationClient(BaseApplication.INSTANCE);
        //设置定位监听
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Destroyed on its first callback, so the client does not keep locating at the
                // option's interval.
                client.onDestroy();
                if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    callback.onLocationResult(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                } else {
                    callback.onLocationResult(-1, -1);
                }
            }
        });
        client.setLocationOption(createLocationOption());
        client.startLocation();
    }

    @Override
    public String getDistance(double x1, double y1, double x2, double y2) {
        // Straight-line distance in metres; each coordinate pair goes to DPoint in the order
        // given, first value then second.
        float distance = CoordinateConverter.calculateLineDistance(new DPoint(x1, y1),
                new DPoint(x2, y2));
        String result;
        // Both units keep two decimals: 2500 gives "2.50公里" and 56 gives "56.00米"; exactly 1000
        // stays in metres.
        if (distance > 1000) {
            result = String.format("%.2f", (distance / 1000)) + "公里";
        } else {
            result = String.format("%.2f", distance) + "米";
        }
        return result;
    }

    /**
     * High-accuracy mode, with a location interval of 122000 ms.
     */
    private AMapLocationClientOption createLocationOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setInterval(122000);
        return option;
    }

    @Override
    public void search(String query, IBaseModelListener<List<BaseViewModel>> baseModelListener) {
        this.listener = baseModelListener;
        pageNum = 1;
        this.keyword = query;
        // Without a center the search waits: onLocationChanged sets centerPoint from the fix and
        // then calls searchPoi with the keyword stored above.
        if (centerPoint == null) {
            // A client still waiting for a fix from an earlier search is replaced.
            if (locationClient != null) {
                locationClient.onDestroy();
            }
            locationClient = new AMapLocationClient(BaseApplication.INSTANCE);
            //设置定位监听
            locationClient.setLocationListener(this);
            locationClient.setLocationOption(createLocationOption());
            locationClient.startLocation();
        } else {
            searchPoi();
        }
    }
}
