/*
 * Screen for entering text and attaching up to 9 pictures, then submitting both through
 * JianYiPresenter. At first picLin with picIma is shown. After any picker result the grid is shown
 * instead, and clearValues from the adapter switches back. Results come through onActivityResult:
 * request 1001 reads one path from SharedPreferenceUtil.picture, and request 1002 reads a list
 * from the "select_result" extra. When the presenter reports a successful save, the screen
 * finishes.
 */
package com.example.project.xiaosan.me.jianyi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.project.xiaosan.R;
import com.example.project.xiaosan.base.BaseActitity;
import com.example.project.xiaosan.base.utils.SharedPreferenceUtil;
import com.example.project.xiaosan.base.utils.ToastUtils;
import com.example.project.xiaosan.base.utils.WindowUtils;
import com.example.project.xiaosan.me.jianyi.utils.YiJianPicAdapter;

import java.util.ArrayList;

public class JianYiActivity extends BaseActitity implements YiJianPicAdapter.ClearListener
        , View.OnClickListener
        , JianYiView
        , AdapterView.OnItemClickListener {
    private LinearLayout backLin,picLin;
    private EditText contEd;
    private Button shangdanBtn;
    private JianYiPresenter jianYiPresenter;
    private YiJianPicAdapter picAdapter;
    private GridView grid;
    private ImageView picIma;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jianyi_layout);
        initView();
    }

    private void initView() {
        backLin = (LinearLayout) findViewById(R.id.jy_backLin);
        contEd = (EditText) findViewById(R.id.yjfk_ed);
        shangdanBtn = (Button) findViewById(R.id.yjfk_btn);
        grid = (GridView) findViewById(R.id.yjfk_Grid);
        picLin= (LinearLayout) findViewById(R.id.yjfk_Lin);
        picIma= (ImageView) findViewById(R.id.yjfk_ima);

        backLin.setOnClickListener(this);
        shangdanBtn.setOnClickListener(this);
        picIma.setOnClickListener(this);

        // The adapter starts with an empty path list. It is registered as ClearListener so it can
        // call clearValues.
        picAdapter = new YiJianPicAdapter(this, new ArrayList<String>());
        grid.setOnItemClickListener(this);
        grid.setAdapter(picAdapter);
        picAdapter.setClearListener(this);
        // The presenter keeps this activity as its JianYiView.
        jianYiPresenter = new JianYiPresenter(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.jy_backLin:
                finish();
                break;
            case R.id.yjfk_ima:
                // Tapping picIma asks for the full allowance of 9 pictures.
                jianYiPresenter.showPicWindow(9);
                break;
            case R.id.yjfk_btn:
                // Hides the keyboard before submitting.
                WindowUtils.hideSoftInput(contEd);
                // The picture paths in picAdapter are sent along with the text.
                jianYiPresenter.saveValues(contEd, picAdapter.getImageUrlList());
                break;
        }

    }

    @Override
    public void showToast(String message) {
        ToastUtils.showToast(this, message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Called through the presenter once the model reports a successful save; it closes the screen.
     */
    @Override
    public void saveSucces() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This runs for every result, cancelled ones too, so the grid replaces picLin even when no
        // picture was added.
        picLin.setVisibility(View.GONE);
        grid.setVisibility(View.VISIBLE);
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            // For request 1001 the single path is read from SharedPreferenceUtil.picture. The
            // empty-string default means nothing is added.
            if (!SharedPreferenceUtil.getValue(this, SharedPreferenceUtil.picture, "").equals("")) {
                picAdapter.addOneValues(SharedPreferenceUtil.getValue(this, SharedPreferenceUtil.picture, ""));
            }
        } else if (requestCode == 1002 && resultCode == RESULT_OK) {
            // For request 1002 each returned path is added one at a time. A null or empty list
            // adds nothing.
            ArrayList<String> mSelectPath = data.getStringArrayListExtra("select_result");
            if (mSelectPath != null && mSelectPath.size() > 0) {
                for (int i = 0; i < mSelectPath.size(); i++) {
                    picAdapter.addOneValues(mSelectPath.get(i));
                }
            }
        }

    }

    /**
     * A position equal to the number of paths, one past the last picture, asks for more pictures.
     * Any other position opens a preview at that index. Example: with 3 pictures, tapping position
     * 3 asks for 9 - 3 = 6 more.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 选择照片
        if (position == picAdapter.getImageUrlList().size()) {
            WindowUtils.hideSoftInput(contEd);
            // Only the remaining allowance is requested, so the total stays at 9.
            jianYiPresenter.showPicWindow(9 - picAdapter.getImageUrlList().size());

        } else {
            WindowUtils.hideSoftInput(contEd);
            // The full path list and the tapped index are passed so the preview can start at that
            // picture.
            jianYiPresenter.showPictureDialog(picAdapter.getImageUrlList(), position);

        }
    }

    @Override
    public void clearValues() {
        // Called by the adapter through ClearListener; it restores the first layout, with picIma
        // shown and the grid hidden.
        picLin.setVisibility(View.VISIBLE);
        grid.setVisibility(View.GONE);

    }
}
