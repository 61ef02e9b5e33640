/*
 * Handles the SDK login result. On code 1 the result is the SDK user id, which is packed with the
 * app id into a request sent with UserManager's login command pair. The server's reply goes to
 * LoginHttpListener. Codes 0 and 4 report failure to UserManager, and any other code fires no
 * listener callback.
 */
package com.belsanex.cn.ganga.muzhiwan.stub;

import android.app.Activity;
import android.util.Log;

import com.muzhiwan.sdk.login.MzwApiCallback;
import com.belsanex.cn.ganga.base.ComReq;
import com.belsanex.cn.ganga.base.PacketWriter;
import com.belsanex.cn.ganga.base.IUtils;

final class LoginCallback implements MzwApiCallback {
    private final Object extra;
    private final Activity activity;
    UserManager owner;

    LoginCallback(UserManager owner, Activity activity, Object extra) {
        this.owner = owner;
        this.activity = activity;
        this.extra = extra;
    }

    @Override
    public final void onResult(int code, Object result) {
        String userId = (String) result;
        if (code == 1) {
            try {
                PacketWriter packet = new PacketWriter();
                // Both strings use the same length argument 2 that LoginHttpListener uses when it
                // reads the reply.
                packet.writeUTF8WithLength(userId, 2);
                packet.writeUTF8WithLength(IUtils.getAppId(this.activity), 2);
                new ComReq().request(this.activity, packet,
                        UserManager.loginCommand,
                        UserManager.loginSubCommand,
                        new LoginHttpListener(this, this.extra, this.activity, userId));
            } catch (Exception e) {
                // An error while building or sending the request is only printed, and UserManager
                // is not told, so its listener hears nothing for this login.
                e.printStackTrace();
            }
        } else if (code == 0) {
            Log.e("muzhiwan", "CallbackCode.ERROR=0");
            this.owner.onLoginFailed("loginFailed", this.extra);
        } else if (code == 4) {
            Log.e("muzhiwan", "CallbackCode.CANCEL=4");
            // On cancel, the text "user cancel" is passed where the other failure paths pass the
            // caller's extra object.
            this.owner.onLoginFailed("loginFailed", "user cancel");
        }
    }
}
