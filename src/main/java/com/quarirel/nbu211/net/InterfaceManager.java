package com.quarirel.nbu211.net;

import android.app.Activity;

import com.quarirel.nbu211.net.common.CommonApiService;
import com.quarirel.nbu211.net.common.dto.CreateOrderDto;
import com.quarirel.nbu211.net.common.dto.LoginDto;
import com.quarirel.nbu211.net.common.vo.LoginVO;
import com.quarirel.nbu211.net.common.vo.OrderVO;
import com.quarirel.nbu211.net.common.vo.ProductVO;
import com.quarirel.nbu211.net.constants.PayTypeEnum;
import com.quarirel.nbu211.net.event.AutoLoginEvent;
import com.quarirel.nbu211.net.event.DeleteUserEvent;
import com.quarirel.nbu211.net.event.PayEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Account and payment calls; each runs on a network thread and posts its outcome on EventBus. */
public class InterfaceManager {

    /**
     * Builds a new proxy on each call. The proxy holds no state.
     */
    private static CommonApiService service() {
        return HttpUtils.getInstance().getService(CommonApiService.class);
    }

    /** Sign-in, registration, account deletion and the app config. */
    public static class LoginNet {

        public static void login(String userName, String password) {
            AppExecutors.runNetworkIO(() -> signedIn(service().login(new LoginDto(userName, password)), userName, password));
        }

        /** Registers the account and signs it in. */
        public static void register(String userName, String password) {
            AppExecutors.runNetworkIO(() -> signedIn(service().register(new LoginDto(userName, password)), userName, password));
        }

        /**
         * Saves the login data and credentials only on success with data. The event carries the
         * reply's own success flag and message whether or not anything was saved.
         */
        private static void signedIn(DataResponse<LoginVO> response, String userName, String password) {
            if (response.success() && response.getData() != null) {
                CacheUtils.setLoginData(response.getData());
                CacheUtils.setUserPassword(userName, password);
            }
            EventBus.getDefault().post(new AutoLoginEvent(response.success(), response.getMsg()));
        }

        /** Loads the config for a user who is not signed in. */
        public static void loadConfigs() {
            AppExecutors.runNetworkIO(() -> {
                // Puts the server config into the saved login data and keeps the token and
                // features. A failure leaves the saved config untouched and posts nothing.
                DataResponse<Map<String, String>> response = service().configs(new BaseDto());
                if (response.success()) {
                    LoginVO data = CacheUtils.getLoginData();
                    data.setConfig(response.getData());
                    CacheUtils.setLoginData(data);
                }
            });
        }

        /** Deletes the signed-in account once the password is confirmed. */
        public static void logoutAccount(String password) {
            // The user name is read now, on the calling thread, before the request is queued.
            LoginDto dto = new LoginDto(CacheUtils.getUserPassword().getUserName(), password);
            AppExecutors.runNetworkIO(() -> {
                DataResponse<Object> response = service().deleteUser(dto);
                if (response.success()) {
                    // On success only the config is kept, as after a sign-out, but no logout call
                    // is sent.
                    CacheUtils.clearLogin();
                }
                EventBus.getDefault().post(new DeleteUserEvent(response.success(), response.getMsg()));
            });
        }

        /** Signs in again with the saved password, refreshing the user's features. */
        public static void resetLoginDate() {
            // With nobody signed in, this sends an empty name and password, and the reply still
            // posts an AutoLoginEvent.
            CacheUtils.UserPassword saved = CacheUtils.getUserPassword();
            login(saved.getUserName(), saved.getPassword());
        }
    }

    /** VIP products and orders. */
    public static class PayInterface {

        /** Posts the product list as an ArrayList of ProductVO (empty when it could not be had). */
        public static void getProductList() {
            AppExecutors.runNetworkIO(() -> {
                DataResponse<List<ProductVO>> response = service().productList(new BaseDto());
                // A failed or data-less reply posts an empty list. A copy is posted so subscribers
                // always receive an ArrayList, whatever list the parser built.
                List<ProductVO> data = response.success() ? response.getData() : null;
                EventBus.getDefault().post(data == null ? new ArrayList<ProductVO>() : new ArrayList<>(data));
            });
        }

        /** Creates an order, hands it to the payment app and posts a PayEvent with its number. */
        public static void pay(Activity activity, ProductVO product, PayTypeEnum payType, String couponCode, String remark) {
            // The request body is built on the caller's thread, before the network call is queued.
            CreateOrderDto dto = new CreateOrderDto(product.getId(), payType);
            AppExecutors.runNetworkIO(() -> {
                DataResponse<OrderVO> response = service().createOrder(dto);
                OrderVO order = response.getData();
                if (response.success() && order != null) {
                    // The hand-off may start an activity, so it runs on the UI thread. The
                    // PayEvent only means the order was created, not that it was paid.
                    activity.runOnUiThread(() -> PayDao.getInstance().pay(order, payType));
                    EventBus.getDefault().post(new PayEvent(true, order.getOrderNo(), response.getMsg()));
                } else {
                    // No order number is sent on failure.
                    EventBus.getDefault().post(new PayEvent(false, null, response.getMsg()));
                }
            });
        }
    }
}
