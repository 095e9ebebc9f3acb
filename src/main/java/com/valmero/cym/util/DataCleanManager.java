/*
 * Deletes the internal and external cache directories depth first, children before their parent,
 * because File.delete fails on a directory that is not empty.
 */
package com.valmero.cym.util;

import android.content.Context;

import java.io.File;

/**
 * 清除缓存
 */
public class DataCleanManager {
    /**
     * 删除内部缓存目录, 以及外部缓存目录(如果有)
     */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    private static void deleteDir(File dir) {
        if (dir == null) {
            return;
        }
        // listFiles gives null for a plain file. The loop is then skipped and the file itself is
        // deleted.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        dir.delete();
    }
}
