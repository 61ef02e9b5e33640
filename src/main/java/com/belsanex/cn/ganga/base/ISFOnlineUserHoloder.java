/*
 * Builds the SFOnlineUser that a login listener receives from the server's id and token and the
 * channel's user id.
 */
package com.belsanex.cn.ganga.base;

import android.app.Activity;

import com.belsanex.cn.ganga.helper.SFOnlineUser;

public final class ISFOnlineUserHoloder {
    public static SFOnlineUser createUser(Activity activity, String id, String token,
                                          String channelUserId) {
        return new SFOnlineUser(id, token, channelUserId);
    }
}
