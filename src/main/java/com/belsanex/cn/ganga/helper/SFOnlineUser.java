package com.belsanex.cn.ganga.helper;

/**
 * The logged-in player as the channel reports it.
 */
public class SFOnlineUser {
    /**
     * AdapterTest expects id and name both to be the account uid as text.
     */
    public final String id;
    public final String name;
    public final String token;

    public SFOnlineUser(String id, String name, String token) {
        this.id = id;
        this.name = name;
        this.token = token;
    }
}
