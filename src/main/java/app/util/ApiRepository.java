/*
 * Sends the app's backend requests (login, SMS codes, dress items, user info, VIP packages, habit
 * icons and colors, account books and bill nodes, and a schedule) and reports each outcome to
 * caller-supplied consumers. Every public request method builds an Api object from its arguments
 * and sends it through an HttpRequest bound to the given LifecycleOwner. The result comes back
 * later through HttpCallback2's onSucceed or onFail. Most methods turn failures and empty payloads
 * into null, false or an empty bean passed to the same consumer, but some make no callback at all.
 * Several success paths write to MMKV, in both the default store and the "APP_CACHE" store, before
 * calling back. Dress saves and unlocks then start refreshUserInfo, whose result reaches the
 * caller through a second consumer.
 */
package app.util;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.peldeno.diandian.bean.IconAndColorBean;
import com.peldeno.diandian.bean.UserBgDress;
import com.peldeno.diandian.http.api.base.BaseEntity;
import com.peldeno.diandian.http.api.book.BillBudgetSetApi;
import com.peldeno.diandian.http.api.book.BillIconApi;
import com.peldeno.diandian.http.api.book.BillIconBean;
import com.peldeno.diandian.http.api.book.BillNodeApi;
import com.peldeno.diandian.http.api.book.BillNodeBean;
import com.peldeno.diandian.http.api.book.BillNodeCreateApi;
import com.peldeno.diandian.http.api.book.BillNodeDelApi;
import com.peldeno.diandian.http.api.book.BillNodeSetApi;
import com.peldeno.diandian.http.api.book.BillStatApi;
import com.peldeno.diandian.http.api.book.BillStatBean;
import com.peldeno.diandian.http.api.book.BillTypeBean;
import com.peldeno.diandian.http.api.book.BookBean;
import com.peldeno.diandian.http.api.book.BookListApi;
import com.peldeno.diandian.http.api.book.BookStatTrendApi;
import com.peldeno.diandian.http.api.book.BookStatTrendBean;
import com.peldeno.diandian.http.api.common.AuthEntity;
import com.peldeno.diandian.http.api.common.GetOssApi;
import com.peldeno.diandian.http.api.common.MgScheduleApi;
import com.peldeno.diandian.http.api.common.ScheduleBean;
import com.peldeno.diandian.http.api.dress.DressGoodsApi;
import com.peldeno.diandian.http.api.dress.DressSaveApi;
import com.peldeno.diandian.http.api.dress.DressTypeApi;
import com.peldeno.diandian.http.api.dress.DressUnlockApi;
import com.peldeno.diandian.http.api.dress.DressUserApi;
import com.peldeno.diandian.http.api.dress.DressUuidTypeApi;
import com.peldeno.diandian.http.api.dress.UserStudyClothApi;
import com.peldeno.diandian.http.api.dress.bean.DressTypeBean;
import com.peldeno.diandian.http.api.dress.bean.UserDressBean;
import com.peldeno.diandian.http.api.habit.HabitColorApi;
import com.peldeno.diandian.http.api.habit.IconApi;
import com.peldeno.diandian.http.api.habit.IconTypeApi;
import com.peldeno.diandian.http.api.login.LoginApi;
import com.peldeno.diandian.http.api.login.LoginResult;
import com.peldeno.diandian.http.api.login.UserInfo;
import com.peldeno.diandian.http.api.user.SmsCodeSendApi;
import com.peldeno.diandian.http.api.user.SmsCodeVerifyApi;
import com.peldeno.diandian.http.api.user.UserInfoApi;
import com.peldeno.diandian.http.api.vip.VipPackageApi;
import com.peldeno.diandian.http.model.HttpData;
import com.tencent.mmkv.MMKV;

import java.util.List;

import callback.HttpCallback2;
import exception.ApiException;
import helper.CallbackHelper;
import log.Logger;
import request.HttpRequest;
import session.UserSession;

public class ApiRepository {

    public static final String TAG = "d";

    /**
     * Shared success handler: the payload goes to the callback only when the response exists and
     * its status code is exactly 1. Anything else goes through handleError, so the callback
     * receives null. A null callback makes this a no-op.
     */
    public final <T> void handleData(HttpData<T> data, Utils.Consumer<T> callback) {
        // Worked case: a response with status -30 and a non-null payload still reaches the
        // callback as null here, because only status 1 passes this test.
        if (data == null || 1 != data.getStatusCode()) {
            if (null != callback)
                handleError(new Exception("result:" + data), callback);
        } else {
            if (null != callback)
                callback.accept(data.getData());
        }
    }

    /**
     * Ignores the exception and always calls accept(null). The message built in handleData is
     * therefore never seen. Unlike handleData, this does not null-check the callback, so
     * loginByToken, getOssAuth and handleLoginResult must be given a non-null consumer.
     */
    public final <T> void handleError(Exception e, Utils.Consumer<T> callback) {
        callback.accept(null);
    }

    /**
     * Sends a login request carrying a platform type, unionid and invite code. A response that
     * reaches onSucceed goes through handleData, so onSuccess gets the LoginResult only for status
     * 1 and null for any other status. Failures are routed as the comment inside onFail describes,
     * and onFailure is used only by the -30/-31 path in handleLoginResult.
     */
    public void loginByPhone(LifecycleOwner owner, int platform, String unionid, String inviteCode, Utils.Consumer<LoginResult> onSuccess, Utils.Consumer<LoginResult> onFailure) {
        LoginApi loginApi = (LoginApi) new LoginApi().setType(platform).setUnionid(unionid).setInviteCode(inviteCode);
        new HttpRequest(owner)
                .api(loginApi)
                .request(new HttpCallback2<HttpData<LoginResult>>() {
                    @Override
                    public void onSucceed(HttpData<LoginResult> data) {
                        // onSucceed does not guarantee success: a non-1 status in the body still
                        // reaches onSuccess as null through handleData.
                        handleData(data, onSuccess);
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Three outcomes: an ApiException cause carrying HttpData goes to
                        // handleLoginResult, which hands a -30/-31 result to onFailure and null to
                        // onSuccess otherwise; an ApiException with any other data triggers no
                        // callback at all; every other error hands null to onSuccess.
                        if (e.getCause() instanceof ApiException) {
                            if (((ApiException) e.getCause()).getData() instanceof HttpData) {
                                // handleLoginResult casts the exception's data to HttpData without
                                // checking, so the instanceof test above is what keeps that cast
                                // from throwing.
                                handleLoginResult(((ApiException) e.getCause()), onSuccess, onFailure);
                            }
                        } else {
                            handleError(e, onSuccess);
                        }
                    }

                });
    }

    /**
     * Same request and routing as loginByPhone, except the LoginApi also carries a nickname,
     * avatar and sex taken from the arguments. Both consumers follow the same rules: onSuccess
     * gets a payload or null, and onFailure only sees -30/-31 results.
     */
    public void loginWithDetails(LifecycleOwner owner, int type, String nickname, String avatar, String unionid, int sex, String inviteCode, Utils.Consumer<LoginResult> onSuccess, Utils.Consumer<LoginResult> onFailure) {
        LoginApi loginApi = (LoginApi) new LoginApi().setType(type).setNickname(nickname).setAvatar(avatar).setUnionid(unionid).setSex(sex).setInviteCode(inviteCode);
        new HttpRequest(owner)
                .api(loginApi)
                .request(new HttpCallback2<HttpData<LoginResult>>() {
                    @Override
                    public void onSucceed(HttpData<LoginResult> data) {
                        handleData(data, onSuccess);
                    }

                    @Override
                    public void onFail(Exception e) {
                        // An ApiException cause whose data is not HttpData falls through both
                        // branches, so neither consumer is called for it.
                        if (e.getCause() instanceof ApiException) {
                            if (((ApiException) e.getCause()).getData() instanceof HttpData) {
                                handleLoginResult(((ApiException) e.getCause()), onSuccess, onFailure);
                            }
                        } else {
                            handleError(e, onSuccess);
                        }
                    }

                });
    }

    /**
     * Handles a failed login whose server response was kept inside an ApiException. For status -30
     * or -31 the payload is treated as a LoginResult: its user info and token are written to
     * UserSession, and the result is passed to onFailure. Any other status sends null to onSuccess
     * through handleError. The -30/-31 branch assumes a non-null LoginResult payload, because it
     * reads getUserInfo and getToken from it directly.
     */
    public final void handleLoginResult(ApiException apiException, Utils.Consumer<LoginResult> onSuccess, Utils.Consumer<LoginResult> onFailure) {
        HttpData data = (HttpData) apiException.getData();
        // some failed login responses still carry a login result
        if (data.isStatusNegativeThirty() || data.isStatusNegativeThirtyOne()) {
            LoginResult result = (LoginResult) data.getData();
            // The session is updated before onFailure runs, so that consumer already sees the new
            // user info and token in UserSession when it is called.
            UserSession.saveUserInfo(result.getUserInfo());
            UserSession.saveToken(result.getToken());
            onFailure.accept((LoginResult) data.getData());
        } else {
            handleError(apiException, onSuccess);
        }
    }

    /**
     * Login variant that sends an SMS code with the type, unionid and invite code. Success and
     * failure routing are the same as in loginByPhone, including storing the session on -30/-31.
     */
    public void loginWithSecret(LifecycleOwner owner, int type, String unionid, String smsCode, String inviteCode, Utils.Consumer<LoginResult> onSuccess, Utils.Consumer<LoginResult> onFailure) {
        LoginApi loginApi = (LoginApi) new LoginApi().setType(type).setUnionid(unionid).setSmsCode(smsCode).setInviteCode(inviteCode);
        new HttpRequest(owner)
                .api(loginApi)
                .request(new HttpCallback2<HttpData<LoginResult>>() {
                    @Override
                    public void onSucceed(HttpData<LoginResult> data) {
                        handleData(data, onSuccess);
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A non-ApiException failure sends null to onSuccess, while an
                        // ApiException without HttpData data produces no callback.
                        if (e.getCause() instanceof ApiException) {
                            if (((ApiException) e.getCause()).getData() instanceof HttpData) {
                                handleLoginResult(((ApiException) e.getCause()), onSuccess, onFailure);
                            }
                        } else {
                            handleError(e, onSuccess);
                        }
                    }

                });
    }

    /**
     * Sends a LoginApi with only the invite code set; no type or unionid is added. Every failure
     * sends null to onSuccess. There is no onFailure path, so a -30/-31 response is not stored in
     * UserSession here, unlike the other login methods.
     */
    public void loginByToken(LifecycleOwner owner, String inviteCode, Utils.Consumer<LoginResult> onSuccess) {
        LoginApi loginApi = (LoginApi) new LoginApi().setInviteCode(inviteCode);
        new HttpRequest(owner)
                .api(loginApi)
                .request(new HttpCallback2<HttpData<LoginResult>>() {
                    @Override
                    public void onSucceed(HttpData<LoginResult> data) {
                        handleData(data, onSuccess);
                    }

                    @Override
                    public void onFail(Exception e) {
                        handleError(e, onSuccess);
                    }

                });
    }

    /**
     * Reports only which callback ran: true from onSucceed and false from onFail. The response's
     * status code and payload are never inspected. A null consumer is tolerated.
     */
    public void sendSmsCode(LifecycleOwner owner, String phone, Utils.Consumer<Boolean> onSuccess) {
        SmsCodeSendApi loginApi = (SmsCodeSendApi) new SmsCodeSendApi().setPhone(phone);
        new HttpRequest(owner)
                .api(loginApi)
                .request(new HttpCallback2<HttpData<Object>>() {
                    @Override
                    public void onSucceed(HttpData<Object> data) {
                        if (null != onSuccess)
                            onSuccess.accept(true);
                    }

                    @Override
                    public void onFail(Exception e) {
                        if (null != onSuccess)
                            onSuccess.accept(false);
                    }

                });
    }

    /**
     * Same boolean mapping as sendSmsCode, for a phone and code pair: reaching onSucceed counts as
     * verified, whatever the body contains.
     */
    public void verifySmsCode(LifecycleOwner owner, String phone, String smsCode, Utils.Consumer<Boolean> onResult) {
        SmsCodeVerifyApi loginApi = (SmsCodeVerifyApi) new SmsCodeVerifyApi().setPhone(phone).setSmsCode(smsCode);
        new HttpRequest(owner)
                .api(loginApi)
                .request(new HttpCallback2<HttpData<Object>>() {
                    @Override
                    public void onSucceed(HttpData<Object> data) {
                        if (null != onResult)
                            onResult.accept(true);
                    }

                    @Override
                    public void onFail(Exception e) {
                        if (null != onResult)
                            onResult.accept(false);
                    }

                });
    }

    /**
     * Unlocks a goods item. On success, the raw response goes to onResult and a user-info refresh
     * starts. onUserInfo is called later, and only if that refresh returns a payload. On failure,
     * a toast shows the exception's localized message, and onResult receives the server's HttpData
     * when an ApiException carries one, otherwise null. onResult is null-checked here but
     * onUserInfo is not.
     */
    public void unlockDress(LifecycleOwner owner, int modelGoodsId, Utils.Consumer<HttpData<Object>> onResult, Utils.Consumer<UserInfo> onUserInfo) {
        DressUnlockApi loginApi = (DressUnlockApi) new DressUnlockApi().setGoodsId(modelGoodsId);
        new HttpRequest(owner)
                .api(loginApi)
                .request(new HttpCallback2<HttpData<Object>>() {
                    @Override
                    public void onSucceed(HttpData<Object> data) {
                        if (null != onResult)
                            onResult.accept(data);
                        // The refresh starts only after onResult has returned. If the refresh
                        // fails or comes back empty, refreshUserInfo makes no callback, so
                        // onUserInfo never runs.
                        refreshUserInfo(owner, userInfo -> {
                            onUserInfo.accept(userInfo);
                            Logger.d("unlockUserDress", "userInfo:" + userInfo);
                        });
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastUtils.showShort(e.getLocalizedMessage());
                        // Passing the server's own HttpData through lets the caller inspect the
                        // error status instead of just seeing null. The cast below is unchecked
                        // because the exception's data is untyped.
                        if (e.getCause() instanceof ApiException && ((ApiException) e.getCause()).getData() instanceof HttpData) {
                            if (null != onResult)
                                onResult.accept((HttpData<Object>) ((ApiException) e.getCause()).getData());
                        } else {
                            if (null != onResult)
                                onResult.accept(null);
                        }
                    }

                });
    }

    /**
     * Fetches the dress data for the given user id. onResult runs only when the response has a
     * payload. Failures and empty payloads produce no callback, so a caller must not wait on one.
     */
    public void fetchUserStudyCloth(LifecycleOwner owner, int toUserId, Utils.Consumer<UserStudyClothApi.Bean> onResult) {
        UserStudyClothApi api = (UserStudyClothApi) new UserStudyClothApi().setToUserId(toUserId);
        new HttpRequest(owner)
                .api(api)
                .request(new HttpCallback2<HttpData<UserStudyClothApi.Bean>>() {

                    @Override
                    public void onSucceed(HttpData<UserStudyClothApi.Bean> data) {
                        if (null != data && data.getData() != null) {
                            UserStudyClothApi.Bean bean = data.getData();
                            if (null != onResult)
                                onResult.accept(bean);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });
    }

    /**
     * Same request as fetchUserStudyCloth, but for the user id held in UserSession. It caches the
     * result before reporting it. Nothing is cached or called back on failure or on an empty
     * payload, so earlier cached values stay as they were.
     */
    public void fetchAndCacheStudyCloth(LifecycleOwner owner, Utils.Consumer<UserStudyClothApi.Bean> onResult) {
        UserStudyClothApi api = (UserStudyClothApi) new UserStudyClothApi().setToUserId(UserSession.getUserId());
        new HttpRequest(owner)
                .api(api)
                .request(new HttpCallback2<HttpData<UserStudyClothApi.Bean>>() {

                    @Override
                    public void onSucceed(HttpData<UserStudyClothApi.Bean> data) {
                        if (null != data && data.getData() != null) {
                            UserStudyClothApi.Bean bean = data.getData();
                            // The flag is true only when the bean's sex equals 1; any other value,
                            // for example 0 or 2, stores false.
                            MMKV.mmkvWithID("APP_CACHE").putBoolean("USER_CLOTHS_SEX", bean.getSex() == 1);
                            // "USER_DRESS_DETAIL" in the default store is also overwritten by
                            // saveUserDress and saveUserDressWithSex, so whichever response
                            // arrives last decides what is cached.
                            MMKV.defaultMMKV().encode("USER_DRESS_DETAIL", bean);
                            UserBgDress userBgDress = bean.getUserBgDress();
                            MMKV.mmkvWithID("APP_CACHE").encode("USER_DRESS_BG", userBgDress);
                            // onResult runs after all three cache writes, so code inside the
                            // callback already reads the new values.
                            if (null != onResult)
                                onResult.accept(bean);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });
    }

    /**
     * Saves a dress template for a model type and sex. A success with a null payload is passed
     * straight to onResult, with no caching and no refresh. A success with a payload starts a
     * user-info refresh, caches the returned detail, and then calls onResult. Failures show a
     * toast and forward the server's HttpData or null, as unlockDress does. The success path calls
     * onResult and onUserInfo without null checks, but the failure path checks onResult.
     */
    public void saveUserDressWithSex(LifecycleOwner owner, int type, int sex, String tpl, Utils.Consumer<HttpData> onResult, Utils.Consumer<UserInfo> onUserInfo) {
        DressSaveApi loginApi = (DressSaveApi) new DressSaveApi().setModelType(type).setTpl(tpl).setSex(sex);
        new HttpRequest(owner)
                .api(loginApi)
                .request(new HttpCallback2<HttpData<UserStudyClothApi.DressDetail>>() {
                    @Override
                    public void onSucceed(HttpData<UserStudyClothApi.DressDetail> data) {
                        // The response object itself is assumed non-null here; only its payload is
                        // tested.
                        if (data.getData() == null) {
                            onResult.accept(data);
                        } else {
                            // The refresh runs as its own request, so its result reaches
                            // onUserInfo separately from onResult below. Nothing is delivered to
                            // onUserInfo if that request fails.
                            refreshUserInfo(owner, userInfo -> {
                                Logger.d("saveUserDress", "userInfo:" + userInfo);
                                onUserInfo.accept(userInfo);
                            });
                            UserStudyClothApi.Bean detail = data.getData().getDetail();
                            // Only model type 1 rewrites the sex flag. For example, saving type 2
                            // with sex 1 leaves "USER_CLOTHS_SEX" unchanged.
                            if (type == 1) {
                                MMKV mmkv = MMKV.mmkvWithID("APP_CACHE");
                                mmkv.putBoolean("USER_CLOTHS_SEX", detail.getSex() == 1);
                            }
                            MMKV.defaultMMKV().encode("USER_DRESS_DETAIL", detail);
                            onResult.accept(data);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastUtils.showShort(e.getLocalizedMessage());
                        // Same forwarding rule as unlockDress: an ApiException carrying HttpData
                        // passes that data on, and every other failure passes null.
                        if (e.getCause() instanceof ApiException && ((ApiException) e.getCause()).getData() instanceof HttpData) {
                            if (null != onResult)
                                onResult.accept((HttpData<Object>) ((ApiException) e.getCause()).getData());
                        } else {
                            if (null != onResult)
                                onResult.accept(null);
                        }
                    }

                });
    }

    /**
     * Same flow as saveUserDressWithSex, but no sex is sent and the sex flag is never touched.
     * Only the returned detail is cached before onResult runs.
     */
    public void saveUserDress(LifecycleOwner owner, int type, String tpl, Utils.Consumer<HttpData> onResult, Utils.Consumer<UserInfo> onUserInfo) {
        DressSaveApi loginApi = (DressSaveApi) new DressSaveApi().setModelType(type).setTpl(tpl);
        new HttpRequest(owner)
                .api(loginApi)
                .request(new HttpCallback2<HttpData<UserStudyClothApi.DressDetail>>() {
                    @Override
                    public void onSucceed(HttpData<UserStudyClothApi.DressDetail> data) {
                        // A payload-less success skips the refresh and the cache write, so
                        // onUserInfo is never called in that case.
                        if (data.getData() == null) {
                            onResult.accept(data);
                        } else {
                            refreshUserInfo(owner, userInfo -> {
                                Logger.d("saveUserDress", "userInfo:" + userInfo);
                                onUserInfo.accept(userInfo);
                            });
                            MMKV.defaultMMKV().encode("USER_DRESS_DETAIL", data.getData().getDetail());
                            onResult.accept(data);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastUtils.showShort(e.getLocalizedMessage());
                        if (e.getCause() instanceof ApiException && ((ApiException) e.getCause()).getData() instanceof HttpData) {
                            if (null != onResult)
                                onResult.accept((HttpData<Object>) ((ApiException) e.getCause()).getData());
                        } else {
                            if (null != onResult)
                                onResult.accept(null);
                        }
                    }

                });
    }

    /**
     * Fetches the current user and, when the response has a payload, writes three default-store
     * entries before calling onResult: the UserInfo object, its VIP status as an int, and its VIP
     * end time as a long. Failures and empty payloads make no callback. The unlock and dress-save
     * methods call this method, and it is the only path that feeds their onUserInfo consumers.
     */
    public void refreshUserInfo(LifecycleOwner owner, Utils.Consumer<UserInfo> onResult) {
        UserInfoApi userInfoApi = new UserInfoApi();
        new HttpRequest(owner)
                .api(userInfoApi)
                .request(new HttpCallback2<HttpData<LoginResult>>() {
                    @Override
                    public void onSucceed(HttpData<LoginResult> data) {
                        if (null != data && data.getData() != null) {
                            LoginResult result = data.getData();
                            // The user info inside the result is assumed non-null; the
                            // getVipStatus and getVipEndTime calls below read it directly.
                            UserInfo userInfo1 = result.getUserInfo();
                            MMKV.defaultMMKV().encode("USER_INFO", userInfo1);
                            MMKV.defaultMMKV().putInt("VIP_STATUS", userInfo1.getVipStatus());
                            MMKV.defaultMMKV().putLong("VIP_END_TIME", userInfo1.getVipEndTime());
                            onResult.accept(userInfo1);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });
    }

    ///////////////////////////////////////////// vip //////////////////////////////////////////////

    public void getVipItems(LifecycleOwner owner, int type, Utils.Consumer<List<VipPackageApi.VipItemData>> onResult) {
        // Requests the VIP package for the given meal id and passes on only its item list. A
        // missing response, payload or list, and any failure, are all handed to
        // CallbackHelper.acceptNull.
        VipPackageApi api = (VipPackageApi) new VipPackageApi().setMealId(type);
        new HttpRequest(owner)
                .api(api)
                .request(new HttpCallback2<HttpData<VipPackageApi.VipPackageEntity>>() {
                    @Override
                    public void onSucceed(HttpData<VipPackageApi.VipPackageEntity> data) {
                        // All three levels are null-checked, so a package whose item list is null
                        // is reported the same way as a network failure.
                        if (null != data && data.getData() != null && data.getData().getVipItemDataList() != null) {
                            List<VipPackageApi.VipItemData> vipItemDataList = data.getData().getVipItemDataList();
                            onResult.accept(vipItemDataList);
                        } else {
                            CallbackHelper.acceptNull(onResult);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        CallbackHelper.acceptNull(onResult);
                    }
                });
    }

    /**
     * Same request as getVipItems, but it passes the whole package entity. Missing data and
     * failures both give null. onResult is used without a null check, so it must be non-null.
     */
    public void getVipPackage(LifecycleOwner owner, int type, Utils.Consumer<VipPackageApi.VipPackageEntity> onResult) {
        VipPackageApi api = (VipPackageApi) new VipPackageApi().setMealId(type);
        new HttpRequest(owner)
                .api(api)
                .request(new HttpCallback2<HttpData<VipPackageApi.VipPackageEntity>>() {
                    @Override
                    public void onSucceed(HttpData<VipPackageApi.VipPackageEntity> data) {
                        if (null != data && data.getData() != null) {
                            onResult.accept(data.getData());
                        } else {
                            onResult.accept(null);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        onResult.accept(null);
                    }
                });
    }

    ///////////////////////////////////////////// vip //////////////////////////////////////////////

    public void getUserDresses(LifecycleOwner owner, int type, int sex, Utils.Consumer<List<UserDressBean>> onResult) {
        // The sex argument is sent through setType and the type argument through setModelType. The
        // list is passed on, or CallbackHelper.acceptNull is called when the payload or list is
        // missing or the request fails.
        DressUserApi api = (DressUserApi) new DressUserApi().setModelType(type).setType(sex);
        new HttpRequest(owner)
                .api(api)
                .request(new HttpCallback2<HttpData<BaseEntity<UserDressBean>>>() {
                    @Override
                    public void onSucceed(HttpData<BaseEntity<UserDressBean>> data) {
                        // The response itself is assumed non-null; only its payload and list are
                        // checked.
                        if (data.getData() != null && data.getData().getList() != null) {
                            List<UserDressBean> list = data.getData().getList();
                            onResult.accept(list);
                        } else {
                            CallbackHelper.acceptNull(onResult);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        CallbackHelper.acceptNull(onResult);
                    }
                });
    }

    /**
     * Goes through the shared handlers: onResult gets the auth entity only for status 1, and null
     * for any other status or a failure. handleError needs a non-null onResult.
     */
    public void getOssAuth(LifecycleOwner owner, int pathType, Utils.Consumer<AuthEntity> onResult) {
        GetOssApi api = (GetOssApi) new GetOssApi().setPathType(pathType);
        new HttpRequest(owner)
                .api(api)
                .request(new HttpCallback2<HttpData<AuthEntity>>() {
                    @Override
                    public void onSucceed(HttpData<AuthEntity> data) {
                        handleData(data, onResult);
                    }

                    @Override
                    public void onFail(Exception e) {
                        handleError(e, onResult);
                    }
                });
    }

    /**
     * Never passes null: onResult always gets an IconAndColorBean, which is empty on failure or
     * missing data. Only a successful list is cached, under "HABIT_ICON" plus the type, so type 3
     * writes key "HABIT_ICON3". A failure leaves the previous cache entry in place.
     */
    public void getHabitIcon(LifecycleOwner owner, int type, Utils.Consumer<IconAndColorBean> onResult) {
        IconApi api = (IconApi) new IconApi().setType(type);
        new HttpRequest(owner)
                .api(api)
                .request(new HttpCallback2<HttpData<BaseEntity<IconApi.Bean>>>() {
                    @Override
                    public void onFail(Exception e) {
                        onResult.accept(new IconAndColorBean());
                    }

                    @Override
                    public void onSucceed(HttpData<BaseEntity<IconApi.Bean>> data) {
                        // Only setIconList is called on this bean, and only when a list arrived,
                        // so the cached bean carries just the icon list for this type.
                        IconAndColorBean iconAndColorBean = new IconAndColorBean();
                        if (null != data && data.getData() != null && data.getData().getList() != null) {
                            List<IconApi.Bean> list = data.getData().getList();
                            iconAndColorBean.setIconList(list);
                            MMKV.mmkvWithID("APP_CACHE").encode("HABIT_ICON" + type, iconAndColorBean);
                            onResult.accept(iconAndColorBean);
                        } else {
                            onResult.accept(iconAndColorBean);
                        }
                    }
                });
    }

    /**
     * Same pattern as getHabitIcon without a type: the icon-type list is set on a fresh bean and
     * cached under the fixed key "ICON_TYPE". An empty bean is passed on failure or when the list
     * is missing.
     */
    public void getIconTypes(LifecycleOwner owner, Utils.Consumer<IconAndColorBean> onResult) {
        IconTypeApi api = new IconTypeApi();
        new HttpRequest(owner)
                .api(api)
                .request(new HttpCallback2<HttpData<BaseEntity<IconTypeApi.Bean>>>() {
                    @Override
                    public void onSucceed(HttpData<BaseEntity<IconTypeApi.Bean>> data) {
                        IconAndColorBean iconAndColorBean = new IconAndColorBean();
                        // Unlike getHabitIcon, the response object is not null-checked here, only
                        // its payload.
                        if (data.getData() != null && data.getData().getList() != null) {
                            List<IconTypeApi.Bean> list = data.getData().getList();
                            iconAndColorBean.setIconTypeList(list);
                            MMKV.mmkvWithID("APP_CACHE").encode("ICON_TYPE", iconAndColorBean);
                            onResult.accept(iconAndColorBean);
                        } else {
                            onResult.accept(iconAndColorBean);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        onResult.accept(new IconAndColorBean());
                    }
                });
    }

    /**
     * Fetches habit colors into a fresh bean via setColorList. The bean is cached under
     * "HABIT_COLOR" only when a list arrived. As with the icon methods, onResult always gets a
     * bean and never null.
     */
    public void getHabitColors(LifecycleOwner owner, Utils.Consumer<IconAndColorBean> onResult) {
        HabitColorApi api = new HabitColorApi();
        new HttpRequest(owner)
                .api(api)
                .request(new HttpCallback2<HttpData<BaseEntity<HabitColorApi.ColorBean>>>() {
                    @Override
                    public void onSucceed(HttpData<BaseEntity<HabitColorApi.ColorBean>> data) {
                        IconAndColorBean iconAndColorBean = new IconAndColorBean();
                        if (data.getData() != null && data.getData().getList() != null) {
                            List<HabitColorApi.ColorBean> list = data.getData().getList();
                            iconAndColorBean.setColorList(list);
                            MMKV.mmkvWithID("APP_CACHE").encode("HABIT_COLOR", iconAndColorBean);
                            onResult.accept(iconAndColorBean);
                        } else {
                            onResult.accept(iconAndColorBean);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        onResult.accept(new IconAndColorBean());
                    }
                });
    }

    /**
     * Fetches dress categories for a model type and passes the list as-is. A missing payload or
     * list, or a failure, goes to CallbackHelper.acceptNull.
     */
    public void getDressUuidTypes(LifecycleOwner owner, int type, Utils.Consumer<List<DressTypeBean>> onResult) {
        DressUuidTypeApi api = (DressUuidTypeApi) new DressUuidTypeApi().setModelType(type);
        new HttpRequest(owner)
                .api(api)
                .request(new HttpCallback2<HttpData<BaseEntity<DressTypeBean>>>() {
                    @Override
                    public void onSucceed(HttpData<BaseEntity<DressTypeBean>> data) {
                        if (data.getData() != null && data.getData().getList() != null) {
                            List<DressTypeBean> list = data.getData().getList();
                            onResult.accept(list);
                        } else {
                            CallbackHelper.acceptNull(onResult);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        CallbackHelper.acceptNull(onResult);
                    }
                });
    }

    /**
     * Same contract as getDressUuidTypes, but it uses DressTypeApi: the list is passed on, and
     * anything else goes to CallbackHelper.acceptNull.
     */
    public void getDressTypes(LifecycleOwner owner, int type, Utils.Consumer<List<DressTypeBean>> onResult) {
        DressTypeApi api = (DressTypeApi) new DressTypeApi().setModelType(type);
        new HttpRequest(owner)
                .api(api)
                .request(new HttpCallback2<HttpData<BaseEntity<DressTypeBean>>>() {
                    @Override
                    public void onSucceed(HttpData<BaseEntity<DressTypeBean>> data) {
                        if (data.getData() != null && data.getData().getList() != null) {
                            List<DressTypeBean> list = data.getData().getList();
                            onResult.accept(list);
                        } else {
                            CallbackHelper.acceptNull(onResult);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        CallbackHelper.acceptNull(onResult);
                    }
                });
    }

    /**
     * Fetches the goods in one category, selected by model type and type id. It reports the list,
     * or calls CallbackHelper.acceptNull when the list is missing or the request fails.
     */
    public void getDressGoods(LifecycleOwner owner, int modelType, int typeId, Utils.Consumer<List<UserDressBean>> onResult) {
        DressGoodsApi api = (DressGoodsApi) new DressGoodsApi().setModelType(modelType).setTypeId(typeId);
        new HttpRequest(owner)
                .api(api)
                .request(new HttpCallback2<HttpData<BaseEntity<UserDressBean>>>() {
                    @Override
                    public void onSucceed(HttpData<BaseEntity<UserDressBean>> data) {
                        if (data.getData() != null && data.getData().getList() != null) {
                            List<UserDressBean> list = data.getData().getList();
                            onResult.accept(list);
                        } else {
                            CallbackHelper.acceptNull(onResult);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        CallbackHelper.acceptNull(onResult);
                    }
                });
    }

    ///////////////////////////////////////////// 账本 //////////////////////////////////////////////

    public void getBookStatTrend(LifecycleOwner owner, int type, int bookId, String ymd, Utils.Consumer<List<BookStatTrendBean>> onResult) {
        // Sends the book id, stat type and start date string, and passes back the trend list. A
        // null list, a null payload or a failure goes to CallbackHelper.acceptNull.
        BookStatTrendApi api = (BookStatTrendApi) new BookStatTrendApi().setBookId(bookId).setType(type).setStartYmd(ymd);
        new HttpRequest(owner)
                .api(api)
                .request(new HttpCallback2<HttpData<BaseEntity<BookStatTrendBean>>>() {

                    @Override
                    public void onSucceed(HttpData<BaseEntity<BookStatTrendBean>> data) {
                        if (data.getData() != null && data.getData().getList() != null) {
                            List<BookStatTrendBean> list = data.getData().getList();
                            onResult.accept(list);
                        } else {
                            CallbackHelper.acceptNull(onResult);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        CallbackHelper.acceptNull(onResult);
                    }
                });
    }

    /**
     * Lists the account books. Unlike its neighbours, every branch null-checks onResult before
     * using it, so a null consumer is allowed here.
     */
    public void getBooks(LifecycleOwner owner, Utils.Consumer<List<BookBean>> onResult) {
        BookListApi api = new BookListApi();
        new HttpRequest(owner)
                .api(api)
                .request(new HttpCallback2<HttpData<BaseEntity<BookBean>>>() {

                    @Override
                    public void onSucceed(HttpData<BaseEntity<BookBean>> data) {
                        if (data.getData() != null && data.getData().getList() != null) {
                            List<BookBean> list = data.getData().getList();
                            if (null != onResult) {
                                onResult.accept(list);
                            }
                        } else {
                            if (null != onResult) {
                                CallbackHelper.acceptNull(onResult);
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        if (null != onResult) {
                            CallbackHelper.acceptNull(onResult);
                        }
                    }
                });
    }

    /**
     * Fetches one stat object for a book, type and start date. Both a missing payload and a
     * failure pass null, and onResult must be non-null.
     */
    public void getBillStat(LifecycleOwner owner, int type, int bookId, String ymd, Utils.Consumer<BillStatBean> onResult) {
        BillStatApi api = (BillStatApi) new BillStatApi().setBookId(bookId).setType(type).setStartYmd(ymd);
        new HttpRequest(owner)
                .api(api)
                .request(new HttpCallback2<HttpData<BillStatBean>>() {
                    @Override
                    public void onSucceed(HttpData<BillStatBean> data) {
                        if (data.getData() != null) {
                            onResult.accept(data.getData());
                        } else {
                            onResult.accept(null);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        onResult.accept(null);
                    }
                });
    }

    /**
     * Fetches the bill nodes between two date strings. An empty list is treated like a missing
     * one: a response with zero nodes goes to CallbackHelper.acceptNull, the same as a failure, so
     * callers cannot tell "no bills" from an error.
     */
    public void getBillNodes(LifecycleOwner owner, int bookId, String dateStart, String dateEnd, Utils.Consumer<List<BillNodeBean>> onResult) {
        BillNodeApi api = (BillNodeApi) new BillNodeApi().setBookId(bookId).setStartYmd(dateStart).setEndYmd(dateEnd);
        new HttpRequest(owner)
                .api(api)
                .request(new HttpCallback2<HttpData<BaseEntity<BillNodeBean>>>() {
                    @Override
                    public void onSucceed(HttpData<BaseEntity<BillNodeBean>> data) {
                        if (data.getData() != null && data.getData().getList() != null && !data.getData().getList().isEmpty()) {
                            List<BillNodeBean> list = data.getData().getList();
                            onResult.accept(list);
                        } else {
                            CallbackHelper.acceptNull(onResult);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        CallbackHelper.acceptNull(onResult);
                    }
                });
    }

    /**
     * Fetches bill icons for a type and marks the first icon as selected before passing the list
     * on. The caller therefore receives a list whose element 0 is already selected. An empty or
     * missing list, or a failure, goes to CallbackHelper.acceptNull.
     */
    public void getBillIcons(LifecycleOwner owner, int type, Utils.Consumer<List<BillIconBean>> onResult) {
        BillIconApi api = (BillIconApi) new BillIconApi().setType(type);
        new HttpRequest(owner)
                .api(api)
                .request(new HttpCallback2<HttpData<BaseEntity<BillIconBean>>>() {

                    @Override
                    public void onSucceed(HttpData<BaseEntity<BillIconBean>> data) {
                        if (data.getData() != null && data.getData().getList() != null && !data.getData().getList().isEmpty()) {
                            // This changes the returned bean itself; no copy is made, so the flag
                            // is part of what the caller receives.
                            data.getData().getList().get(0).setSelected(true);
                            onResult.accept(data.getData().getList());
                        } else {
                            CallbackHelper.acceptNull(onResult);
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        CallbackHelper.acceptNull(onResult);
                    }
                });
    }

    /**
     * Deletes a bill node by id. onDone runs after the request ends, whether it succeeded or
     * failed, so the caller learns only that it finished, not the outcome. A null onDone is
     * allowed.
     */
    public void deleteBillNode(LifecycleOwner owner, int id, Runnable onDone) {
        BillNodeDelApi api = (BillNodeDelApi) new BillNodeDelApi().setId(id);
        new HttpRequest(owner)
                .api(api)
                .request(new HttpCallback2<HttpData<Object>>() {
                    @Override
                    public void onSucceed(HttpData<Object> data) {
                        if (null == onDone)
                            return;
                        onDone.run();
                    }

                    @Override
                    public void onFail(Exception e) {
                        if (null == onDone)
                            return;
                        onDone.run();
                    }
                });
    }

    /**
     * Creates a bill node: the amount goes to setCurrency, the icon string to setImages, and the
     * date string to setYmd. onResult gets true only when the response carries a non-null payload,
     * and false for an empty payload or a failure. The same toast text is shown in both callbacks.
     */
    public void addBillNode(LifecycleOwner owner, BillTypeBean billTypeBean, int bookId, float amount, String icon, String createTime, String remark, Utils.Consumer<Boolean> onResult) {
        BillNodeCreateApi api = (BillNodeCreateApi) new BillNodeCreateApi().setBookId(bookId).setBillType(billTypeBean).setCurrency(amount).setRemark(remark).setImages(icon).setYmd(createTime);
        new HttpRequest(owner)
                .api(api)
                .request(new HttpCallback2<HttpData<Object>>() {
                    @Override
                    public void onSucceed(HttpData<Object> data) {
                        ToastUtils.showShort("您已记了一笔账");
                        // Reaching onSucceed is not enough on its own: a response whose data is
                        // null is reported as false.
                        if (data.getData() == null) {
                            if (null != onResult)
                                onResult.accept(false);
                        } else {
                            if (null != onResult)
                                onResult.accept(true);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastUtils.showShort("您已记了一笔账");
                        if (null != onResult)
                            onResult.accept(false);
                    }
                });
    }

    /**
     * Edits an existing node, identified by nodeId, with the same fields as addBillNode. Toasts
     * and the true/false rule match addBillNode: true only for a non-null payload.
     */
    public void updateBillNode(LifecycleOwner owner, int nodeId,
                               BillTypeBean billTypeBean,
                               int bookId,
                               float amount,
                               String icon,
                               String createTime,
                               String remark,
                               Utils.Consumer<Boolean> onResult) {
        BillNodeSetApi api = (BillNodeSetApi) new BillNodeSetApi()
                .setId(nodeId)
                .setBookId(bookId)
                .setBillType(billTypeBean)
                .setCurrency(amount)
                .setRemark(remark)
                .setImages(icon)
                .setYmd(createTime);
        new HttpRequest(owner)
                .api(api)
                .request(new HttpCallback2<HttpData<Object>>() {
                    @Override
                    public void onSucceed(HttpData<Object> data) {
                        ToastUtils.showShort("您已修改了账单");
                        // As in addBillNode, a null payload counts as failure even though the
                        // request itself completed.
                        if (data.getData() == null) {
                            if (null != onResult)
                                onResult.accept(false);
                        } else {
                            if (null != onResult)
                                onResult.accept(true);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastUtils.showShort("您已修改了账单");
                        if (null != onResult)
                            onResult.accept(false);
                    }
                });
    }

    /**
     * Sets a budget amount for a book, type and start date. It reports true whenever onSucceed
     * runs, without looking at the payload, and false on failure. onResult must be non-null.
     */
    public void saveBudget(LifecycleOwner owner, int type, int bookId, String nextSundayYmd, float budget, Utils.Consumer<Boolean> onResult) {
        BillBudgetSetApi api = (BillBudgetSetApi) new BillBudgetSetApi().setType(type).setBookId(bookId).setStartYmd(nextSundayYmd).setBudgetCurrency(budget);
        new HttpRequest(owner)
                .api(api)
                .request(new HttpCallback2<HttpData<Object>>() {

                    @Override
                    public void onSucceed(HttpData<Object> data) {
                        onResult.accept(true);
                    }

                    @Override
                    public void onFail(Exception e) {
                        onResult.accept(false);
                    }
                });
    }

    /**
     * Fetches the schedule and calls onResult only when the payload is non-null. Failures and
     * empty responses make no callback.
     */
    public void getSchedule(LifecycleOwner owner, Utils.Consumer<ScheduleBean> onResult) {
        MgScheduleApi api = new MgScheduleApi();
        new HttpRequest(owner)
                .api(api)
                .request(new HttpCallback2<HttpData<ScheduleBean>>() {

                    @Override
                    public void onSucceed(HttpData<ScheduleBean> data) {
                        if (null != data.getData()) {
                            if (null != onResult)
                                onResult.accept(data.getData());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });
    }

}
