package com.dalberex.ferrtime;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.view.ViewGroup;
import android.view.Window;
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
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();
    private final WebView webView = activity.findViewById(100);

    @After
    public void destroy() {
        // Cordova shows its splash again only once the activity is destroyed.
        controller.destroy();
    }

    @Test
    public void startLoadsIndexBehindSplash() {
        assertEquals("file:///android_asset/www/index.html", shadowOf(webView).getLastLoadedUrl());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void adBannerSitsBelowWebView() {
        ViewGroup root = (ViewGroup) webView.getParent();
        assertEquals(2, root.getChildCount());
        assertSame(webView, root.getChildAt(0));
        assertTrue(root.getChildAt(1) instanceof AdView);
        assertNotNull("ad was loaded", root.getChildAt(1).getBackground());
    }

    @Test
    public void optionsMenuHoldsFourItems() {
        assertNotNull("a phone with no menu key opens it from the action bar", activity.getActionBar());
        Menu menu = new RoboMenu(activity);
        assertTrue(activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu));
        assertEquals(4, menu.size());
    }
}
