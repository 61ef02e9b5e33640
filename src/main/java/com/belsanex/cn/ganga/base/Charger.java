package com.belsanex.cn.ganga.base;

import android.content.Context;

/**
 * Registers each order with the game server before the channel is asked to take the money.
 */
public abstract class Charger implements ICharger {
    /**
     * Command pair that createOrder passes to ComReq.request.
     */
    public static int orderCommand = 57;
    public static int orderSubCommand = 65;

    /**
     * On status 0 the server's order id goes to afterSuccess; a failed request or any other status
     * goes to afterFailed.
     */
    protected final void createOrder(Context context, PayInfo payInfo, DoAfter doAfter,
                                     String extra) {
        PacketWriter packet = new PacketWriter();
        packet.writeUTF8WithLength(IUtils.getAppId(context), 2);
        packet.writeUTF8WithLength(payInfo.itemName, 2);
        packet.writeU32(payInfo.defaultCount);
        packet.writeU32(payInfo.unitPrice);
        packet.writeUTF8WithLength(extra == null ? "" : extra, 2);
        new ComReq().request(context, packet, orderCommand, orderSubCommand, (success, reply, message) -> {
            if (!success) {
                doAfter.afterFailed(message, null);
            } else if (reply.readU8() != 0) {
                doAfter.afterFailed("order refused", null);
            } else {
                doAfter.afterSuccess(new SFOrder(reply.readUTF8AsStringWithLength(2)));
            }
        });
    }
}
