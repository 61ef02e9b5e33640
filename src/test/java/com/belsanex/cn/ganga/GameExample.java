/*
 * Walks a game through a whole session on Robolectric against a local LoginServer: create,
 * register a login listener, log in, pay, exit and destroy, printing what each listener hears.
 * Login and pay wait on server replies, and pay, exit and destroy are posted to the main looper,
 * so settle runs that looper between steps to deliver them. It asserts nothing and only shows the
 * order of calls a game makes.
 */
package com.belsanex.cn.ganga;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.belsanex.cn.ganga.base.ComReq;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.core.SdkManager;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.belsanex.cn.ganga.helper.SFOnlinePayResultListener;
import com.belsanex.cn.ganga.helper.SFOnlineUser;
import com.belsanex.cn.ganga.server.LoginServer;
import com.muzhiwan.sdk.login.MzwApiFactory;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * A game's part against the stand-ins, printing what it hears: mvn -q test -Dtest=GameExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    @Test
    public void play() throws Exception {
        // Sends Robolectric's log lines to standard output, next to the printed callbacks.
        ShadowLog.stream = System.out;
        // Port 0 lets the system pick a free port, which is read back from the server's address
        // below.
        HttpServer server = LoginServer.start(0);
        // ComReq posts each request to this static address, so it must be set before any login or
        // pay.
        ComReq.url = "http://" + server.getAddress().getAddress().getHostAddress() + ":"
                + server.getAddress().getPort() + "/";
        // MzwApiFactory.doLogin answers with this id, which LoginTest expects to come back as
        // user.id.
        MzwApiFactory.userId = "player-1";
        // setup() drives the activity through create, start and resume before any SDK call.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SdkManager sdk = SdkManager.getInstance();

        // onCreate comes first, since LoginTest expects a login before initialization to fail.
        sdk.onCreate(activity);
        sdk.setUserListener(activity, new SFOnlineLoginListener() {
            @Override
            public void onLogout(Object extra) {
                System.out.println("logout " + extra);
            }

            @Override
            public void onLoginSuccess(SFOnlineUser user, Object extra) {
                System.out.println("login " + user.id + " token " + user.token + " " + extra);
            }

            @Override
            public void onLoginFailed(String reason, Object extra) {
                System.out.println(reason + " " + extra);
            }
        });
        sdk.login(activity, "first login");
        // Gives the server's sign-in reply time to reach the listener on the main thread.
        settle();

        PayInfo payInfo = new PayInfo();
        payInfo.itemName = "60 gems";
        payInfo.defaultCount = 3;
        // 250 cents each, three of them: 750 cents in all.
        payInfo.unitPrice = 250;
        payInfo.payCallback = new SFOnlinePayResultListener() {
            @Override
            public void onSuccess(String message) {
                System.out.println("paid " + message);
            }

            @Override
            public void onFailed(String message) {
                System.out.println("pay failed " + message);
            }
        };
        // With MzwApiFactory.payCode left at its default 0, PayTest expects such a pay to end in
        // onFailed.
        sdk.pay(activity, payInfo);
        settle();

        // The lambda is the SFOnlineExitListener; SdkManagerTest expects onNoExiterProvide once
        // the exit task runs.
        sdk.exit(activity, () -> System.out.println("no exiter: the game asks the player itself"));
        // Posted after the exit task, so both run in order within the same settle.
        sdk.onDestroy(activity);
        settle();
        server.stop(0);
    }

    /**
     * Lets the server's answers reach the main thread.
     */
    private static void settle() throws InterruptedException {
        // 50 rounds of idle plus a 20 ms sleep give replies about one second to arrive; each idle
        // delivers whatever has reached the main looper so far.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
