/*
 * All three methods must be called on the Activity's UI thread, because saveValues creates its
 * Handler on the calling thread and the other two build dialogs and views. Results of the two
 * started activities go back to the Activity, not to this class. The Activity must therefore
 * handle request codes 1001 and 1002, and for 1001 it must read the path saved under the picture
 * key.
 */
package com.example.project.xiaosan.me.jianyi;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.picselector.PictureSelectorActivity;
import com.example.project.xiaosan.R;
import com.example.project.xiaosan.base.utils.DialogUtils;
import com.example.project.xiaosan.base.utils.PictureShowUtils;
import com.example.project.xiaosan.base.utils.SharedPreferenceUtil;
import com.example.project.xiaosan.base.utils.ToastUtils;
import com.example.project.xiaosan.home.utils.HomeLunBoAdaper;
import com.example.project.xiaosan.me.jianyi.utils.OnJianYiListener;

import java.io.File;
import java.util.ArrayList;

/**
 * Feedback work: the save shows a dialog, waits on a Handler and calls the listener back; the
 * picture choice starts the camera (1001) or the picture selector (1002); the preview is a
 * full-screen pager dialog.
 */
public class JianYiModelImple implements JianYiModel {
    @Override
    public void saveValues(Activity activity, EditText contEd, ArrayList<String> urlList, final OnJianYiListener jianYiListener) {
        // Because the text is trimmed, text made only of spaces counts as empty: the user gets a
        // toast, and no dialog is shown and no callback is made.
        if (contEd.getText().toString().trim().equals("")) {
            ToastUtils.showToast(activity, "请输入反馈内容");
            return;
        }
        DialogUtils.showDialogMenu2(activity);
        // The Handler binds to the calling (UI) thread's looper; the callback runs after 300 ms.
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                DialogUtils.closeDIalogMenu();
                // The listener is called only on this path, never when the text is empty.
                jianYiListener.JianYiSucces();
            }
        }.sendEmptyMessageDelayed(0, 300);
    }

    @Override
    public void showWindow(final Activity activity, final int num) {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the index in the items array: 0 for the camera entry, 1 for the
                        // album entry.
                        if (which == 0) {
                            // 拍照: the path is kept under "picture" for JianYiActivity.onActivityResult
                            File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                                    System.currentTimeMillis() + ".jpg");
                            SharedPreferenceUtil.putValue(activity, SharedPreferenceUtil.picture, file.getAbsolutePath());
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // The camera app writes to this content Uri. getUriForFile throws
                            // IllegalArgumentException when no provider with this authority is
                            // configured for the file's directory.
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity,
                                    "com.example.project.xiaosan.fileprovider", file));
                            // Grants the camera app write access to that Uri so it can save the
                            // photo there.
                            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            activity.startActivityForResult(intent, 1001);
                        } else {
                            // 从相册选择
                            Intent intent = new Intent(activity, PictureSelectorActivity.class);
                            // num is handed to the selector under the max_select_count extra.
                            intent.putExtra("max_select_count", num);
                            activity.startActivityForResult(intent, 1002);
                        }
                    }
                }).show();
    }

    @Override
    public void showPicDialog(final Activity activity, final ArrayList<String> picList, int position) {
        final Dialog dialog = new Dialog(activity, R.style.CustomDialog);
        ViewPager pager = new ViewPager(activity);
        pager.setBackgroundColor(Color.BLACK);
        // One ImageView is built per path, in list order, so a pager index matches the same
        // position in picList.
        ArrayList<ImageView> pages = new ArrayList<ImageView>();
        for (String path : picList) {
            final ImageView imageView = new ImageView(activity);
            // Not asBitmap: SavePicture casts the drawable to GlideBitmapDrawable.
            Glide.with(activity).load(path).into(imageView);
            // Tapping any page dismisses the whole dialog.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            imageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning true consumes the long press, so it is not also handled as a click
                    // that would dismiss the dialog.
                    PictureShowUtils.SavePicture(activity, imageView);
                    return true;
                }
            });
            pages.add(imageView);
        }
        pager.setAdapter(new HomeLunBoAdaper(pages));
        // ViewPager clamps an out-of-range position: with 3 paths, position 5 opens the third
        // picture.
        pager.setCurrentItem(position);
        dialog.setContentView(pager);
        // Without this the dialog window wraps its content; MATCH_PARENT makes the black pager
        // fill the screen.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }
}
