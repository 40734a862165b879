/*
 * Passes player and other data to the channel; setRoleData's role id and zone name later travel
 * with a purchase.
 */
package com.belsanex.cn.ganga.base;

import android.content.Context;

public interface IExtend {
    void setRoleData(Context context, String playerId, String playerName, String playerGrade, String serverId,
            String zoneName);

    void setData(Context context, String key, Object data);
}
