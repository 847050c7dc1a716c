package pay;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.peldeno.diandian.http.api.vip.OrderCreateApi;
import com.peldeno.diandian.http.model.HttpData;

import org.greenrobot.eventbus.EventBus;

import callback.HttpCallback2;
import okhttp3.Call;
import payment.PaymentSdk;
import request.HttpRequest;

/**
 * Buys a package: creates the order on the server (order/create), hands it to the payment step
 * and posts PaySuccessEvent or PayFailEvent. One shared instance; screens set their listeners
 * before paying and release them when they close.
 */
public class PayManager {

    private static final PayManager INSTANCE = new PayManager();

    public static PayManager getInstance() {
        return INSTANCE;
    }

    /** Runs when the whole purchase is over, whatever its outcome. */
    private Runnable finishListener;
    /** Runs when the order could not be created. */
    private Runnable failListener;

    public PayManager setOnFinishListener(Runnable listener) {
        finishListener = listener;
        return this;
    }

    public PayManager setOnFailListener(Runnable listener) {
        failListener = listener;
        return this;
    }

    public void pay(AppCompatActivity activity, int type, int payType, int dataId) {
        createOrder(activity, type, payType, dataId);
    }

    /**
     * type is the package kind, payType 1 Alipay or 2 WeChat, dataId the package id.
     */
    public void createOrder(AppCompatActivity activity, int type, int payType, int dataId) {
        new HttpRequest(activity)
                .api(new OrderCreateApi().setType(type).setPayType(payType).setDataId(dataId))
                .request(new HttpCallback2<HttpData<JsonObject>>() {
                    @Override
                    public void onSucceed(HttpData<JsonObject> result) {
                        JsonObject order = result.getData();
                        String orderNo = order != null && order.has("order_no") ? order.get("order_no").getAsString() : "";
                        if (PaymentSdk.pay(activity, payType, orderNo)) {
                            EventBus.getDefault().post(new PaySuccessEvent());
                        } else {
                            EventBus.getDefault().post(new PayFailEvent());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        if (failListener != null) {
                            failListener.run();
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        if (finishListener != null) {
                            finishListener.run();
                        }
                    }
                });
    }

    public void release() {
        finishListener = null;
        failListener = null;
    }
}
