/*
 * Stand-in for ShareSDK's QQ zone platform, which no reachable registry serves.
 */
package cn.sharesdk.tencent.qzone;

import cn.sharesdk.framework.Platform;

public class QZone extends Platform {
    public static final String NAME = "QZone";

    public QZone() {
        super(NAME, "com.qzone");
    }
}
