/*
 * Keeps one shared instance holding the activity and IWXAPI that the setters store; pay uses them,
 * so they must be set before an order arrives. InterfaceManager calls pay on the UI thread once
 * the server has created the order.
 */
package com.quarirel.nbu211.net;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.quarirel.nbu211.net.common.vo.OrderVO;
import com.quarirel.nbu211.net.constants.PayTypeEnum;
import com.quarirel.nbu211.net.util.GsonUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.lang.reflect.Type;

/** Hands a created order to the payment app: WeChat's pay request, or the order's pay page. */
public class PayDao {
    private static final PayDao INSTANCE = new PayDao();
    private Activity activity;
    private IWXAPI api;

    public static PayDao getInstance() {
        return INSTANCE;
    }

    public PayDao setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public PayDao setApi(IWXAPI api) {
        this.api = api;
        return this;
    }

    void pay(OrderVO order, PayTypeEnum payType) {
        // The IWXAPI path needs all three: the pay type, an api and the order's request data;
        // failing any, the pay URL is tried, and with no activity or URL nothing happens.
        if (payType == PayTypeEnum.WXPAY_APP && api != null && order.getWxPayReq() != null) {
            BaseReq request = GsonUtil.fromJson(GsonUtil.toJson(order.getWxPayReq()), (Type) PayReq.class);
            api.sendReq(request);
        } else if (activity != null && !TextUtils.isEmpty(order.getPayUrl())) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(order.getPayUrl())));
        }
    }
}
