/*
 * Robolectric tests that run the app's activities in a simulated Android runtime and check the
 * tabs, the installed-app list, the downloaded catalog, offline handling, the RAM screen and the
 * wizard page. Before any test runs, a local CatalogServer serves the stubs/catalog folder and the
 * JVM's HTTP proxy is pointed at it, so plain-HTTP catalog requests get local files. The helpers
 * start activities and then drain the main looper, because fragment setup and callbacks are posted
 * there.
 */
package com.caldemex.fastcharger.forclient;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import catalog.CatalogServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startCatalog() throws Exception {
        System.setProperty("http.proxyHost", "127.0.0.1");
        // Port 0 lets the OS choose a free port, which is read back from the started server. A
        // request sent through the proxy carries the full URL, and the server keeps only its path,
        // so /apps.json maps to stubs/catalog/apps.json.
        System.setProperty("http.proxyPort", "" + CatalogServer.start(0, "stubs/catalog").getAddress().getPort());
    }

    /**
     * setup drives the activity through create, start and resume. Idling then runs work posted to
     * the main looper, such as the pager's fragment transactions.
     */
    private static MainActivity start(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static Fragment tab(MainActivity activity, int position) {
        // This relies on the fragment manager listing fragments in pager order: 0 is wurfelTab and
        // 1 is wishlistTab, as the first test checks.
        return activity.getSupportFragmentManager().getFragments().get(position);
    }

    private static ListView catalogList(MainActivity activity) throws InterruptedException {
        ListView list = (ListView) tab(activity, 0).getView().findViewById(R.id.listview_app);
        // Polls up to 200 times at 50 ms, about 10 seconds, because the adapter is set only when
        // the background catalog request returns. Each idle delivers a callback posted to the main
        // thread. On timeout the list comes back with no adapter, and callers then fail on null.
        for (int i = 0; i < 200 && list.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        return list;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void launcherStartsMainActivityWithBothTabs() {
        // Resolves the launcher intent from the manifest to prove that MainActivity is the launch
        // target.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity activity = start(intent);
        assertTrue(tab(activity, 0) instanceof wurfelTab);
        assertTrue(tab(activity, 1) instanceof wishlistTab);
    }

    @Test
    public void releaseAppsListsInstalledUserAppsOnly() {
        // Installs one ordinary package, one flagged FLAG_SYSTEM and one with this exact name.
        // Only the first may appear in the list.
        for (String name : new String[] {"com.example.user", "com.example.system", "com.appmaker.closeapp.ca"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            info.applicationInfo.flags = name.endsWith("system") ? ApplicationInfo.FLAG_SYSTEM : 0;
            shadowOf(context.getPackageManager()).installPackage(info);
        }
        MainActivity activity = start(null);
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1);
        shadowOf(getMainLooper()).idle();
        ListAdapter adapter = ((wishlistTab) tab(activity, 1)).getListAdapter();
        String labels = "";
        for (int i = 0; i < adapter.getCount(); i++) {
            // The trailing space marks where each label ends, so the check for "com.example.user "
            // matches that whole name.
            labels += ((TextView) adapter.getView(i, null, null)).getText() + " ";
        }
        assertTrue(labels.contains("com.example.user "));
        assertFalse(labels.contains("com.example.system") || labels.contains("com.appmaker.closeapp.ca"));
        assertEquals("Release Apps", activity.getSupportActionBar().getTitle());
    }

    @Test
    public void moreAppsListsTheCatalog() throws Exception {
        ListView list = catalogList(start(null));
        // The expected values are read from the same file the server returns, so the rows must
        // follow the file's order and count.
        JSONArray apps = new JSONArray(Files.readString(Path.of("stubs/catalog/apps.json")));
        assertEquals(apps.length(), list.getAdapter().getCount());
        for (int i = 0; i < apps.length(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            JSONObject app = apps.getJSONObject(i);
            assertEquals(app.getString("app_name"), text(row, R.id.textView1));
            assertEquals(app.getString("app_desc1"), text(row, R.id.desc1));
            assertEquals(app.getString("app_desc2"), text(row, R.id.desc2));
        }
    }

    @Test
    public void recommendImageOpensTheAppLink() throws Exception {
        MainActivity activity = start(null);
        ListView list = catalogList(activity);
        // Row 1 is the second catalog entry, so apps.json needs at least two entries.
        list.getAdapter().getView(1, null, list).findViewById(R.id.imageView_recomend).performClick();
        // Robolectric records started activities instead of launching them, and this returns the
        // most recent one.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://apps.appmaker.example/cleaner", intent.getDataString());
    }

    @Test
    public void offlineShowsNoInternet() {
        // A null active network means no connection, so tab 0's root view is then a TextView
        // holding no_internet.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity activity = start(null);
        assertEquals(activity.getString(R.string.no_internet), ((TextView) tab(activity, 0).getView()).getText().toString());
    }

    @Test
    public void optimizeRamShowsFiguresThenAsksForTheInterstitial() throws Exception {
        optimizeram activity = Robolectric.buildActivity(optimizeram.class).setup().get();
        shadowOf(getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        // Accepted values are ramusage 40 to 50 and runningapps 8% to 20%.
        assertTrue(text(screen, R.id.ramusage).matches("4[0-9]|50"));
        assertTrue(text(screen, R.id.runningapps).matches("(8|9|1[0-9]|20)%"));
        // Advances the simulated clock 9 seconds so that delayed main-looper work runs. The test
        // checks only that the private interstitialAd field was assigned, reading it by
        // reflection.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(9));
        Field interstitialAd = optimizeram.class.getDeclaredField("interstitialAd");
        interstitialAd.setAccessible(true);
        assertNotNull(interstitialAd.get(activity));
    }

    @Test
    public void wizardPageSetsPositionAndHideClosesIt() {
        WizardActivity activity = Robolectric.buildActivity(WizardActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        // positioncheck is static, so its value lasts across tests in the same JVM.
        assertEquals(3, WizardActivity.positioncheck);
        activity.findViewById(R.id.hide).performClick();
        assertTrue(activity.isFinishing());
    }
}
