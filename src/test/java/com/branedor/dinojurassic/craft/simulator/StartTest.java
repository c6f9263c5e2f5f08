/*
 * Checks that the manifest and resources fit together. The package's launch intent must point at
 * UnityPlayerActivity. Started from that intent, the activity must take the app_name title and the
 * UnityThemeSelector theme. The application entry must carry the icon, the banner and Play
 * services version meta-data.
 */
package com.branedor.dinojurassic.craft.simulator;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import com.unity3d.player.UnityPlayerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherStartsTheUnityActivityFromTheManifest() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager packageManager = context.getPackageManager();
        // Returns null when no launcher activity is declared, and the next line then fails with a
        // NullPointerException.
        Intent launch = packageManager.getLaunchIntentForPackage(context.getPackageName());
        assertEquals(UnityPlayerActivity.class.getName(), launch.getComponent().getClassName());

        // setup runs the activity through its creation lifecycle, so the title and theme come from
        // the manifest.
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class, launch).setup().get();
        assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
        assertEquals(R.style.UnityThemeSelector, activity.getThemeResId());

        // Without GET_META_DATA, the metaData bundle is not filled in.
        ApplicationInfo application = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        assertEquals(R.drawable.app_icon, application.icon);
        assertEquals(R.drawable.app_banner, application.banner);
        assertEquals(context.getResources().getInteger(R.integer.google_play_services_version),
                application.metaData.getInt("com.google.android.gms.version"));
    }
}
