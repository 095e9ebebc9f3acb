/*
 * Stand-in for ShareSDK's Platform, which no reachable registry serves. isClientValid asks the
 * package manager whether the platform's client app is installed; share sends nothing to the
 * social service and writes what it would send to the log under the tag "ShareSDK".
 */
package cn.sharesdk.framework;

import android.app.ActivityThread;
import android.content.pm.PackageManager;
import android.util.Log;

public class Platform {
    private final String name;
    private final String clientPackage;

    protected Platform(String name, String clientPackage) {
        this.name = name;
        this.clientPackage = clientPackage;
    }

    public String getName() {
        return name;
    }

    public boolean isClientValid() {
        try {
            ActivityThread.currentApplication().getPackageManager().getPackageInfo(clientPackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Here share is synchronous and has no callback, so the log line exists once share returns.
     * The real ShareSDK shares in the background and reports the result through a
     * PlatformActionListener.
     */
    public void share(ShareParams sp) {
        Log.i("ShareSDK", name + " share: title=" + sp.title + ", text=" + sp.text + ", titleUrl=" + sp.titleUrl
                + ", url=" + sp.url + ", imageUrl=" + sp.imageUrl + ", shareType=" + sp.shareType);
    }

    public static class ShareParams {
        private String title, text, titleUrl, url, imageUrl;
        private int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
