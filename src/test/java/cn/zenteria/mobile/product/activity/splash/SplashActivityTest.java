/*
 * Robolectric tests for the upgrade check. Before SplashActivity or VersionUpdateActivity is
 * built, installedVersion() writes the app's versionCode into Robolectric's package manager, so
 * the check compares the server's versions against that value. upgradeDialog() waits for the
 * dialog and checks its text. nextStarted() polls for the Intent the screen emits, and
 * assertInstalls() checks that the Intent hands the downloaded file to the package installer.
 */
package cn.zenteria.mobile.product.activity.splash;

import static cn.zenteria.mobile.product.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.TestSupport;
import cn.zenteria.mobile.product.activity.home.HomeTabActivity;
import cn.zenteria.mobile.product.activity.version.VersionUpdateActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import cn.zenteria.mobile.product.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The upgrade: the server offers version 1 and still supports 0, so the app's versionCode decides
 * (1: up to date, 0: optional upgrade, -1: must upgrade).
 */
@RunWith(AppTestRunner.class)
public class SplashActivityTest {

    /**
     * Changes the versionCode in the package info of the app's own package, after waiting for the
     * test server. Later reads of the installed version see this value.
     */
    private static void installedVersion(int versionCode) {
        TestSupport.awaitServer();
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = versionCode;
    }

    private static SplashActivity splash(int versionCode) {
        installedVersion(versionCode);
        // The version must be set before setup(), because the check runs while the screen starts.
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private static AlertDialog upgradeDialog() {
        // Waits for any alert dialog and then checks its title and message. The message holds the
        // server's version name and notes.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本", shadowOf(dialog).getTitle().toString());
        assertEquals("最新版本：1.0\n首页改版，修复已知问题", shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    private static Intent nextStarted(Activity a) {
        Intent[] next = new Intent[1];
        // Polls for up to 30 s because the next screen follows network work; the array carries the
        // Intent out of the lambda.
        waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null, 30000);
        return next[0];
    }

    /** The installer gets the server's file, saved in the app's own folder, with the APK mime type. */
    private static void assertInstalls(Intent intent) throws Exception {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        File ownFolder = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        // The file must sit directly in the app's external files folder,
        // getExternalFilesDir(null).
        assertEquals(ownFolder, new File(intent.getData().getPath()).getParentFile());
        // The saved bytes, read as UTF-8 and trimmed, must equal what TestSupport.get returns for
        // the download address.
        byte[] saved = Files.readAllBytes(new File(intent.getData().getPath()).toPath());
        assertEquals(TestSupport.get("http://api.example/mserver/download/update.apk"),
                new String(saved, StandardCharsets.UTF_8).trim());
    }

    @Test
    public void noNewerVersionGoesStraightOn() {
        // Up to date: home starts, and no dialog was ever shown.
        SplashActivity splash = splash(1);
        assertEquals(HomeTabActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void laterGoesOnToTheHomeData() {
        SplashActivity splash = splash(0);
        // Declining the optional upgrade still reaches home, carrying a non-empty "list" extra, so
        // the home data is loaded before moving on.
        upgradeDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Intent home = nextStarted(splash);
        assertEquals(HomeTabActivity.class.getName(), home.getComponent().getClassName());
        assertFalse(((List<?>) home.getSerializableExtra("list")).isEmpty());
    }

    @Test
    public void nowDownloadsTheFileAndHandsItToTheInstaller() throws Exception {
        SplashActivity splash = splash(0);
        // Accepting keeps the splash open with a progress dialog during the download. Once the
        // installer Intent is out, the progress dialog is gone and the splash is finishing.
        upgradeDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(splash.isFinishing());
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertInstalls(nextStarted(splash));
        assertFalse(progress.isShowing());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aMustUpgradeCannotBeSkipped() {
        SplashActivity splash = splash(-1);
        AlertDialog dialog = upgradeDialog();
        // A forced upgrade cannot be cancelled, hides the negative button and labels the positive
        // one for an immediate update.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertEquals("立即更新", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // Checked as soon as the dialog is up: nothing has been started behind it.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void theVersionScreenOffersTheUpgradeToo() throws Exception {
        // The version screen uses the same check. Its button shows the same dialog, and accepting
        // leads to the same install Intent.
        installedVersion(0);
        VersionUpdateActivity screen = Robolectric.buildActivity(VersionUpdateActivity.class).setup().get();
        screen.findViewById(R.id.bt_update_version).performClick();
        upgradeDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertInstalls(nextStarted(screen));
    }
}
