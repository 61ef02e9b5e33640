/*
 * Setup, sign-in and role-data calls go straight to the adapters of a lazily built AdapterFactory,
 * on the caller's thread. Pay, charge, exit and destroy are wrapped in task objects and posted to
 * the main looper, so they run only after the current main-thread work, even when called from the
 * main thread. The static helpers fetch single adapters from an owner's factory, and
 * onActivityDestroyed drops the factory so the next lookup builds a new one.
 */
package com.belsanex.cn.ganga.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.belsanex.cn.ganga.base.IActivityStub;
import com.belsanex.cn.ganga.base.IAdapterFactory;
import com.belsanex.cn.ganga.base.ICharger;
import com.belsanex.cn.ganga.base.IExiter;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.helper.SFOnlineExitListener;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.belsanex.cn.ganga.muzhiwan.stub.AdapterFactory;

/**
 * The class a game calls. Each call goes on to the channel's adapters; pay, charge, exit and
 * destroy run as tasks on the main thread.
 */
public final class SdkManager {
    /**
     * Created eagerly with the class, so every caller of getInstance shares one manager and one
     * factory field.
     */
    private static final SdkManager instance = new SdkManager();

    final String tag = "SdkManager";

    /**
     * Bound to the main looper, so posted tasks run on the main thread whichever thread calls pay,
     * charge, exit or onDestroy.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Null until factory() first builds it, and null again after onActivityDestroyed.
     */
    private IAdapterFactory factory;

    public static SdkManager getInstance() {
        return instance;
    }

    /**
     * Building on first use means the singleton creates no adapters until a call needs one; after
     * onActivityDestroyed the next call builds a fresh AdapterFactory.
     */
    private IAdapterFactory factory() {
        if (this.factory == null) {
            this.factory = new AdapterFactory();
        }
        return this.factory;
    }

    /**
     * Returns the activity stub of the owner's current factory, building the factory if it was
     * dropped; SdkManagerTest compares these before and after destroy.
     */
    static IActivityStub activityStub(SdkManager owner, Activity activity) {
        return owner.factory().activityStub();
    }

    static IExiter exiter(SdkManager owner, Activity activity) {
        return owner.factory().exiter();
    }

    static ICharger charger(SdkManager owner, Context context) {
        return owner.factory().charger();
    }

    public void onCreate(Activity activity) {
        factory().activityStub().onCreate(activity);
    }

    public void setUserListener(Activity activity, SFOnlineLoginListener listener) {
        factory().userManager().setUserListener(activity, listener);
    }

    public void login(Activity activity, Object extra) {
        factory().userManager().login(activity, extra);
    }

    public void logout(Activity activity, Object extra) {
        factory().userManager().logout(activity, extra);
    }

    /**
     * Only posts a PayTask: nothing happens until the main looper next processes messages, which
     * is why the tests idle it.
     */
    public void pay(Context context, PayInfo payInfo) {
        this.handler.post(new PayTask(this, context, payInfo));
    }

    /**
     * Posted like pay; PayTest expects a charge to leave payInfo.isCharge set to true.
     */
    public void charge(Context context, PayInfo payInfo) {
        this.handler.post(new ChargeTask(this, context, payInfo));
    }

    public void exit(Activity activity, SFOnlineExitListener listener) {
        this.handler.post(new ExitTask(this, activity, listener));
    }

    /**
     * Posted, not run: it takes effect when the main looper reaches it, after any pay or exit
     * posted earlier, since posts run in order.
     */
    public void onDestroy(Activity activity) {
        this.handler.post(new DestroyTask(this, activity));
    }

    public void setRoleData(Context context, String roleId, String roleName, String roleLevel,
                            String zoneId, String zoneName) {
        factory().extend().setRoleData(context, roleId, roleName, roleLevel, zoneId, zoneName);
    }

    public void setData(Context context, String key, Object value) {
        factory().extend().setData(context, key, value);
    }

    /**
     * Drops the adapters, so that the next activity starts on fresh ones.
     */
    void onActivityDestroyed(Activity activity) {
        // Adapters fetched earlier stay with whoever holds them; only lookups after this go to a
        // new AdapterFactory.
        this.factory = null;
    }
}
