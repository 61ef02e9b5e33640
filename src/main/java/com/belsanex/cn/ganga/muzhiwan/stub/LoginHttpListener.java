package com.belsanex.cn.ganga.muzhiwan.stub;

import android.app.Activity;

import com.belsanex.cn.ganga.base.IHttpListener;
import com.belsanex.cn.ganga.base.IPR;
import com.belsanex.cn.ganga.base.ISFOnlineUserHoloder;
import com.belsanex.cn.ganga.helper.SFOnlineUser;

/**
 * The reply holds a status byte, with 0 as success, then two strings each read with length width
 * 2.
 */
final class LoginHttpListener implements IHttpListener {
    private LoginCallback owner;
    private final Object extra;
    private final Activity activity;
    private final String userId;

    LoginHttpListener(LoginCallback loginCallback, Object paramObject,
                      Activity paramActivity, String paramString) {
        this.owner = loginCallback;
        this.extra = paramObject;
        this.activity = paramActivity;
        this.userId = paramString;
    }

    @Override
    public final void response(boolean paramBoolean, IPR paramComRespCom, String paramString) {
        // A failed request or a nonzero status fails the login.
        if ((paramBoolean) && (paramComRespCom.readU8() == 0)) {
            String str1 = paramComRespCom.readUTF8AsStringWithLength(2);
            String str2 = paramComRespCom.readUTF8AsStringWithLength(2);
            // A null or empty first string counts as failure, while the second string may be
            // empty.
            if ((str1 != null) && (!"".equals(str1))) {
                SFOnlineUser user = ISFOnlineUserHoloder.createUser(this.activity, str1,
                        str2, this.userId);
                this.owner.owner.onLoginSuccess(user, this.extra);
            } else {
                this.owner.owner.onLoginFailed("loginFailed", this.extra);
            }
        } else {
            this.owner.owner.onLoginFailed("loginFailed", this.extra);
        }
    }
}
