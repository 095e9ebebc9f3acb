/*
 * Robolectric tests that drive ShareDialog and ClearDialog, both through MainActivity's menu and
 * directly. Sharing is checked through the line the Platform stub logs under the ShareSDK tag.
 * Cache clearing is checked through a file placed in the activity's cache directory. start opens
 * MainActivity on PAGE, so the page url is known.
 */
package com.valmero.cym.view;

import static com.valmero.cym.MainActivityTest.PAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.jct.jct.R;
import com.valmero.cym.MainActivity;
import com.valmero.cym.model.ShareModel;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    static Activity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("url", PAGE);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * Gives the latest ShareSDK log line, or null before any share. Each share adds one line.
     */
    static String lastShare() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ShareSDK");
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    @Test
    public void menuShareSharesPageThroughTappedPlatform() {
        Activity activity = start();
        // clickMenuItem returns what onOptionsItemSelected returned, which is true for the share
        // item.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_share));
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView grid = dialog.findViewById(R.id.share_gv);
        // The grid offers four platforms, and position 1 is labelled QQ空间.
        assertEquals(4, grid.getAdapter().getCount());
        View item = grid.getAdapter().getView(1, null, grid);
        assertEquals("QQ空间", ((TextView) item.findViewById(R.id.share_tv)).getText().toString());
        // This clicks position 0, not the fetched item's position 1, and the log shows position 0
        // sharing to QQ.
        grid.performItemClick(item, 0, 0);
        String title = activity.getString(R.string.app_name);
        // From the page url the dialog shares the app name as title, the url as text, titleUrl and
        // url, no image and shareType 4.
        assertEquals("QQ share: title=" + title + ", text=" + PAGE + ", titleUrl=" + PAGE + ", url=" + PAGE
                + ", imageUrl=null, shareType=4", lastShare());
        // A click on out_layout dismisses the dialog.
        dialog.findViewById(R.id.out_layout).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void shareRules() {
        ShareDialog dialog = new ShareDialog(start());
        dialog.setShareContent(new ShareModel("标题", "正文", PAGE, "img", 1));
        // Position 3 shares to WechatMoments, passing the model's title, text, url and image
        // through unchanged, with shareType 6.
        dialog.onItemClick(null, null, 3, 0);
        assertEquals("WechatMoments share: title=标题, text=正文, titleUrl=" + PAGE + ", url=" + PAGE
                + ", imageUrl=img, shareType=6", lastShare());
        // Position 2 needs the WeChat client. With com.tencent.mm missing it shows a toast and
        // shares nothing. Position 3 shared above with the same client missing, so the install
        // check applies only to position 2.
        dialog.onItemClick(null, null, 2, 0);
        assertEquals("请安装微信再分享", ShadowToast.getTextOfLatestToast());
        assertTrue(lastShare().startsWith("WechatMoments"));
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Installing a package named com.tencent.mm makes the stub's isClientValid return true.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        dialog.onItemClick(null, null, 2, 0);
        // For WeChat friends the title becomes 商城 and the model's title moves to text.
        assertTrue(lastShare().startsWith("Wechat share: title=商城, text=标题"));
    }

    @Test
    public void menuClearCancelKeepsConfirmDeletesCache() throws Exception {
        Activity activity = start();
        // This file shows whether clearing ran.
        File cached = new File(activity.getCacheDir(), "page.cache");
        assertTrue(cached.createNewFile());
        shadowOf(activity).clickMenuItem(R.id.menu_clear);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel closes the dialog and leaves the file in place.
        dialog.findViewById(R.id.clear_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(cached.exists());
        // Each menu tap creates a new ClearDialog, so the latest dialog is fetched again. Confirm
        // then closes it and deletes the file through the listener MainActivity set on
        // clearDetermine.
        shadowOf(activity).clickMenuItem(R.id.menu_clear);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.clear_determine).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(cached.exists());
    }
}
