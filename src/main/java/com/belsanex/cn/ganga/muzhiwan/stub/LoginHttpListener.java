/*
 * Reads the server's reply to the login request: a status byte, then an id and a token, each read
 * with length argument 2. Because && short-circuits, reply is read only when success is true. A
 * zero status with a non-empty id builds an SFOnlineUser from the id, the token and the SDK user
 * id, and reports success to the UserManager reached through the LoginCallback. Every other
 * outcome reports failure with the original extra.
 */
package com.belsanex.cn.ganga.muzhiwan.stub;

import android.app.Activity;

import com.belsanex.cn.ganga.base.IHttpListener;
import com.belsanex.cn.ganga.base.PacketReader;
import com.belsanex.cn.ganga.base.ISFOnlineUserHoloder;
import com.belsanex.cn.ganga.helper.SFOnlineUser;

final class LoginHttpListener implements IHttpListener {
    private LoginCallback owner;
    private final Object extra;
    private final Activity activity;
    private final String userId;

    LoginHttpListener(LoginCallback owner, Object extra, Activity activity, String userId) {
        this.owner = owner;
        this.extra = extra;
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public final void response(boolean success, PacketReader reply, String message) {
        // A failed request or a nonzero status fails the login.
        if (success && reply.readU8() == 0) {
            // The id must be read before the token, because the reader consumes fields in the
            // order they appear in the reply.
            String id = reply.readUTF8AsStringWithLength(2);
            String token = reply.readUTF8AsStringWithLength(2);
            // A null or empty id fails the login even when the status byte is 0.
            if (id != null && !"".equals(id)) {
                SFOnlineUser user = ISFOnlineUserHoloder.createUser(this.activity, id, token,
                        this.userId);
                this.owner.owner.onLoginSuccess(user, this.extra);
            } else {
                this.owner.owner.onLoginFailed("loginFailed", this.extra);
            }
        } else {
            this.owner.owner.onLoginFailed("loginFailed", this.extra);
        }
    }
}
