/*
 * Robolectric tests for the feedback screen JianYiActivity. They cover adding pictures by camera
 * and by album into a grid, deleting them, previewing them in a pager dialog, and the send button.
 * choose is the shared step that answers the camera-or-album dialog and returns the started
 * request. Media is registered under the "media" authority. It feeds the selector its picture list
 * and stores saved images as files in the app's files dir. idle advances the main looper so posted
 * UI updates run before each assertion. shown waits for Glide's own threads to fill the visible
 * preview page.
 */
package com.example.project.xiaosan.me.jianyi;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.example.picselector.PictureSelectorActivity;
import com.example.project.xiaosan.R;
import com.example.project.xiaosan.me.jianyi.utils.YiJianPicAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JianYiActivityTest {

    /** The "media" provider: lists its pictures, takes inserted images into files and answers _data. */
    public static class Media extends ContentProvider {
        /**
         * pictures is what a query on EXTERNAL_CONTENT_URI returns. inserted keeps every insert's
         * values in order, and its size doubles as the id of the newest row.
         */
        ArrayList<String> pictures = new ArrayList<String>();
        ArrayList<ContentValues> inserted = new ArrayList<ContentValues>();

        File file(Uri uri) {
            return new File(getContext().getFilesDir(), "media" + uri.getLastPathSegment() + ".jpg");
        }

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // The cursor has only the DATA column. The external images uri yields one row per
            // entry in pictures; any other uri yields one row holding file(uri)'s path.
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (String path : uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    ? pictures : Arrays.asList(file(uri).getPath())) {
                c.addRow(new Object[]{path});
            }
            return c;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The values are copied so that later changes by the caller do not alter the record.
            // The returned id is the list size, so the first insert gets id 1.
            inserted.add(new ContentValues(values));
            return ContentUris.withAppendedId(uri, inserted.size());
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // parseMode turns the mode string into flags, so a "w" open creates or truncates the
            // backing file before the caller writes the image.
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
        }

        /**
         * Fixed answers: update reports one row changed, delete reports none, and getType is
         * unknown.
         */
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 1; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public String getType(Uri u) { return null; }
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static JianYiActivity open() {
        return Robolectric.buildActivity(JianYiActivity.class).setup().get();
    }

    // Chooses item `which` (0 camera, 1 album) in the latest choice dialog and returns what it started.
    private static ShadowActivity.IntentForResult choose(Activity a, int which) {
        // The dialog must be showing and list the camera item before the album item, so index 0 is
        // the camera and index 1 is the album.
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(choice.isShowing());
        assertEquals(Arrays.asList("拍照", "从相册选择"), Arrays.asList(
                choice.getListView().getAdapter().getItem(0), choice.getListView().getAdapter().getItem(1)));
        shadowOf(choice).clickOnItem(which);
        // This consumes the next request started for a result, so each call returns only what this
        // click launched.
        return shadowOf(a).getNextStartedActivityForResult();
    }

    // Camera, then album through the selector up to 9 pictures, then deleting them all.
    @Test
    public void cameraAndAlbumFillTheGridUpToNine() {
        JianYiActivity a = open();
        GridView grid = (GridView) a.findViewById(R.id.yjfk_Grid);
        View placeholder = a.findViewById(R.id.yjfk_Lin);
        a.findViewById(R.id.yjfk_ima).performClick();
        ShadowActivity.IntentForResult camera = choose(a, 0);
        // The activity stores the camera target path in shared preferences under "picture" before
        // launching the camera. The path is read here to compare against the uri and the grid.
        File photo = new File(a.getSharedPreferences("RankingNetDingDanSharedPreference", 0).getString("picture", ""));
        assertEquals(a.getExternalFilesDir(Environment.DIRECTORY_PICTURES), photo.getParentFile());
        assertEquals(1001, camera.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // EXTRA_OUTPUT must be a content uri from the app's file provider whose last segment is
        // the stored file's name.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        assertEquals("com.example.project.xiaosan.fileprovider", output.getAuthority());
        assertEquals(photo.getName(), output.getLastPathSegment());
        // RESULT_OK arrives for request 1001 with null data, so the activity has to fall back on
        // the stored path. The 100 ms idle lets the grid update.
        shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, null);
        idle(100);
        assertEquals(View.GONE, placeholder.getVisibility());
        assertEquals(View.VISIBLE, grid.getVisibility());
        YiJianPicAdapter adapter = (YiJianPicAdapter) grid.getAdapter();
        assertEquals(Arrays.asList(photo.getPath()), adapter.getImageUrlList());

        // the add cell offers the 8 still free; the selector lists the device's 10 pictures
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        ShadowActivity.IntentForResult album = choose(a, 1);
        assertEquals(1002, album.requestCode);
        assertEquals(PictureSelectorActivity.class.getName(), album.intent.getComponent().getClassName());
        assertEquals(8, album.intent.getIntExtra("max_select_count", 0));
        // The provider is registered after the album request but before the selector is built,
        // because the selector queries it during setup.
        Media media = Robolectric.setupContentProvider(Media.class, "media");
        for (int i = 0; i < 10; i++) {
            media.pictures.add("/sdcard/DCIM/p" + i + ".jpg");
        }
        PictureSelectorActivity selector = Robolectric.buildActivity(PictureSelectorActivity.class, album.intent).setup().get();
        // The selector's list is child 1 of its root layout, and the done button (checked below)
        // is child 2.
        ListView rows = (ListView) ((ViewGroup) ((ViewGroup) selector.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        assertEquals(10, rows.getCount());
        // This makes nine clicks against a limit of 8. Rows 0–7 become checked; the ninth click
        // (row 8) is refused with a toast, leaving 8 checked.
        for (int i = 0; i < 9; i++) {
            rows.performItemClick(null, i, i);
        }
        assertFalse(rows.isItemChecked(8));
        assertEquals(8, rows.getCheckedItemCount());
        assertEquals("最多选择8张图片", ShadowToast.getTextOfLatestToast());
        Button done = (Button) ((ViewGroup) rows.getParent()).getChildAt(2);
        assertEquals("完成", done.getText().toString());
        done.performClick();
        assertTrue(selector.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(selector).getResultCode());
        Intent picked = shadowOf(selector).getResultIntent();
        // The result lists the checked paths in click order, p0 to p7.
        assertEquals(media.pictures.subList(0, 8), picked.getStringArrayListExtra("select_result"));

        shadowOf(a).receiveResult(album.intent, Activity.RESULT_OK, picked);
        idle(100);
        // 1 camera photo + 8 album picks = 9, and the last one is p7. The grid shows 10 cells, but
        // the tenth cell's pic_Ima is GONE once the limit is reached.
        assertEquals(9, adapter.getImageUrlList().size());
        assertEquals("/sdcard/DCIM/p7.jpg", adapter.getItem(8));
        assertEquals(10, grid.getChildCount());
        assertEquals(View.GONE, grid.getChildAt(9).findViewById(R.id.pic_Ima).getVisibility());

        // This removes the first cell nine times. After each removal the count drops by one, and
        // the placeholder shows only when the list is empty.
        for (int left = 8; left >= 0; left--) {
            grid.getChildAt(0).findViewById(R.id.pic_deleteIma).performClick();
            idle(100);
            assertEquals(left, adapter.getImageUrlList().size());
            assertEquals(left == 0 ? View.VISIBLE : View.GONE, placeholder.getVisibility());
        }
        assertEquals(View.GONE, grid.getVisibility());
    }

    // The page the preview shows once Glide (own threads) has filled it; drawing a frame moves the pager's scroll.
    private static ImageView shown(Dialog preview, ViewPager pager) throws InterruptedException {
        View decor = preview.getWindow().getDecorView();
        for (int k = 0; k < 250; k++) {
            idle(20);
            decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
            for (int i = 0; i < pager.getChildCount(); i++) {
                ImageView page = (ImageView) pager.getChildAt(i);
                if (page.getLeft() == pager.getScrollX() && page.getDrawable() != null) {
                    return page;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no picture shown");
    }

    // Pictures i (10(i+1) x 10 px) are told apart by their width / height.
    private static int picture(ImageView page) {
        // The width/height ratio identifies the picture. Picture i is 10(i+1)×10, so for picture
        // 2: 30/10 − 1 = 2. Any uniform scaling keeps the ratio.
        return page.getDrawable().getIntrinsicWidth() / page.getDrawable().getIntrinsicHeight() - 1;
    }

    // A picture opens the preview there; a swipe shows the next; a long press saves it; a tap closes it.
    @Test
    public void previewSwipesSavesAndCloses() throws Exception {
        JianYiActivity a = open();
        ArrayList<String> paths = new ArrayList<String>();
        for (int i = 0; i < 3; i++) {
            File png = new File(a.getFilesDir(), "pic" + i + ".png");
            // The three pictures are 10×10, 20×10 and 30×10, so picture() can tell them apart.
            ImageIO.write(new BufferedImage(10 * (i + 1), 10, BufferedImage.TYPE_INT_RGB), "png", png);
            paths.add(png.getPath());
        }
        a.findViewById(R.id.yjfk_ima).performClick();
        Intent album = choose(a, 1).intent;
        // The grid starts empty, so the album request allows the full 9.
        assertEquals(9, album.getIntExtra("max_select_count", 0));
        // The result carries the paths directly, skipping the selector.
        shadowOf(a).receiveResult(album, Activity.RESULT_OK, new Intent().putExtra("select_result", paths));
        idle(100);
        GridView grid = (GridView) a.findViewById(R.id.yjfk_Grid);
        // Clicking cell 1 must open the preview on item 1, the 20×10 picture.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        ViewPager pager = (ViewPager) ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, picture(shown(preview, pager)));

        long t = SystemClock.uptimeMillis();
        // x goes from 250 to 30 over 40 ms: a 220 px leftward fling that should move to the next
        // page.
        float[] xs = {250, 220, 150, 80, 30};
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, action, xs[i], 200, 0));
        }
        ImageView page = shown(preview, pager);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, picture(page));

        // Storage is mounted and the provider registered before the long press, because the save
        // writes through "media".
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Media media = Robolectric.setupContentProvider(Media.class, "media");
        assertTrue(page.performLongClick());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, media.inserted.size());
        assertEquals("image/jpeg", media.inserted.get(0).getAsString(MediaStore.Images.Media.MIME_TYPE));
        // The first insert got id 1, so the saved bytes are in media1.jpg. A 3:1 decoded ratio
        // shows it is picture 2.
        File saved = media.file(Uri.parse("content://media/external/images/media/1"));
        Bitmap jpeg = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(3, jpeg.getWidth() / jpeg.getHeight());
        List<Intent> broadcasts = shadowOf(a.getApplication()).getBroadcastIntents();
        // The latest broadcast must carry the file uri of the saved image.
        assertEquals(Uri.fromFile(saved), broadcasts.get(broadcasts.size() - 1).getData());
        // Saving leaves the preview open. Only the tap that follows closes it.
        assertTrue(preview.isShowing());

        page.performClick();
        assertFalse(preview.isShowing());
    }

    // Empty text only toasts and stays; with text the loading dialog shows and the screen closes.
    @Test
    public void sendNeedsTextThenCloses() {
        JianYiActivity a = open();
        a.findViewById(R.id.yjfk_btn).performClick();
        // With empty text, only a toast appears: no dialog opens, and the screen is still open
        // after 500 ms.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        idle(500);
        assertFalse(a.isFinishing());

        ((EditText) a.findViewById(R.id.yjfk_ed)).setText("路灯坏了");
        a.findViewById(R.id.yjfk_btn).performClick();
        // With text, a loading dialog shows at once. By 300 ms it is dismissed and the activity is
        // finishing.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertFalse(a.isFinishing());
        idle(300);
        assertFalse(loading.isShowing());
        assertTrue(a.isFinishing());
    }
}
