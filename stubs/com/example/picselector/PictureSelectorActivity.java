package com.example.picselector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Stand-in for an outside multi-image selector library: lists the device's pictures (newest
 * first), lets the user tick at most "max_select_count" of them and returns their paths as
 * "select_result" with RESULT_OK. The screen is built in code.
 */
public class PictureSelectorActivity extends Activity {
    private ArrayList<String> paths = new ArrayList<String>();
    private ListView listView;
    private TextView titleTv;
    private int maxCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxCount = getIntent().getIntExtra("max_select_count", 9);
        loaderPictures();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleTv = new TextView(this);
        titleTv.setTextSize(18);
        titleTv.setPadding(30, 30, 30, 30);
        listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_multiple_choice, paths));
        Button doneBtn = new Button(this);
        doneBtn.setText("完成");
        root.addView(titleTv);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(doneBtn);
        setContentView(root);
        showCount();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 超过上限的勾选撤销
                if (listView.getCheckedItemCount() > maxCount) {
                    listView.setItemChecked(position, false);
                    Toast.makeText(PictureSelectorActivity.this, "最多选择" + maxCount + "张图片", Toast.LENGTH_SHORT).show();
                }
                showCount();
            }
        });
        doneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> result = new ArrayList<String>();
                SparseBooleanArray checked = listView.getCheckedItemPositions();
                for (int i = 0; i < paths.size(); i++) {
                    if (checked.get(i)) {
                        result.add(paths.get(i));
                    }
                }
                Intent data = new Intent();
                data.putStringArrayListExtra("select_result", result);
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    /**
     * 查询设备上的图片, 最新的在前; 查询结果为 null 表示没有图片
     */
    private void loaderPictures() {
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            paths.add(cursor.getString(0));
        }
        cursor.close();
    }

    private void showCount() {
        titleTv.setText("选择图片 " + listView.getCheckedItemCount() + "/" + maxCount);
    }
}
