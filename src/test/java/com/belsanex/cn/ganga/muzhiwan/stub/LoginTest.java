/*
 * Tests sign-in through SdkManager and the channel adapters against the local server, plus the
 * packet format. A login is expected to succeed only after onCreate has initialized the channel,
 * the channel reports a user and the server returns a non-empty id; an early login, a null channel
 * user, a cancel code, an empty id or an unreachable server each end in onLoginFailed.
 */
package com.belsanex.cn.ganga.muzhiwan.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belsanex.cn.ganga.SdkTest;
import com.belsanex.cn.ganga.base.PacketReader;
import com.belsanex.cn.ganga.base.PacketWriter;
import com.muzhiwan.sdk.login.MzwApiFactory;

import org.junit.Test;

import java.util.List;

public class LoginTest extends SdkTest {
    @Test
    public void startInitializesTheChannel() {
        // initialized is static, so it is cleared first to prove that this onCreate sets it, not
        // an earlier test.
        ActivityStub.initialized = false;
        sdk.onCreate(activity);
        assertTrue(ActivityStub.isInitialized());
    }

    @Test
    public void loginReachesSuccessWithTheServersUser() throws Exception {
        sdk.onCreate(activity);
        sdk.setUserListener(activity, loginListener);
        sdk.login(activity, "extra");
        waitToHear();
        // A list of exactly one entry also checks that only one callback fired.
        assertEquals(List.of("success extra"), heard);
        assertEquals("u1", user.id);
        assertEquals("u1", user.channelUserId);
        // The token is a random value from the server, so only its presence is checked.
        assertFalse(user.token.isEmpty());
    }

    @Test
    public void emptyServerIdOrAFailedRequestFailsTheLogin() throws Exception {
        // An empty id still goes to the server and comes back with status 0, yet the login must
        // fail.
        MzwApiFactory.userId = "";
        sdk.onCreate(activity);
        sdk.setUserListener(activity, loginListener);
        sdk.login(activity, "extra");
        waitToHear();
        assertEquals(List.of("loginFailed extra"), heard);
        heard.clear();
        // With the server down, ComReq reports a failure and the login must fail the same way.
        server.stop(0);
        sdk.login(activity, "down");
        waitToHear();
        assertEquals(List.of("loginFailed down"), heard);
    }

    @Test
    public void loginsBeforeInitFailedOrCancelledFail() {
        sdk.setUserListener(activity, loginListener);
        ActivityStub.initialized = false;
        sdk.login(activity, "early");
        sdk.onCreate(activity);
        // null makes doLogin answer code 0, a failed channel login.
        MzwApiFactory.userId = null;
        sdk.login(activity, "extra");
        UserManager users = new UserManager();
        users.setUserListener(activity, loginListener);
        // Drives the channel callback directly with code 4, which the list below expects as the
        // user-cancel failure.
        new LoginCallback(users, activity, "extra").onResult(4, null);
        // There is no waitToHear, so all three failures are expected at once, before any server
        // request.
        assertEquals(List.of("loginFailed early", "loginFailed extra",
                "loginFailed user cancel"), heard);
    }

    @Test
    public void logoutTellsTheListener() {
        sdk.setUserListener(activity, loginListener);
        sdk.logout(activity, "extra");
        // Logout is expected to reach the listener at once, with no server round trip.
        assertEquals(List.of("logout extra"), heard);
    }

    @Test
    public void packetsReadBackAsWritten() {
        PacketWriter packet = new PacketWriter();
        packet.writeU8(200);
        // 支 and 付 take 3 UTF-8 bytes each and " ok" takes 3 more, so the length is 9.
        packet.writeUTF8WithLength("支付 ok", 2);
        packet.writeU32(-5);
        byte[] bytes = packet.toByteArray();
        // Byte 0 is the U8 value 200, and bytes 1 and 2 hold the big-endian length 00 09.
        assertEquals(9, bytes[2]);
        PacketReader reader = new PacketReader(bytes);
        assertEquals(200, reader.readU8());
        assertEquals("支付 ok", reader.readUTF8AsStringWithLength(2));
        // -5 is written as FF FF FF FB and read back through the int's sign bit, not as an
        // unsigned value.
        assertEquals(-5, reader.readU32());
    }
}
