/*
 * Opens ViewPagerActivity for one module and checks its four tabs: information, documents, photos
 * and video. FaultRepository.selectedModule must be set before the activity is built, which open
 * does. Documents come from the assets or from a local DocumentsServer whose URL is written under
 * documentsUrl in the prefs. Images and downloads finish on other threads, so await polls while
 * running what they post to the main looper. Each test that starts a server stops it in finally,
 * so a failed assertion does not leave it running.
 */
package com.meldarex.faultfinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Emerson.FaultFinder.R;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.widget.CheckedTextView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.material.tabs.TabLayout;
import com.meldarex.faultfinder.Home.HomeActivity;
import com.meldarex.faultfinder.ModuleInformation.ImageViewerActivity;
import com.meldarex.faultfinder.ModuleInformation.ViewPagerActivity;
import com.meldarex.faultfinder.repository.FaultRepository;
import com.mikepenz.iconics.IconicsDrawable;

import documents.DocumentsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/**
 * Job 9: a module's information, documents, photos and video tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleInformationTest {

    /**
     * row is an index into the module list, not a module id; setup drives the activity from
     * creation through to resumed and visible.
     */
    private static ActivityController<ViewPagerActivity> open(int row) {
        FaultRepository.selectedModule = FaultRepository.getInstance().getModules().get(row);
        return Robolectric.buildActivity(ViewPagerActivity.class).setup();
    }

    /**
     * The title text changes with the tab shown.
     */
    private static String title(ViewPagerActivity activity) {
        return ((TextView) activity.findViewById(R.id.titleTextView)).getText().toString();
    }

    /** Idles the main looper until the condition holds, while other threads do their work. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 250 rounds 20 ms apart, about 5 seconds. Sleeping gives worker threads time, and
        // idling runs what they posted to the main thread.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Taps the title and gives the document list of the popup it opens. */
    private static ListView openDocumentList(ViewPagerActivity activity) {
        activity.findViewById(R.id.titleTextView).performClick();
        ShadowLooper.idleMainLooper();
        // The latest popup the app showed, which is the one the title tap opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView().findViewById(R.id.selectSectionPopupListView);
    }

    @Test
    public void theInfoTabShowsTheModuleAndItsImageLeadsToThePhotos() throws Exception {
        HomeActivity home = Screens.start(HomeActivity.class);
        ListView modules = home.findViewById(R.id.compressorListView);
        modules.getAdapter().getView(0, null, modules).findViewById(R.id.infoButton).performClick();
        ViewPagerActivity info = (ViewPagerActivity) Screens.follow(home);

        assertEquals(info.getString(R.string.INFO_TITLE), title(info));
        TabLayout tabs = info.findViewById(R.id.tabs);
        assertEquals(4, tabs.getTabCount());
        for (int tab = 0; tab < 4; tab++) {
            assertTrue(tabs.getTabAt(tab).getIcon() instanceof IconicsDrawable);
        }
        assertEquals("Protection module FF-01", ((TextView) info.findViewById(R.id.compressorName)).getText().toString());
        ImageView image = info.findViewById(R.id.compressorImage);
        // The module image loads asynchronously.
        await(() -> image.getDrawable() != null);

        // The image moves the pager to index 2, the photos tab, and the title follows.
        image.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, ((ViewPager) info.findViewById(R.id.ViewPager)).getCurrentItem());
        assertEquals(info.getString(R.string.PHOTOS_TITLE), title(info));
    }

    @Test
    public void documentsShowTheFirstFromAssetsAndAPickedOneIsDownloaded() throws Exception {
        DocumentsServer server = new DocumentsServer(new File("stubs/documents/pdfs"), 0);
        try {
            // Points the app's document downloads at the local server.
            RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0).edit()
                    .putString("documentsUrl", server.getUrl()).commit();
            ViewPagerActivity info = open(0).get();
            ((ViewPager) info.findViewById(R.id.ViewPager)).setCurrentItem(1);
            ShadowLooper.idleMainLooper();
            // The documents title is followed by a line break and more text.
            assertTrue(title(info).startsWith(info.getString(R.string.DOCUMENTS_TITLE) + "\n"));
            PDFView pdf = info.findViewById(R.id.pdfView);
            // The first document is shown as soon as the tab opens, with two pages.
            assertEquals("module_manual.pdf", pdf.getDocumentName());
            assertEquals(2, pdf.getPageCount());

            // Picking row 1 downloads the document; the wait ends when the viewer shows it, and
            // the file is kept in the cache directory under its own name.
            Screens.tapRow(openDocumentList(info), 1);
            await(() -> "ae1201_module_bulletin.pdf".equals(pdf.getDocumentName()));
            assertTrue(new File(info.getCacheDir(), "ae1201_module_bulletin.pdf").exists());

            // The popup lists the module's documents with the last pick checked.
            ListView list = openDocumentList(info);
            CheckedTextView first = (CheckedTextView) list.getAdapter().getView(0, null, list);
            CheckedTextView second = (CheckedTextView) list.getAdapter().getView(1, null, list);
            assertEquals("Module manual", first.getText().toString());
            assertFalse(first.isChecked());
            assertTrue(second.isChecked());

            // A failed download does not show the copy an earlier download left.
            server.stop();
            Screens.tapRow(list, 1);
            // The wait here is for the error dialog, not for a document.
            await(() -> ShadowDialog.getLatestDialog() != null);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertEquals(null, pdf.getDocumentName());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aFailedDownloadSaysSo() throws Exception {
        // This server serves the images folder rather than the documents.
        DocumentsServer server = new DocumentsServer(new File("src/main/assets/images"), 0);
        try {
            RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0).edit()
                    .putString("documentsUrl", server.getUrl()).commit();
            // Module 2's first document is downloaded.
            ViewPagerActivity info = open(1).get();
            await(() -> ShadowDialog.getLatestDialog() != null);
            // This error dialog is an androidx AlertDialog, unlike the framework one that the
            // no-video case shows.
            androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(null, ((PDFView) info.findViewById(R.id.pdfView)).getDocumentName());
        } finally {
            server.stop();
        }
    }

    @Test
    public void photosFillAGridWhoseCellsOpenTheViewerAndTurningReLaysIt() throws Exception {
        // The controller is kept for the configuration change at the end.
        ActivityController<ViewPagerActivity> controller = open(0);
        ViewPagerActivity info = controller.get();
        GridView grid = info.findViewById(R.id.gridView);
        // The grid's adapter is set asynchronously, and in portrait the grid has 2 columns.
        await(() -> grid.getAdapter() != null);
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals(2, grid.getNumColumns());

        // Tapping cell 1 starts the viewer with all three image paths under IMAGE_URL, and the
        // viewer opens at the tapped position.
        grid.getAdapter().getView(1, null, grid).findViewById(R.id.imageView).performClick();
        Intent intent = Screens.started(info);
        ArrayList<String> images = intent.getStringArrayListExtra("IMAGE_URL");
        assertEquals(3, images.size());
        ImageViewerActivity viewer = Screens.start(ImageViewerActivity.class, intent);
        ViewPager pager = viewer.findViewById(R.id.pager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(3, pager.getAdapter().getCount());

        // Landscape qualifiers plus a configuration change, followed by a new layout pass, bring
        // the grid to 4 columns.
        RuntimeEnvironment.setQualifiers("+land");
        Configuration landscape = new Configuration(info.getResources().getConfiguration());
        controller.configurationChange(landscape);
        grid.requestLayout();
        await(() -> grid.getNumColumns() == 4);
    }

    @Test
    public void theVideoTabPlaysOnlyWhileShownAndIsReleasedWithTheScreen() throws Exception {
        ActivityController<ViewPagerActivity> controller = open(0);
        ViewPagerActivity info = controller.get();
        ViewPager pager = info.findViewById(R.id.ViewPager);
        // The player exists and is ready as soon as the screen opens, before its tab is shown.
        SimpleExoPlayer player = ((SimpleExoPlayerView) info.findViewById(R.id.scheduledPostVideoPlayer)).getPlayer();
        assertNotNull(player);
        assertEquals(SimpleExoPlayer.STATE_READY, player.getPlaybackState());

        // Play follows the tab. Showing the video tab starts it, another tab stops it, pausing the
        // screen stops it, and destroying the screen releases it back to idle.
        pager.setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        assertEquals(info.getString(R.string.VIDEO_TITLE), title(info));
        assertTrue(player.getPlayWhenReady());
        pager.setCurrentItem(0);
        ShadowLooper.idleMainLooper();
        assertFalse(player.getPlayWhenReady());
        pager.setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        controller.pause();
        assertFalse(player.getPlayWhenReady());
        controller.stop().destroy();
        assertEquals(SimpleExoPlayer.STATE_IDLE, player.getPlaybackState());
    }

    @Test
    public void aModuleWithoutDocumentsOrVideoOpensAndSaysSoOfTheVideo() {
        // Index 2 is a module with neither documents nor video. The document viewer stays empty,
        // and the video tab shows the NO_VIDEO dialog with no player attached.
        ViewPagerActivity info = open(2).get();
        assertEquals(null, ((PDFView) info.findViewById(R.id.pdfView)).getDocumentName());
        ((ViewPager) info.findViewById(R.id.ViewPager)).setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(info.getString(R.string.NO_VIDEO), shadowOf(dialog).getMessage().toString());
        assertEquals(null, ((SimpleExoPlayerView) info.findViewById(R.id.scheduledPostVideoPlayer)).getPlayer());
    }
}
