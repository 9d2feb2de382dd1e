/*
 * Shows a full-screen dialog that offers up to three membership products and a WeChat or Alipay
 * payment row, then follows a purchase until the order reaches a final status. Construction
 * already registers the dialog on EventBus and requests the product list; the list arrives through
 * VipBus, which fills the tiles and stores it in data. A tile tap sets mTagShopping, and a
 * payment-row tap sets mTag and calls net, which hands the chosen product to PayInterface. A
 * successful PayEvent starts a background thread that polls the order, refreshes the cached user
 * features and posts a PayResultEvent that payResultEvent turns into a success dialog or a toast.
 * The shouldLoading flag is shared between the UI thread and that polling thread.
 */
package app.vip.pay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import lib.tools.core.util.NetworkUtils;
import lib.display.core.common.util.SizeUtils;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wencifang.jiejing.R;
import com.quarirel.nbu211.net.BaseDto;
import com.quarirel.nbu211.net.CacheUtils;
import com.quarirel.nbu211.net.DataResponse;
import com.quarirel.nbu211.net.HttpUtils;
import com.quarirel.nbu211.net.InterfaceManager.LoginNet;
import com.quarirel.nbu211.net.InterfaceManager.PayInterface;
import com.quarirel.nbu211.net.Linq;
import com.quarirel.nbu211.net.PayDao;
import com.quarirel.nbu211.net.common.CommonApiService;
import com.quarirel.nbu211.net.common.dto.OrderStatusDto;
import com.quarirel.nbu211.net.common.vo.LoginVO;
import com.quarirel.nbu211.net.common.vo.OrderVO;
import com.quarirel.nbu211.net.common.vo.ProductVO;
import com.quarirel.nbu211.net.common.vo.UserFeatureVO;
import com.quarirel.nbu211.net.constants.FeatureEnum;
import com.quarirel.nbu211.net.constants.PayTypeEnum;
import com.quarirel.nbu211.net.event.AutoLoginEvent;
import com.quarirel.nbu211.net.event.PayEvent;
import com.quarirel.nbu211.net.event.PayResultEvent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements IWXAPIEventHandler so that initWechatPay can pass this dialog to handleIntent; the
 * two callbacks have empty bodies.
 */
public class VipPayDialog extends LoadingDialog implements IWXAPIEventHandler {
    /**
     * Host activity, used for toasts, alert dialogs, the WeChat SDK instances, the PayDao setup
     * and setResult once a payment is confirmed.
     */
    private final Activity context;
    /**
     * Each row of fields is per tile, and the suffixes 1, 2 and 3 match product indexes 0, 1 and 2
     * in data.
     */
    public TextView old1, mTv1, mTvNumber1;
    public TextView old2, mTv2, mTvNumber2;
    public TextView old3, mTv3, mTvNumber3;
    public TextView mTvNumber1Alg, mTvNumber2Alg, mTvNumber3Alg;
    public RelativeLayout mLin1, mLin2, mLin3, rlWechat, rlAliy;

    /**
     * Payment type for net: 1 maps to WXPAY_APP and any other value to ALIPAY_APP; each click
     * handler sets it just before calling net.
     */
    private int mTag = 1;
    /**
     * Index into data of the selected product; VipBus resets it to 0 through selectFirstPlan each
     * time a list arrives.
     */
    private int mTagShopping;

    private IWXAPI api;
    /**
     * Last non-empty product list from VipBus; while it is null or empty, net shows the
     * select-product toast instead of paying.
     */
    private ArrayList<ProductVO> data;

    /**
     * Read by the polling thread and written from the UI thread; AtomicBoolean makes a clear from
     * onDetachedFromWindow visible to the loop.
     */
    private final AtomicBoolean shouldLoading = new AtomicBoolean();

    /**
     * Because init performs all setup, creating the dialog already registers for events and sends
     * the product request, even before show is called.
     */
    public VipPayDialog(@NonNull Activity context) {
        super(context, R.style.dialogTheme2);
        this.context = context;
        init();
    }

    /**
     * Sets index 0, gives its tile the vip_s background and white text, and gives the other two
     * tiles vip_n with dark titles and gold prices; the view argument is ignored, so VipBus can
     * pass null.
     */
    private void selectFirstPlan(View view) {
        mTagShopping = 0;
        mTv1.setTextColor(Color.parseColor("#ffffff"));
        mTv2.setTextColor(Color.parseColor("#333333"));
        mTv3.setTextColor(Color.parseColor("#333333"));

        mLin1.setBackgroundResource(R.mipmap.vip_s);
        mLin2.setBackgroundResource(R.mipmap.vip_n);
        mLin3.setBackgroundResource(R.mipmap.vip_n);

        mTvNumber1.setTextColor(Color.parseColor("#ffffff"));
        mTvNumber1Alg.setTextColor(Color.parseColor("#ffffff"));

        mTvNumber2.setTextColor(Color.parseColor("#F1C596"));
        mTvNumber2Alg.setTextColor(Color.parseColor("#F1C596"));

        mTvNumber3.setTextColor(Color.parseColor("#F1C596"));
        mTvNumber3Alg.setTextColor(Color.parseColor("#F1C596"));

    }

    /**
     * Same highlighting pattern as selectFirstPlan, with index 1 as the selected tile.
     */
    private void selectSecondPlan(View view) {
        mTagShopping = 1;
        mTv1.setTextColor(Color.parseColor("#333333"));
        mTv2.setTextColor(Color.parseColor("#ffffff"));
        mTv3.setTextColor(Color.parseColor("#333333"));
        mLin1.setBackgroundResource(R.mipmap.vip_n);
        mLin2.setBackgroundResource(R.mipmap.vip_s);
        mLin3.setBackgroundResource(R.mipmap.vip_n);
        mTvNumber1.setTextColor(Color.parseColor("#F1C596"));
        mTvNumber1Alg.setTextColor(Color.parseColor("#F1C596"));

        mTvNumber2.setTextColor(Color.parseColor("#ffffff"));
        mTvNumber2Alg.setTextColor(Color.parseColor("#ffffff"));

        mTvNumber3.setTextColor(Color.parseColor("#F1C596"));
        mTvNumber3Alg.setTextColor(Color.parseColor("#F1C596"));

    }

    /**
     * Same highlighting pattern as selectFirstPlan, with index 2 as the selected tile.
     */
    private void selectThirdPlan(View view) {
        mTagShopping = 2;
        mTv1.setTextColor(Color.parseColor("#333333"));
        mTv2.setTextColor(Color.parseColor("#333333"));
        mTv3.setTextColor(Color.parseColor("#ffffff"));
        mLin1.setBackgroundResource(R.mipmap.vip_n);
        mLin2.setBackgroundResource(R.mipmap.vip_n);
        mLin3.setBackgroundResource(R.mipmap.vip_s);
        mTvNumber1.setTextColor(Color.parseColor("#F1C596"));
        mTvNumber1Alg.setTextColor(Color.parseColor("#F1C596"));

        mTvNumber2.setTextColor(Color.parseColor("#F1C596"));
        mTvNumber2Alg.setTextColor(Color.parseColor("#F1C596"));

        mTvNumber3.setTextColor(Color.parseColor("#ffffff"));
        mTvNumber3Alg.setTextColor(Color.parseColor("#ffffff"));

    }

    /**
     * Called on the main thread from payEvent; the outcome comes back only as a PayResultEvent, so
     * payResultEvent does the UI work and hides this progress. Each call starts a new thread that
     * shares the one flag.
     */
    private void getOrderStatus(String orderNo) {
        showProgress();
        // The loop runs only while this flag is true. PAID, REFUNDED, CLOSED and dismissing the
        // dialog clear it.
        shouldLoading.set(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                CommonApiService service = HttpUtils.getInstance().getService(CommonApiService.class);
                // poll the order until it leaves the pending state
                while (shouldLoading.get()) {
                    // Blocking request on the background thread; when the response is not
                    // successful the switch is skipped and the loop asks again straight away.
                    DataResponse<OrderVO> response = service.orderStatus(new OrderStatusDto(orderNo));
                    OrderVO data = response.getData();
                    if (response.success()) {
                        switch (data.getPayStatus()) {
                            case PENDING:
                                try {
                                    // Pending orders are queried again every 3 seconds; an
                                    // interrupt is only printed and polling continues.
                                    Thread.sleep(3000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case PAID:
                                // Cleared before the features request, so the loop ends after this
                                // pass whatever that request returns.
                                shouldLoading.set(false);
                                // Reloads the feature list and writes it into the cached login
                                // data, so later feature checks through CacheUtils see the
                                // purchase.
                                DataResponse<List<UserFeatureVO>> response1 = service.userFeatures(new BaseDto());
                                if (response1.success()) {
                                    LoginVO loginData = CacheUtils.getLoginData();
                                    loginData.setUserFeatures(response1.getData());
                                    CacheUtils.setLoginData(loginData);
                                    EventBus.getDefault().post(new PayResultEvent().setSuccess(true));
                                } else {
                                    // Reported as a failure with a message, so payResultEvent
                                    // shows a toast rather than the success dialog.
                                    EventBus.getDefault().post(new PayResultEvent().setSuccess(false)
                                            .setResult("支付成功,获取信息出错,请重启软件"));
                                }
                                break;
                            case REFUNDED:
                                shouldLoading.set(false);
                                EventBus.getDefault().post(new PayResultEvent().setSuccess(false).setResult("已退款"));
                                break;
                            case CLOSED:
                                shouldLoading.set(false);
                                EventBus.getDefault().post(new PayResultEvent().setSuccess(false).setResult("交易已关闭"));
                                break;
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * Builds one line per product feature and joins them with newlines. A feature with only an
     * expiry limit, length 12, gives "12" followed by the unit's description; one with both limits
     * gives the amount description followed by the length and unit; one with neither gives the
     * fixed lifetime text.
     */
    private String getProductFeatureStr(ProductVO vo) {
        return Linq.of(vo.getProductFeatures()).map(feature -> {
            StringBuilder builder = new StringBuilder();
            if (feature.isLimitAmount()) {
                builder.append(feature.getAmountDesc());
            }
            if (feature.isLimitExpireTime()) {
                builder.append(feature.getExpireLength() + feature.getExpireUnit().getDesc());
            }
            if (!feature.isLimitAmount() && !feature.isLimitExpireTime()) {
                return "终身";
            }

            return builder.toString();
        }).join("\n");

    }

    /**
     * The result arrives later as a product-list event for VipBus, which hides this progress.
     */
    private void getRootVipList() {
        showProgress();
        PayInterface.getProductList();
    }

    private void onWechatClick(View view) {
        mTag = 1;
        net();
    }

    /**
     * setContentView must come before the findViewById calls, and initContentView runs last
     * because it also looks up views.
     */
    private void init() {
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_vip_puy);
        old1 = findViewById(R.id.tvOldPrice);
        old2 = findViewById(R.id.tvOldPrice2);
        old3 = findViewById(R.id.tvOldPrice3);

        mTv1 = findViewById(R.id.title1);
        mTv2 = findViewById(R.id.title2);
        mTv3 = findViewById(R.id.title3);
        mTvNumber1 = findViewById(R.id.number1);
        mTvNumber2 = findViewById(R.id.number2);
        mTvNumber3 = findViewById(R.id.number3);
        mTvNumber1Alg = findViewById(R.id.number1left);
        mTvNumber2Alg = findViewById(R.id.number2left);
        mTvNumber3Alg = findViewById(R.id.number3left);
        mLin1 = findViewById(R.id.bg1);
        mLin2 = findViewById(R.id.bg2);
        mLin3 = findViewById(R.id.bg3);
        mLin1.setOnClickListener(this::selectFirstPlan);
        mLin2.setOnClickListener(this::selectSecondPlan);
        mLin3.setOnClickListener(this::selectThirdPlan);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = null;
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            attributes = window.getAttributes();
        }
        // attributes stays null when window is null, so this check also guards the window use
        // inside it.
        if (attributes != null) {
            attributes.width = SizeUtils.getScreenWidth();
            attributes.height = SizeUtils.getScreenHeight();
            window.setAttributes(attributes);
        }
        initContentView();
    }

    /**
     * The WeChat row needs a non-empty configured app id and an installed app, while the Alipay
     * row shows unless disableAlipay is set. For example, with an empty id and disableAlipay true,
     * both flags are false and the Alipay row is forced visible.
     */
    private void initCheckState() {

        boolean invalidWxId = TextUtils.isEmpty(CacheUtils.getLoginData().getConfig("wxappId", ""));

        boolean disableAlipay = CacheUtils.getLoginData().getConfigBoolean("disableAlipay", false);
        rlWechat.setVisibility(View.GONE);
        rlAliy.setVisibility(View.GONE);
        boolean hasWechat = !invalidWxId && isWxInstall();
        boolean hasAlipay = !disableAlipay;
        rlWechat.setVisibility(hasWechat ? View.VISIBLE : View.GONE);
        rlAliy.setVisibility(hasAlipay ? View.VISIBLE : View.GONE);
        // always leave at least one payment option visible
        if (!hasWechat && !hasAlipay) rlAliy.setVisibility(View.VISIBLE);
    }

    private void initContentView() {
        rlWechat = findViewById(R.id.linWx);
        rlAliy = findViewById(R.id.linZfb);
        // Registered before getRootVipList so the product-list event cannot arrive before a
        // subscriber exists.
        EventBus.getDefault().register(this);

        rlWechat.setOnClickListener(this::onWechatClick);
        rlAliy.setOnClickListener(this::onAlipayClick);

        initWechatPay();

        initCheckState();


        getRootVipList();

        // Only informs the user; the dialog stays open and purchasing is still possible.
        if (CacheUtils.canUse(FeatureEnum.MAP_VR)) {
            Toast.makeText(context, "提示：当前已是VIP会员", Toast.LENGTH_SHORT).show();
        }
        findViewById(R.id.finished).setOnClickListener(this::onFinishedClick);

    }

    /**
     * The same configured app id creates and registers the API instance that net later hands to
     * PayDao.
     */
    private void initWechatPay() {
        api = WXAPIFactory.createWXAPI(context, CacheUtils.getLoginData().getConfig("wxappId", ""));
        api.handleIntent(context.getIntent(), this);
        api.registerApp(CacheUtils.getLoginData().getConfig("wxappId", ""));
    }

    private void onAlipayClick(View view) {
        mTag = 2;
        net();
    }

    private void onFinishedClick(View view) {
        dismiss();
    }

    /**
     * Resets the login data, returns RESULT_OK to the host activity and closes the dialog, which
     * also ends polling and unregisters the dialog from EventBus.
     */
    private void onPaySuccessConfirmed(DialogInterface dialogInterface, int which) {
        LoginNet.resetLoginDate();
        context.setResult(Activity.RESULT_OK);
        dismiss();

    }

    /**
     * Example: after an Alipay tap with the second tile selected, mTag is 2 and mTagShopping is 1,
     * so ALIPAY_APP is paid for data.get(1). The outcome comes back as a PayEvent.
     */
    private void net() {
        if (!NetworkUtils.isConnected()) {
            Toast.makeText(context, "请连接网络", Toast.LENGTH_SHORT).show();
            return;
        }
        PayTypeEnum pte = (mTag == 1) ? PayTypeEnum.WXPAY_APP : PayTypeEnum.ALIPAY_APP;
        // Set on every attempt, because onDetachedFromWindow clears the activity in PayDao.
        PayDao.getInstance().setActivity(context).setApi(api);
        ProductVO vo = null;
        if (data != null && data.size() > 0) {
            vo = data.get(mTagShopping);
        }
        if (vo != null) {
            PayInterface.pay(context, vo, pte, "", "");
        } else {
            Toast.makeText(context, "请选择商品", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The retry button calls getRootVipList again, which shows progress and sends a new request;
     * the back key can cancel this prompt, but an outside touch cannot.
     */
    private void showGetDataFail() {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("初始化数据失败，请重试！")
                .setCancelable(true)
                .setPositiveButton("重试", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        VipPayDialog.this.getRootVipList();
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Not cancelable, so the only way out is the button, which runs onPaySuccessConfirmed.
     */
    private void showPaySuccessDialog() {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("支付成功")
                .setCancelable(false)
                .setPositiveButton("确定", this::onPaySuccessConfirmed)
                .show();
    }

    /**
     * The home item closes the dialog and consumes the event; any other item goes to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            dismiss();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onDetachedFromWindow() {
        // Stops the order polling and unregisters from EventBus so events posted by the product
        // request are no longer delivered to a detached dialog.
        super.onDetachedFromWindow();
        // A poll that is sleeping or waiting on a request finishes its current pass before the
        // loop sees the cleared flag.
        shouldLoading.set(false);
        PayDao.getInstance().setActivity(null);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Empty handler; this dialog acts on nothing the SDK delivers here.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

    }

    /**
     * Receives the product list on the main thread. Lists of size 1 to 3 fill that many tiles,
     * while a longer list is stored and selected but fills no tile text. An exception is printed,
     * and hideProgress runs on every path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void VipBus(ArrayList<ProductVO> data) {
        if (data != null && data.size() > 0) {
            try {
                this.data = data;
                int size = data.size();
                if (size == 1) {
                    mLin1.setVisibility(View.VISIBLE);
                    String productFeatureStr = getProductFeatureStr(data.get(0));
                    mTv1.setText(productFeatureStr + "会员");
                    // The "0.00" pattern always gives two decimals: a price of 9.9 shows as "9.90"
                    // and 12 shows as "12.00".
                    mTvNumber1.setText("" + new DecimalFormat("0.00").format(data.get(0).getPrice()));
                    // setFlags replaces every flag on this paint with strike-through and
                    // anti-aliasing.
                    old1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
                    old1.setText("原价" + new DecimalFormat("0.00").format(data.get(0).getOldPrice()));
                } else if (size == 2) {
                    mLin1.setVisibility(View.VISIBLE);
                    mLin2.setVisibility(View.VISIBLE);
                    mTv1.setText(getProductFeatureStr(data.get(0)) + "会员");
                    mTvNumber1.setText("" + new DecimalFormat("0.00").format(data.get(0).getPrice()));
                    mTv2.setText(getProductFeatureStr(data.get(1)) + "会员");
                    mTvNumber2.setText("" + new DecimalFormat("0.00").format(data.get(1).getPrice()));
                    old1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
                    old1.setText("原价" + new DecimalFormat("0.00").format(data.get(0).getOldPrice()));
                    old2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
                    old2.setText("原价" + new DecimalFormat("0.00").format(data.get(1).getOldPrice()));
                } else if (size == 3) {
                    mLin1.setVisibility(View.VISIBLE);
                    mLin2.setVisibility(View.VISIBLE);
                    mLin3.setVisibility(View.VISIBLE);
                    mTv1.setText(getProductFeatureStr(data.get(0)) + "会员");
                    mTvNumber1.setText("" + new DecimalFormat("0.00").format(data.get(0).getPrice()));
                    mTv2.setText(getProductFeatureStr(data.get(1)) + "会员");
                    mTvNumber2.setText("" + new DecimalFormat("0.00").format(data.get(1).getPrice()));
                    mTv3.setText(getProductFeatureStr(data.get(2)) + "会员");
                    mTvNumber3.setText("" + new DecimalFormat("0.00").format(data.get(2).getPrice()));

                    old1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
                    old1.setText("原价" + new DecimalFormat("0.00").format(data.get(0).getOldPrice()));
                    old2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
                    old2.setText("原价" + new DecimalFormat("0.00").format(data.get(1).getOldPrice()));
                    old3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
                    old3.setText("原价" + new DecimalFormat("0.00").format(data.get(2).getOldPrice()));
                }
                // The selection goes back to the first tile for the new list, colours included.
                selectFirstPlan(null);
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else {
            // The retry prompt appears only while this dialog is showing.
            if (isShowing()) {
                showGetDataFail();
            }
        }
        // Pairs with the showProgress call in getRootVipList, including the retry path.
        hideProgress();
    }

    /**
     * Builds a separate API instance with the same configured id only to ask whether the app is
     * installed.
     */
    public boolean isWxInstall() {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, CacheUtils.getLoginData().getConfig("wxappId", ""));
        return iwxapi.isWXAppInstalled();
    }

    /**
     * On success the products are requested again without a new progress indicator; on failure the
     * user is told and the dialog closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(AutoLoginEvent event) {
        hideProgress();
        if (event != null && event.isSuccess()) {
            PayInterface.getProductList();
        } else {
            Toast.makeText(context, "登录失败，请退出重新进入！", Toast.LENGTH_SHORT).show();
            dismiss();
        }
    }

    /**
     * A successful PayEvent starts order polling with its order number; otherwise the message is
     * toasted, and a null message appears as "null" because of the string concatenation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payEvent(PayEvent event) {
        if (event.isSucceed()) {
            getOrderStatus(event.getOrderNo());
        } else {
            Toast.makeText(context, "" + event.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Posted by the polling thread and delivered on the main thread; hides the progress that
     * getOrderStatus showed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payResultEvent(PayResultEvent event) {
        hideProgress();
        if (event != null) {
            if (event.isSuccess()) {
                showPaySuccessDialog();
            } else {
                Toast.makeText(context, "" + event.getResult(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, "数据同步失败，请重新登录或联系客服", Toast.LENGTH_SHORT).show();
        }
    }

}
