/*
 * Shows modal loading dialogs with a spinning icon: showDialogMenu shows one with a text message
 * and showDialogMenu2 one without. closeDIalogMenu dismisses whichever have been created. The
 * dialogs and their views live in static fields, and each show call replaces the stored reference
 * for its kind.
 */
package com.example.project.xiaosan.base.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.project.xiaosan.R;

/**
 * 对话框公共类
 */

public class DialogUtils {
    private static Dialog maDialog;
    private static Dialog maDialog2;
    private static View dialogViewl,dialogViewl2;
    private static ImageView  loadingIam,loadingIam2;
    private static TextView contentTv;
    public static void showDialogMenu(Context context,String ContextString){
        maDialog=new Dialog(context,R.style.CustomDialog);
        dialogViewl = View.inflate(context, R.layout.base_dialog_layout,null);
        loadingIam=(ImageView) dialogViewl.findViewById(R.id.dialog_anim_ima);
        // Clears any earlier animation on the icon before the rotating animation starts.
        loadingIam.clearAnimation();
        loadingIam.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotating));
        contentTv=(TextView) dialogViewl.findViewById(R.id.base_dialog_content_Tv);
        contentTv.setText(ContextString);
        maDialog.setContentView(dialogViewl);
        // Touches outside the dialog do not cancel it, so it stays until closeDIalogMenu dismisses
        // it.
        maDialog.setCanceledOnTouchOutside(false);
        maDialog.show();
    }
    public static void showDialogMenu2(Context context){
        maDialog2=new Dialog(context,R.style.CustomDialog);
        dialogViewl2 = View.inflate(context, R.layout.dialog_layout2,null);
        loadingIam2=(ImageView) dialogViewl2.findViewById(R.id.dialog_anim_ima2);
        loadingIam2.clearAnimation();
        loadingIam2.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotating));
        maDialog2.setContentView(dialogViewl2);
        maDialog2.setCanceledOnTouchOutside(false);
        maDialog2.show();
    }
    /**
     * Dismisses each kind whose reference is non-null. The references are kept afterwards, so a
     * later call dismisses the same dialogs again.
     */
    public static void closeDIalogMenu(){
        if(maDialog!=null){
            maDialog.dismiss();
        }if(maDialog2!=null){
            maDialog2.dismiss();
        }
    }
}
