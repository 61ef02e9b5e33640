/*
 * Stand-in for the game's server, which is not rebuilt here: on 127.0.0.1 it signs in any user id
 * it is sent and registers any order under a new id.
 */
package com.belsanex.cn.ganga.server;

import com.belsanex.cn.ganga.base.Charger;
import com.belsanex.cn.ganga.base.PacketReader;
import com.belsanex.cn.ganga.base.PacketWriter;
import com.belsanex.cn.ganga.muzhiwan.stub.UserManager;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public final class LoginServer {
    private static final AtomicInteger lastOrder = new AtomicInteger();

    /**
     * Port 0 takes a free one.
     */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", LoginServer::handle);
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        PacketReader request = new PacketReader(exchange.getRequestBody().readAllBytes());
        int command = request.readU8();
        int subCommand = request.readU8();
        PacketWriter reply = new PacketWriter();
        if (command == UserManager.loginCommand && subCommand == UserManager.loginSubCommand) {
            String userId = request.readUTF8AsStringWithLength(2);
            reply.writeU8(0);
            reply.writeUTF8WithLength(userId, 2);
            reply.writeUTF8WithLength(UUID.randomUUID().toString(), 2);
        } else if (command == Charger.orderCommand && subCommand == Charger.orderSubCommand) {
            reply.writeU8(0);
            reply.writeUTF8WithLength("order-" + lastOrder.incrementAndGet(), 2);
        } else {
            reply.writeU8(1);
        }
        byte[] body = reply.toByteArray();
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
