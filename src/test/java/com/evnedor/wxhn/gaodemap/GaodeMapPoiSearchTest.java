/*
 * Tests the map search service that the router returns for its path. The service finds places in a
 * pois.json file in the app's files folder and measures them from a GPS fix simulated on the
 * shadow LocationManager. One listener adds every finished page, with its first PagingResult, and
 * every failure prompt to lists shared by the test. TestSupport.waitFor polls those lists until
 * the expected count appears. setUp fixes the locale and grants fine location. Tests that need a
 * position call setFix, and writePois, before they search.
 */
package com.evnedor.wxhn.gaodemap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.modelv2.IBaseModelListener;
import cn.com.elrotor.mobile.base.modelv2.PagingResult;
import cn.com.elrotor.mobile.common.router.RouteServiceManager;
import cn.com.elrotor.mobile.common.router.gaodemapservice.IGaodeMapService;
import cn.com.elrotor.mobile.common.router.gaodemapservice.PoiItemModel;

import com.evnedor.wxhn.newslist.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class GaodeMapPoiSearchTest {
    private static final double LAT = 28.2;
    private static final double LON = 112.9;
    /** Degrees of latitude in one metre. */
    private static final double PER_METRE = 1 / 111195.0;

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<List<BaseViewModel>> pages = new ArrayList<>();
    private final List<PagingResult> paging = new ArrayList<>();
    private final List<String> failures = new ArrayList<>();
    private final IBaseModelListener<List<BaseViewModel>> listener = new IBaseModelListener<List<BaseViewModel>>() {
        @Override
        public void onLoadFinish(Object model, List<BaseViewModel> data, PagingResult... result) {
            pages.add(data);
            // Only the first PagingResult is kept, which is enough to read isFirstPage and
            // hasNextPage.
            paging.add(result[0]);
        }

        @Override
        public void onLoadFail(Object model, String prompt) {
            failures.add(prompt);
        }
    };
    private IGaodeMapService service;

    @Before
    public void setUp() {
        // A US locale gives decimal points in formatted numbers, as the expected strings such as
        // 1.25公里 use.
        Locale.setDefault(Locale.US);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        service = RouteServiceManager.getService(IGaodeMapService.class, "/gaodemap/gaodemapsearch");
    }

    private void setFix() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(LAT);
        fix.setLongitude(LON);
        // The simulated fix becomes the shadow LocationManager's known location, which the service
        // then reads.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    private static String poi(String title, String address, int metresNorth, String rating) {
        // Seven decimals of a degree is about 1 cm, so the distances the service works out round
        // to the intended metres.
        return String.format(Locale.US, "{\"title\":\"%s\",\"address\":\"%s\",\"point\":{\"latitude\":%.7f,\"longitude\":%.7f},"
                        + "\"extension\":{\"rating\":\"%s\"},\"photos\":[{\"url\":\"http://poi.test/%s.jpg\"}]}",
                title, address, LAT + metresNorth * PER_METRE, LON, rating, title);
    }

    /** Twelve cafés within 5 km, 400 m apart from the farthest in, one café too far and one shop. */
    private void writePois() throws Exception {
        StringBuilder json = new StringBuilder("[");
        // Writes the cafés from farthest to nearest, so the results only come out nearest first if
        // the service sorts them. Café i sits at i × 400 + 50 m: café 1 at 450 m, café 3 at 1250
        // m, café 12 at 4850 m. Only café 1 has a rating.
        for (int i = 12; i >= 1; i--) {
            json.append(poi("咖啡" + i, "路" + i + ";号", i * 400 + 50, i == 1 ? "4.5" : "")).append(',');
        }
        // The far café at 6000 m is outside 5 km, and the shop's title lacks the keyword, so
        // neither appears in a 咖啡 search.
        json.append(poi("咖啡远", "外", 6000, "")).append(',').append(poi("书店", "路;号", 100, "")).append(']');
        Files.write(new File(app.getFilesDir(), "pois.json").toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void searchGivesTheNearestTenWithinFiveKilometresAsModels() throws Exception {
        setFix();
        writePois();
        service.search("咖啡", listener);
        TestSupport.waitFor(() -> pages.size() == 1);
        List<BaseViewModel> page = pages.get(0);
        // Of the twelve cafés in range, the first page holds the ten nearest.
        assertEquals(10, page.size());
        assertTrue(paging.get(0).isFirstPage);
        PoiItemModel nearest = (PoiItemModel) page.get(0);
        assertEquals("咖啡1", nearest.title);
        // The semicolon in the stored address is shown as " | ".
        assertEquals("路1 | 号", nearest.address);
        assertEquals(4.5f, nearest.rating, 0);
        // Below 1 km the distance is whole metres: 450米.
        assertEquals("450米", nearest.distance);
        assertEquals("http://poi.test/咖啡1.jpg", nearest.imageUrl);
        assertTrue(nearest.json.contains("路1 | 号"));
        // Row 2 is café 3 at 3 × 400 + 50 = 1250 m, shown as 1.25公里.
        assertEquals("1.25公里", ((PoiItemModel) page.get(2)).distance);
        assertEquals("咖啡10", ((PoiItemModel) page.get(9)).title);
        // An empty rating string gives 0.
        assertEquals(0f, ((PoiItemModel) page.get(9)).rating, 0);
    }

    @Test
    public void loadMoreGivesTheNextPageThenAnEmptyLastPage() throws Exception {
        setFix();
        writePois();
        service.search("咖啡", listener);
        TestSupport.waitFor(() -> pages.size() == 1);
        service.loadMore();
        TestSupport.waitFor(() -> pages.size() == 2);
        // The second page holds the remaining cafés 11 and 12 and still reports a next page. Only
        // the next, empty page reports none.
        assertEquals(2, pages.get(1).size());
        assertEquals("咖啡11", ((PoiItemModel) pages.get(1).get(0)).title);
        assertFalse(paging.get(1).isFirstPage);
        assertTrue(paging.get(1).hasNextPage);

        service.loadMore();
        TestSupport.waitFor(() -> pages.size() == 3);
        assertTrue(pages.get(2).isEmpty() && !paging.get(2).hasNextPage);
        // A new search starts over from its own first page.
        service.search("书店", listener);
        TestSupport.waitFor(() -> pages.size() == 4);
        assertEquals("书店", ((PoiItemModel) pages.get(3).get(0)).title);
    }

    @Test
    public void searchWithoutAFixOrPlaceDataFailsWithThePermissionMessage() throws Exception {
        // No fix has been set and no pois.json exists, so the search fails.
        service.search("咖啡", listener);
        TestSupport.waitFor(() -> failures.size() == 1);
        // Runs the main looper three minutes ahead to check that the failure is not reported a
        // second time.
        ShadowLooper.idleMainLooper(3, TimeUnit.MINUTES);
        assertEquals(1, failures.size());
        setFix();
        service.search("咖啡", listener);
        TestSupport.waitFor(() -> failures.size() == 2);
        // With a fix but still no place file, the prompt asks the user to make sure location
        // permission is on.
        assertEquals("获取失败，请您确保定位权限已经打开可用！", failures.get(1));
        assertTrue(pages.isEmpty());
    }

    @Test
    public void getLocationGivesTheFixOrMinusOneWithoutOne() throws Exception {
        List<double[]> results = new ArrayList<>();
        service.getLocation((latitude, longitude) -> results.add(new double[]{latitude, longitude}));
        TestSupport.waitFor(() -> results.size() == 1);
        // Without a fix, both coordinates come back as -1.
        assertEquals(-1, results.get(0)[0], 0);
        assertEquals(-1, results.get(0)[1], 0);

        setFix();
        service.getLocation((latitude, longitude) -> results.add(new double[]{latitude, longitude}));
        TestSupport.waitFor(() -> results.size() == 2);
        assertEquals(LAT, results.get(1)[0], 1e-9);
        assertEquals(LON, results.get(1)[1], 1e-9);
        // Each call answers once: its client is then stopped.
        ShadowLooper.idleMainLooper(3, TimeUnit.MINUTES);
        assertEquals(2, results.size());
    }

    @Test
    public void getDistanceFormatsMetresAndKilometres() {
        // Unlike search results, getDistance gives two decimals for metres too: 850.00米.
        assertEquals("850.00米", service.getDistance(LAT, LON, LAT + 850 * PER_METRE, LON));
        assertEquals("1.50公里", service.getDistance(LAT, LON, LAT + 1500 * PER_METRE, LON));
    }
}
