/*
 * Tests payment results through SdkManager and the channel charger: an unpaid pay, a paid charge,
 * an unreachable server, and the channel's other result codes fed straight to PayCallback. Each
 * case checks the exact messages that reach payListener.
 */
package com.belsanex.cn.ganga.muzhiwan.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belsanex.cn.ganga.SdkTest;
import com.belsanex.cn.ganga.base.PayInfo;
import com.muzhiwan.sdk.login.MzwApiFactory;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

public class PayTest extends SdkTest {
    private PayInfo payInfo() {
        PayInfo info = new PayInfo();
        info.itemName = "gems";
        info.defaultCount = 3;
        info.unitPrice = 250;
        info.payCallback = payListener;
        return info;
    }

    @Test
    public void unpaidPayFailsWithTheMoneyInYuan() throws Exception {
        sdk.pay(activity, payInfo());
        waitToHear();
        assertEquals(List.of("failed 支付失败"), heard);
        // 3 times 250 cents is 750 cents, which the log is expected to show as money=7: whole
        // yuan, with the half dropped.
        assertTrue(ShadowLog.getLogsForTag("muzhiwan").stream().anyMatch(log -> log.msg.equals("money=7")));
    }

    @Test
    public void chargeRunsAsAChargeAndSucceedsOncePaid() throws Exception {
        // 1 is expected to count as paid; the base setup resets it to 0 for the next test.
        MzwApiFactory.payCode = 1;
        PayInfo info = payInfo();
        sdk.charge(activity, info);
        waitToHear();
        // Charging is expected to mark the PayInfo as a charge along the way.
        assertTrue(info.isCharge);
        assertEquals(List.of("paid 支付成功"), heard);
    }

    @Test
    public void unreachableServerFailsThePay() throws Exception {
        server.stop(0);
        sdk.pay(activity, payInfo());
        waitToHear();
        assertEquals(1, heard.size());
        // The failure text is ComReq's exception string after payListener's prefix.
        assertTrue(heard.get(0).startsWith("failed java.net.ConnectException"));
    }

    @Test
    public void processingCancelledAndFinishedPaysFail() {
        // The callback is driven directly, so no server or looper is involved and no wait is
        // needed.
        MuzhiwanCharger charger = new MuzhiwanCharger();
        charger.payInfo = payInfo();
        PayCallback callback = new PayCallback(charger);
        // Codes 3, 4 and 5 each give a failure, in order: payment in progress, cancelled and
        // completed.
        callback.onResult(3, null);
        callback.onResult(4, null);
        callback.onResult(5, null);
        assertEquals(List.of("failed 支付进行中", "failed 支付取消", "failed 支付完成"), heard);
    }
}
