/* Stand-in: the screen orientations the platform SDK is started in. */
package com.xiaomi.gamecenter.sdk.entry;

public enum ScreenOrientation {
    horizontal, vertical
}
