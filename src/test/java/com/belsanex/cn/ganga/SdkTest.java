/*
 * Base of the Robolectric tests: before each test it starts a LoginServer on a free port, points
 * ComReq at it, resets MzwApiFactory to user u1 and unpaid, and builds a resumed activity, and
 * after each it stops the server. Both listeners append to heard, so a test asserts on the exact
 * sequence of messages, and waitToHear pumps the main looper until the first one arrives.
 */
package com.belsanex.cn.ganga;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.belsanex.cn.ganga.base.ComReq;
import com.belsanex.cn.ganga.core.SdkManager;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.belsanex.cn.ganga.helper.SFOnlinePayResultListener;
import com.belsanex.cn.ganga.helper.SFOnlineUser;
import com.belsanex.cn.ganga.server.LoginServer;
import com.muzhiwan.sdk.login.MzwApiFactory;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs each test against the game-server stand-in, with the listeners writing what they hear.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class SdkTest {
    protected final SdkManager sdk = SdkManager.getInstance();
    /**
     * Filled in call order by both listeners, so comparing it with List.of checks order and count
     * together.
     */
    protected final List<String> heard = new ArrayList<>();
    /**
     * Set by onLoginSuccess so that tests can inspect the signed-in user's fields.
     */
    protected SFOnlineUser user;
    protected Activity activity;
    protected HttpServer server;

    protected final SFOnlineLoginListener loginListener = new SFOnlineLoginListener() {
        @Override
        public void onLogout(Object extra) {
            heard.add("logout " + extra);
        }

        @Override
        public void onLoginSuccess(SFOnlineUser loggedIn, Object extra) {
            user = loggedIn;
            heard.add("success " + extra);
        }

        @Override
        public void onLoginFailed(String reason, Object extra) {
            // The reason comes first, giving entries such as "loginFailed extra".
            heard.add(reason + " " + extra);
        }
    };

    protected final SFOnlinePayResultListener payListener = new SFOnlinePayResultListener() {
        @Override
        public void onSuccess(String message) {
            heard.add("paid " + message);
        }

        @Override
        public void onFailed(String message) {
            // Failures get a "failed " prefix, so PayTest can match server errors with startsWith.
            heard.add("failed " + message);
        }
    };

    @Before
    public void startServer() throws Exception {
        server = LoginServer.start(0);
        ComReq.url = "http://" + server.getAddress().getAddress().getHostAddress() + ":"
                + server.getAddress().getPort() + "/";
        // These are statics that outlive a test, so each test starts again as u1 with payments
        // unpaid.
        MzwApiFactory.userId = "u1";
        // 0 makes doPay report unpaid; PayTest sets 1 for a paid charge.
        MzwApiFactory.payCode = 0;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Runs the main looper until a listener hears something, as the server answers on another
     * thread.
     */
    protected void waitToHear() throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds; it stops at the first entry, so it
        // waits for one callback, not for all of them.
        for (int i = 0; i < 500 && heard.isEmpty(); i++) {
            // idle() runs every message already queued on the main looper, including replies that
            // ComReq's background thread posted.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
