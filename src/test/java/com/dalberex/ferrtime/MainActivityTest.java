/*
 * Drives MainActivity under Robolectric and checks four behaviours: the start page loads behind a
 * showing dialog, an ad banner follows the WebView and is cleared on destroy, the options menu
 * holds four items, and each item sends its WebView to a page. JUnit builds a fresh instance per
 * test, so each test gets its own set-up activity, and destroy tears it down afterwards.
 */
package com.dalberex.ferrtime;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import com.google.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String INDEX = "file:///android_asset/www/index.html";
    /**
     * setup() takes the activity through create, start and resume, so the WebView and dialog
     * already exist when the fields below are read.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();
    private final WebView webView = activity.findViewById(100);

    @After
    public void destroy() {
        controller.destroy();
    }

    @Test
    public void startLoadsIndexBehindSplash() {
        assertEquals(INDEX, shadowOf(webView).getLastLoadedUrl());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void adBannerSitsBelowWebView() {
        ViewGroup root = (ViewGroup) webView.getParent();
        assertTrue(root.getChildAt(1) instanceof AdView);
        // The background is non-null only because AdView.loadAd paints it grey, and AdView.destroy
        // nulls it, so this pair shows onDestroy reaches the ad.
        assertNotNull(root.getChildAt(1).getBackground());
        activity.onDestroy();
        assertNull(root.getChildAt(1).getBackground());
    }

    @Test
    public void optionsMenuHoldsFourItems() {
        assertNotNull(activity.getActionBar());
        RoboMenu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals(4, menu.size());
    }

    @Test
    public void menuItemsSwitchPagesAndOthersGetDefaultHandling() throws Exception {
        // As cordova.js does once loaded: open the bridge in load-URL mode.
        shadowOf(webView).getWebChromeClient().onJsPrompt(webView, INDEX, "", "gap_init:1", new JsPromptResult(r -> {}));
        String html = new String(activity.getAssets().open("www/index.html").readAllBytes());
        String[] pages = {"main", "time", "tinfo", "about"};
        int[] items = {R.id.menuinfo, R.id.menusch, R.id.menuTinfo, R.id.menuabout};
        for (int i = 0; i < 4; i++) {
            assertTrue(shadowOf(activity).clickMenuItem(items[i]));
            // Each item must produce both calls in a single loaded URL; for "time", the URL holds
            // changePage('#time') and changePage('#etime').
            for (String id : new String[] {pages[i], "e" + pages[i]}) {
                assertTrue(shadowOf(webView).getLastLoadedUrl().contains("changePage('#" + id + "')"));
                assertTrue(html.contains("id=\"" + id + "\""));
            }
        }
        String last = shadowOf(webView).getLastLoadedUrl();
        // Home is not one of the four items; clicking it still reports handled, yet loads no new
        // URL.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertEquals(last, shadowOf(webView).getLastLoadedUrl());
    }
}
