/*
 * Checks SdkManager's posted tasks and data calls: exit reaching its listener, destroy logging its
 * line under the manager's tag and leading to new adapters, and role and extra data being accepted
 * without an exception.
 */
package com.belsanex.cn.ganga.core;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belsanex.cn.ganga.SdkTest;
import com.belsanex.cn.ganga.base.IActivityStub;
import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.constants.Messages;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class SdkManagerTest extends SdkTest {
    @Test
    public void exitTellsTheListenerNoExiterIsProvided() {
        sdk.exit(activity, () -> heard.add("no exiter"));
        // One idle is enough here, as the exit task waits on no server reply.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(heard.contains("no exiter"));
    }

    @Test
    public void destroyLogsItsLineAndLeadsToFreshAdapters() {
        IActivityStub before = SdkManager.activityStub(sdk, activity);
        sdk.onDestroy(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // The expected message is the byte array as bytesToString prints it, a list of numbers.
        assertTrue(ShadowLog.getLogsForTag(sdk.tag).stream()
                .anyMatch(log -> log.msg.equals(IUtils.bytesToString(Messages.destroyLog))));
        // A different object is expected because the factory is rebuilt after destroy.
        assertNotSame(before, SdkManager.activityStub(sdk, activity));
    }

    @Test
    public void roleAndExtraDataAreAccepted() {
        sdk.setRoleData(activity, "r1", "hero", "10", "z1", "zone one");
        // No assertions: the test passes as long as neither call throws.
        sdk.setData(activity, "vip", 3);
    }
}
