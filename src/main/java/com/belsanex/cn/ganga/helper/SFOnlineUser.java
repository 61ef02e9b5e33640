package com.belsanex.cn.ganga.helper;

/**
 * A signed-in user: the id and token that the game server gave, and the channel's own user id.
 */
public final class SFOnlineUser {
    public final String id;
    public final String token;
    public final String channelUserId;

    public SFOnlineUser(String id, String token, String channelUserId) {
        this.id = id;
        this.token = token;
        this.channelUserId = channelUserId;
    }
}
