/*
 * Saves the bitmap shown in an ImageView to the device media store and reports the outcome with a
 * toast. It needs external storage, which SDCardUtils checks, and the view's drawable must be a
 * GlideBitmapDrawable. After inserting the image it sends a media scan broadcast, for the single
 * file on API 19 and above or for the whole external storage directory below that.
 */
package com.example.project.xiaosan.base.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import java.io.File;

/**
 * 图片大图显示界面
 */

public class PictureShowUtils {
    public static void SavePicture(Activity activity, ImageView savePicture){
        if(SDCardUtils.isSDCardEnable()){
            // The cast sits outside the try, so this precondition on the drawable type is not
            // turned into the failure toast.
            GlideBitmapDrawable bmpDrawable = (GlideBitmapDrawable) savePicture.getDrawable();
            Bitmap bmp = bmpDrawable.getBitmap();
            if (bmp != null) {
                try {
                    ContentResolver cr = activity.getContentResolver();
                    // The title is the current time in milliseconds; the returned content URI
                    // string is turned into a file path by SDCardUtils for the scan broadcast.
                    String uri = MediaStore.Images.Media.insertImage(cr, bmp, String.valueOf(System.currentTimeMillis()), "");
                    if (Build.VERSION.SDK_INT >= 19) {
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri uriPath = Uri.fromFile(new File(SDCardUtils.getFilePathByContentResolver(activity,Uri.parse(uri))));
                        intent.setData(uriPath);
                        activity.sendBroadcast(intent);
                    } else {
                        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                    }
                    Toast.makeText(activity,"保存成功",Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity,"保存失败",Toast.LENGTH_SHORT).show();
                }

            }else {
                Toast.makeText(activity,"图片不存在",Toast.LENGTH_SHORT).show();
            }
        }else {
            Toast.makeText(activity,"SDcard不存在",Toast.LENGTH_SHORT).show();

        }
    }
}
