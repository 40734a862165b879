/* Stand-in: the platform SDK's exit callback. */
package com.xiaomi.gamecenter.sdk;

public interface OnExitListner {
    void onExit(int code);
}
