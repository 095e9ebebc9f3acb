/*
 * Stand-in for ShareSDK, which no reachable registry serves: looks a platform up by its name.
 */
package cn.sharesdk.framework;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {
    public static Platform getPlatform(String name) {
        for (Platform platform : new Platform[]{new QQ(), new QZone(), new Wechat(), new WechatMoments(), new SinaWeibo()}) {
            if (platform.getName().equals(name)) {
                return platform;
            }
        }
        return null;
    }
}
