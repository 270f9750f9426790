/*
 * Switches the content area main_context_Lin between the home and profile fragments, using one
 * transaction per call. Each call hides every known fragment, then adds the chosen one or shows it
 * again, and restyles the two tabs. The two fragment fields cache instances, and when a field is
 * null it is filled by tag lookup, so fragments the FragmentManager already holds get reused. An
 * index other than 0 or 1 opens a transaction that is never committed and changes nothing.
 */
package com.example.project.xiaosan.base.main;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.project.xiaosan.R;
import com.example.project.xiaosan.home.HomeFragment;
import com.example.project.xiaosan.me.fragment.MeFraqgment;

/**
 * 主页面处理类
 */

public class MainModelImaple implements MainModel {

    /**
     * Highlighted icons by tab index, and unfuction holds the normal icons in the same order; both
     * have two entries to match the loop in ChangeImagView.
     */
    private static int [] fuction={R.mipmap.tabbar_discover_highlighted,R.mipmap.tabbar_profile_highlighted};
    private static int[] unfuction={R.mipmap.tabbar_discover,R.mipmap.tabbar_profile};
    private HomeFragment homeFragment;
    private MeFraqgment meFraqgment;
    @Override
    public void moveToIndexFragment(FragmentManager sfManager, int indexToFragment,ImageView[] ivArray,TextView[] tvArray) {
        FragmentTransaction fragmentTransaction=sfManager.beginTransaction();
        // Filling the caches from the manager lets ClearFragment hide fragments that were added
        // before this object held references to them.
        if(homeFragment==null) homeFragment=(HomeFragment) sfManager.findFragmentByTag(HomeFragment.TAG);
        if(meFraqgment==null) meFraqgment=(MeFraqgment) sfManager.findFragmentByTag(MeFraqgment.TAG);
        switch (indexToFragment){
            case 0:
                ChangeImagView(tvArray,ivArray,0);
                Fragment homeFra=sfManager.findFragmentByTag(HomeFragment.TAG);
                // Hiding runs in the same transaction as the add or show, so going from index 0 to
                // 1 hides home and reveals profile in a single commit.
                ClearFragment(fragmentTransaction);
                // The tag lookup decides between add and show: with no fragment under the tag a
                // new instance is added with that tag, otherwise the field filled at 156 is shown.
                if(homeFra==null){
                    homeFragment=new HomeFragment();
                    fragmentTransaction.add(R.id.main_context_Lin,homeFragment,HomeFragment.TAG);
                }else{
                    fragmentTransaction.show(homeFragment);
                }
                fragmentTransaction.commit();

                break;
            case 1:
                ChangeImagView(tvArray,ivArray,1);
                Fragment meFra =sfManager.findFragmentByTag(MeFraqgment.TAG);
                ClearFragment(fragmentTransaction);
                if(meFra==null){
                    meFraqgment=new MeFraqgment();
                    fragmentTransaction.add(R.id.main_context_Lin,meFraqgment,MeFraqgment.TAG);

                }else {
                    fragmentTransaction.show(meFraqgment);
                }
                fragmentTransaction.commit();

                break;

        }

    }
    private void ClearFragment(FragmentTransaction fragmentTransaction){
        if(homeFragment!=null){
            fragmentTransaction.hide(homeFragment);
        }
        if(meFraqgment!=null){
            fragmentTransaction.hide(meFraqgment);
        }
    }
    private void ChangeImagView(TextView[] tvArray,ImageView[] ivArray,int Index){
        // The bound is fixed at 2, so both arrays need at least two entries. For Index=1, i=0 gets
        // tabbar_discover with #666666 text, and i=1 gets tabbar_profile_highlighted with #D8B524
        // text.
        for(int i=0;i<2;i++){
            if(Index==i){
                tvArray[Index].setTextColor(Color.parseColor("#D8B524"));
                ivArray[Index].setImageResource(fuction[i]);
            }else {
                ivArray[i].setImageResource(unfuction[i]);
                tvArray[i].setTextColor(Color.parseColor("#666666"));
            }
        }
    }
}
