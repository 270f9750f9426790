/*
 * Two static helpers: one reports whether external storage is mounted, the other resolves a media
 * content Uri to the path stored in its image data column.
 */
package com.example.project.xiaosan.base.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

/**
 * SD卡工具类
 */
public class SDCardUtils {

    /**
     * 判断SD卡是否可用
     */
    public static boolean isSDCardEnable() {
        // Any state other than mounted, such as read-only or removed, gives false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 根据媒体库Uri取得图片文件路径，查不到时返回null
     */
    public static String getFilePathByContentResolver(Context context, Uri uri) {
        Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        String filePath = null;
        try {
            // An empty result leaves the path null; only the first row is read.
            if (cursor.moveToFirst()) {
                filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } finally {
            // Closing in finally releases the cursor even when the column lookup throws.
            cursor.close();
        }
        return filePath;
    }
}
