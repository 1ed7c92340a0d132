/*
 * Robolectric tests for the read-only information screens: RTO symbol categories, the RC and DL
 * topic grids, and the driving-licence page. Screens are reached from main-screen buttons. For the
 * web-based pages, the test takes the last URL the WebView shadow recorded and reads that bundled
 * asset itself, checking the text of the file the screen points at.
 */
package com.calratia.information;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calratia.information.activity.RTOSymbolsDetailsActivity;
import com.calratia.information.activity.SearchMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReadingScreensTest {

    private static Activity fromMain(int button) {
        SearchMainActivity main = (SearchMainActivity) AppStart.launch();
        main.findViewById(button).performClick();
        return AppStart.next(main);
    }

    private static String loadedPage(Activity screen, int webViewId) {
        return shadowOf((WebView) screen.findViewById(webViewId)).getLastLoadedUrl();
    }

    /** The bundled page that a file:///android_asset/ URL names, as text. */
    private static String asset(String url) throws Exception {
        // Strips the asset prefix to leave a path under assets. This assumes the URL starts with
        // that prefix; any other URL yields a wrong path and the open throws.
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets()
                .open(url.substring("file:///android_asset/".length()))) {
            // The \A delimiter makes the scanner's single token the whole stream, so one next call
            // returns the entire page.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    @Test
    public void symbolCategoryListsItsSigns() {
        Activity categories = fromMain(R.id.btnRtoSymbol);
        // Category buttons are children of one container in display order, and child 1 is the
        // Cautionary category.
        Button cautionary = (Button) ((android.view.ViewGroup) categories.findViewById(R.id.symbolCategories)).getChildAt(1);
        cautionary.performClick();
        RTOSymbolsDetailsActivity symbols = AppStart.next(categories);

        assertEquals("Cautionary", symbols.getIntent().getStringExtra("symbols"));
        RecyclerView list = symbols.findViewById(R.id.recyclerViewRTOSymbolInformation);
        // The Cautionary category must list 21 signs, whose names the screen keeps in symbolNames.
        assertEquals(21, list.getAdapter().getItemCount());
        assertTrue(symbols.symbolNames.contains("Roundabout Ahead"));
    }

    @Test
    public void unknownSymbolCategoryShowsNoRows() {
        RTOSymbolsDetailsActivity symbols = AppStart.open(new Intent(RuntimeEnvironment.getApplication(),
                RTOSymbolsDetailsActivity.class).putExtra("symbols", "Unknown"));

        // An unknown category leaves the list with no adapter at all, not with an empty one.
        assertNull(((RecyclerView) symbols.findViewById(R.id.recyclerViewRTOSymbolInformation)).getAdapter());
    }

    @Test
    public void rcTopicOpensThePageOfItsGridPosition() throws Exception {
        Activity grid = fromMain(R.id.btnRcInfo);
        RecyclerView topics = grid.findViewById(R.id.rcinformation);
        assertEquals(14, topics.getAdapter().getItemCount());

        // Grid position 0 must open rc1.html with its title. Position 13, the last of 14, is
        // checked by the page's content only.
        AppStart.clickRow(topics, 0);
        Activity first = AppStart.next(grid);
        assertEquals("file:///android_asset/rc1.html", loadedPage(first, R.id.web_view));
        assertEquals("Temporary Registration", ((TextView) first.findViewById(R.id.texts)).getText().toString());
        assertTrue(asset(loadedPage(first, R.id.web_view)).contains("Temporary Registration"));

        AppStart.clickRow(topics, 13);
        Activity last = AppStart.next(grid);
        assertTrue(asset(loadedPage(last, R.id.web_view)).contains("Registration Display"));
    }

    @Test
    public void dlTopicOpensItsPage() throws Exception {
        Activity grid = fromMain(R.id.btnDlInfo);
        AppStart.clickRow(grid.findViewById(R.id.dlinformation), 2);
        Activity page = AppStart.next(grid);

        assertEquals("Renewal of DL", ((TextView) page.findViewById(R.id.texts)).getText().toString());
        assertTrue(asset(loadedPage(page, R.id.web_view)).contains("Renewal of DL"));
    }

    @Test
    public void drivingLicenceButtonOpensItsInformation() throws Exception {
        Activity screen = fromMain(R.id.btnDrivingLicence);

        assertTrue(asset(loadedPage(screen, R.id.webview)).contains("Driving Licence"));
        assertTrue(asset(loadedPage(screen, R.id.webview1)).contains("Documents to carry"));
    }
}
