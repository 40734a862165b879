package com.belsanex.cn.ganga.helper;

/**
 * AdapterTest gets onNoExiterProvide before login and onSDKExit(true) after it.
 */
public interface SFOnlineExitListener {
    /**
     * The channel's own exit dialog has ended; exit tells whether the player chose to leave.
     */
    void onSDKExit(boolean exit);

    /**
     * The channel shows no exit dialog, so the game shows its own.
     */
    void onNoExiterProvide();
}
