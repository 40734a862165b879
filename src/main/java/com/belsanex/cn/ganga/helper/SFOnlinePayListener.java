/*
 * Told whether a pay or charge succeeded, with a message such as failed or cancel.
 */
package com.belsanex.cn.ganga.helper;

public interface SFOnlinePayListener {
    void onSuccess(String msg);

    void onFailed(String msg);
}
