/*
 * Keeps the player's role details in a static Bundle that XiaomiCharger attaches as extra info to
 * each purchase; setData ignores its arguments.
 */
package com.belsanex.cn.ganga.xiaomi.stub;

import android.content.Context;
import android.os.Bundle;

import com.belsanex.cn.ganga.base.IExtend;

public final class XiaomiExtend implements IExtend {
    public static Bundle roleData;

    public final void setRoleData(Context context, String playerId, String playerName, String playerGrade, String serverId,
            String zoneName) {
        // Each call replaces the earlier bundle, which holds the keys lv, roleName, roleId and
        // serverName.
        Bundle extraData = new Bundle();
        XiaomiExtend.roleData = extraData;
        extraData.putString("lv", playerGrade);
        extraData.putString("roleName", playerName);
        extraData.putString("roleId", playerId);
        extraData.putString("serverName", zoneName);
    }

    public final void setData(Context context, String key, Object data) {

    }
}
