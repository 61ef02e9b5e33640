package com.belsanex.cn.ganga.base;

/**
 * Hears on the main thread how a ComReq request ended: the reply on success, else a message.
 */
public interface IHttpListener {
    void response(boolean success, PacketReader reply, String message);
}
