/*
 * Checks rules several screens share: stored favourites and map settings, scenic-spot and country
 * requests against a local server, and the login and order flow that gates FeatureEnum.MAP_VR.
 * Asynchronous results come through callbacks and EventBus into BlockingQueues, each polled for at
 * most 10 seconds, so a missing reply gives null and then a NullPointerException instead of a
 * hang. tearDown unregisters from EventBus and stops the server so each test starts fresh.
 */
package com.quarirel.nbu211;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quarirel.nbu211.entity.ListCacheConfig;
import com.quarirel.nbu211.entity.PoiBean;
import com.quarirel.nbu211.entity.SettingConfig;
import com.quarirel.nbu211.net.BaseDto;
import com.quarirel.nbu211.net.CacheUtils;
import com.quarirel.nbu211.net.HttpUtils;
import com.quarirel.nbu211.net.InterfaceManager.LoginNet;
import com.quarirel.nbu211.net.NRequestManager;
import com.quarirel.nbu211.net.common.CommonApiService;
import com.quarirel.nbu211.net.common.dto.CreateOrderDto;
import com.quarirel.nbu211.net.common.dto.OrderStatusDto;
import com.quarirel.nbu211.net.common.dto.SearchScenicSpotDto;
import com.quarirel.nbu211.net.common.vo.CountryVO;
import com.quarirel.nbu211.net.common.vo.LoginVO;
import com.quarirel.nbu211.net.common.vo.OrderVO;
import com.quarirel.nbu211.net.common.vo.ScenicSpotVO;
import com.quarirel.nbu211.net.constants.FeatureEnum;
import com.quarirel.nbu211.net.constants.PayTypeEnum;
import com.quarirel.nbu211.net.event.AutoLoginEvent;
import com.quarirel.nbu211.server.StandInServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

/** Rules several screens rest on: stored favourites and map settings, the scenic-spot search, the VIP gate. */
@RunWith(RobolectricTestRunner.class)
public class SharedRulesTest {
    /**
     * Filled by onLogin on the posting thread and read by the test thread, so a thread-safe queue
     * is used.
     */
    private final BlockingQueue<AutoLoginEvent> logins = new LinkedBlockingQueue<>();
    /**
     * Null in tests that start no server, which tearDown checks before stopping.
     */
    private StandInServer server;

    @After
    public void tearDown() {
        // Only the VIP test registers with EventBus, so unregistering is guarded.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (server != null) {
            server.stop();
        }
    }

    /**
     * The default thread mode runs this on the thread that posts the login result.
     */
    @Subscribe
    public void onLogin(AutoLoginEvent event) {
        logins.add(event);
    }

    @Test
    public void favouritesAndMapSettingsPersist() {
        PoiBean poi = new PoiBean();
        poi.setName("故宫");
        poi.setLatitude(39.916);
        poi.setLongitude(116.397);
        // addFavorite returns 1 for a new place and 0 for a duplicate; the second argument selects
        // the list, so list 1 does not contain it.
        assertEquals(1, ListCacheConfig.addFavorite(poi, 0));
        assertEquals(0, ListCacheConfig.addFavorite(poi, 0));
        assertTrue(ListCacheConfig.isContainerFavorite(poi, 0));
        assertFalse(ListCacheConfig.isContainerFavorite(poi, 1));
        assertEquals("故宫", ListCacheConfig.getFavoriteList(0).get(0).getName());
        // deleteFavorite returns true once and false when the place is already gone.
        assertTrue(ListCacheConfig.deleteFavorite(poi, 0));
        assertFalse(ListCacheConfig.deleteFavorite(poi, 0));
        assertTrue(ListCacheConfig.getFavoriteList(0).isEmpty());

        // Defaults are checked before any setter: traffic off and map tag 0; zoom gestures stay
        // enabled after the other setters run.
        assertFalse(SettingConfig.isTrafficEnable());
        assertEquals(0, SettingConfig.getMapTag());
        SettingConfig.setTrafficEnable(true);
        SettingConfig.setRotateEnable(false);
        SettingConfig.setMapTag(2);
        assertTrue(SettingConfig.isTrafficEnable());
        assertFalse(SettingConfig.isRotateEnable());
        assertTrue(SettingConfig.isZoomGesturesEnabled());
        assertEquals(2, SettingConfig.getMapTag());
    }

    @Test
    public void scenicSpotSearchPagesAndFilters() throws Exception {
        server = StandInServer.start();
        // With a page size of 2 over the five baidu spots, page indexes 0, 1 and 2 give 2, 2 and 1
        // rows.
        assertEquals(List.of(2, 2, 1), List.of(spots("baidu", null, null, 0, 2).size(),
                spots("baidu", null, null, 1, 2).size(), spots("baidu", null, null, 2, 2).size()));
        // A size of 0 leaves the page size unset, which returns all five spots.
        assertEquals(5, spots("baidu", null, null, 0, 0).size());
        assertEquals(4, spots("google", true, null, 0, 0).size());
        assertEquals(List.of("东京塔", "京都清水寺"), titles(spots("google", true, 2L, 0, 0)));
        assertEquals(List.of("杭州西湖"), titles(spots("baidu", null, null, 0, 0, "西湖")));

        BlockingQueue<List<CountryVO>> countries = new LinkedBlockingQueue<>();
        // A null spots consumer means only the country callback may fire; a call to the other one
        // would throw.
        NRequestManager.getCountryListNet(callBack(null, countries::add));
        assertEquals("中国", countries.poll(10, TimeUnit.SECONDS).get(1).getName());
    }

    @Test
    public void vipFeatureOnlyAfterThePaidOrder() throws Exception {
        server = StandInServer.start();
        EventBus.getDefault().register(this);
        // Register succeeds, while a wrong-password login fails yet leaves the stored user name;
        // the account starts needing payment, with 0 numbers and MAP_VR not usable.
        LoginNet.register("tester", "secret");
        assertTrue(logins.poll(10, TimeUnit.SECONDS).isSuccess());
        LoginNet.login("tester", "wrong");
        assertFalse(logins.poll(10, TimeUnit.SECONDS).isSuccess());
        assertEquals("tester", CacheUtils.getUserPassword().getUserName());
        assertTrue(CacheUtils.isNeedPay());
        assertEquals(0, CacheUtils.getNumbers());
        assertFalse(CacheUtils.canUse(FeatureEnum.MAP_VR));

        CommonApiService service = HttpUtils.getInstance().getService(CommonApiService.class);
        long productId = service.productList(new BaseDto()).getData().get(0).getId();
        String orderNo = service.createOrder(new CreateOrderDto(productId, PayTypeEnum.ALIPAY_APP)).getData().getOrderNo();
        // A new order is pending, and refreshing features while it is pending still leaves MAP_VR
        // locked.
        assertEquals(OrderVO.PayStatus.PENDING, service.orderStatus(new OrderStatusDto(orderNo)).getData().getPayStatus());
        refreshFeatures(service);
        assertFalse(CacheUtils.canUse(FeatureEnum.MAP_VR));

        // Once the server marks the order paid, refreshing features unlocks MAP_VR, and logging
        // out locks it again.
        server.markPaid(orderNo);
        assertEquals(OrderVO.PayStatus.PAID, service.orderStatus(new OrderStatusDto(orderNo)).getData().getPayStatus());
        refreshFeatures(service);
        assertTrue(CacheUtils.canUse(FeatureEnum.MAP_VR));
        CacheUtils.exitLogin();
        assertFalse(CacheUtils.canUse(FeatureEnum.MAP_VR));
    }

    /** What VipPayDialog does once an order is paid. */
    private static void refreshFeatures(CommonApiService service) {
        // The cached login is read, given the server's current feature list and written back, and
        // canUse is checked only after that write.
        LoginVO login = CacheUtils.getLoginData();
        login.setUserFeatures(service.userFeatures(new BaseDto()).getData());
        CacheUtils.setLoginData(login);
    }

    /**
     * keyword is optional and its first value is used, otherwise an empty string; null filters and
     * a size of 0 leave those fields unset on the request.
     */
    private List<ScenicSpotVO> spots(String tag, Boolean international, Long countryId, int page, int size, String... keyword)
            throws InterruptedException {
        SearchScenicSpotDto dto = new SearchScenicSpotDto();
        dto.setTag(tag);
        dto.setKeyword(keyword.length > 0 ? keyword[0] : "");
        if (international != null) {
            dto.setInternational(international);
        }
        if (countryId != null) {
            dto.setCountryId(countryId);
        }
        dto.setPageIndex(page);
        if (size > 0) {
            dto.setPageSize(size);
        }
        BlockingQueue<List<ScenicSpotVO>> result = new LinkedBlockingQueue<>();
        NRequestManager.getStreetListNew(dto, callBack(result::add, null));
        // Returns null if no reply arrives within 10 seconds.
        return result.poll(10, TimeUnit.SECONDS);
    }

    private static List<String> titles(List<ScenicSpotVO> spots) {
        List<String> titles = new ArrayList<>();
        spots.forEach(s -> titles.add(s.getTitle()));
        return titles;
    }

    /**
     * Adapts two consumers to the callback interface; either may be null when the request answers
     * on the other method only.
     */
    private static NRequestManager.MainDataCallBack callBack(Consumer<List<ScenicSpotVO>> spots, Consumer<List<CountryVO>> countries) {
        return new NRequestManager.MainDataCallBack() {
            @Override
            public void callBackData(List<ScenicSpotVO> spotVOList) {
                spots.accept(spotVOList);
            }

            @Override
            public void callBackCountryData(List<CountryVO> countryVOList) {
                countries.accept(countryVOList);
            }
        };
    }
}
