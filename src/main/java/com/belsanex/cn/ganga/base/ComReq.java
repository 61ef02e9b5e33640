package com.belsanex.cn.ganga.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One request to the game server: a POST of the command, the sub-command and the packet, made off
 * the main thread. The listener hears of it on the main thread.
 */
public final class ComReq {
    /**
     * The game server's address, which the game sets.
     */
    public static String url;

    public void request(Context context, PacketWriter packet, int command, int subCommand,
                        IHttpListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                PacketReader reply = send(packet, command, subCommand);
                main.post(() -> listener.response(true, reply, null));
            } catch (Exception e) {
                main.post(() -> listener.response(false, null, e.toString()));
            }
        }).start();
    }

    private static PacketReader send(PacketWriter packet, int command, int subCommand)
            throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(command);
                out.write(subCommand);
                out.write(packet.toByteArray());
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            return new PacketReader(connection.getInputStream().readAllBytes());
        } finally {
            connection.disconnect();
        }
    }
}
