/*
 * Checks how the home screen fills its two carousels from the loopback back end. The cases are:
 * both lists filled from data, a failure answer for one action, an unreachable server and no
 * stored user. The tests read MainActivity's bannerModelList, resultBannerModelList and
 * recyclerView fields directly and poll them with waitUntil until the expected sizes appear.
 */
package com.belvito.iplmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Log;

import com.belvito.iplmaster.models.BannerModel;
import com.belvito.iplmaster.models.EachMatch;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.stream.Collectors;

public class MainActivityTest extends AppTestBase {

    static final String MATCH = "{\"id\":\"7\",\"tournament_name\":\"Cup\",\"team_1_name\":\"Hawks\",\"team_2_name\":\"Lions\","
            + "\"match_date\":\"2027-04-02\",\"match_time\":\"19:30\"}";
    static final String RESULT = "{\"id\":\"3\",\"result_url\":\"http://127.0.0.1/r/\",\"image_name\":\"final.png\"}";

    MainActivity startHome() {
        storeUser("911234567890", "9876500000", "Asha");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void storedUserSeesMatchesAndResultsAndIsReported() throws Exception {
        // Two identical matches are expected to give two pages, so duplicates are kept.
        startBackend("{\"all_matches\":[" + MATCH + "," + MATCH + "],\"all_results\":[" + RESULT + "]}");
        MainActivity activity = startHome();
        waitUntil(() -> activity.bannerModelList.size() == 2 && activity.resultBannerModelList.size() == 1);

        BannerModel match = activity.bannerModelList.get(0);
        assertEquals(BannerModel.TYPE_MATCH, match.getBANNER_TYPE());
        assertEquals("Hawks", ((EachMatch) match.getModel_object()).getTeam_1_name());
        assertEquals(2, activity.recyclerView.getAdapter().getItemCount());
        assertNotNull(viewWithText(activity.recyclerView, "Lions"));
        // The expected URL is result_url followed directly by image_name, with no separator added
        // between them.
        assertEquals("http://127.0.0.1/r/final.png", activity.resultBannerModelList.get(0).getImage_url());

        // Reporting is checked through the log lines written under the FirebaseCrashlytics tag;
        // they are joined so that a failing assertion shows all of them.
        String reported = ShadowLog.getLogsForTag("FirebaseCrashlytics").stream()
                .map(log -> log.msg).collect(Collectors.joining("\n"));
        assertTrue(reported, reported.contains("user id: 9876500000"));
        assertTrue(reported, reported.contains("user_name: Asha"));
    }

    @Test
    public void nonSuccessAnswerFillsOnlyThatCarouselWithDefaults() throws Exception {
        // Without all_results, the back end answers failure for that action only. The results
        // carousel is expected to fall back to four default banners while the matches carousel
        // still shows one page.
        startBackend("{\"all_matches\":[" + MATCH + "]}");
        MainActivity activity = startHome();
        waitUntil(() -> activity.bannerModelList.size() == 1 && activity.resultBannerModelList.size() == 4);
        assertEquals(BannerModel.TYPE_BANNER, activity.resultBannerModelList.get(0).getBANNER_TYPE());
    }

    @Test
    public void failedRequestsFillEachCarouselWithDefaults() throws Exception {
        // Stopping the server at once leaves backend.url pointing at a closed port, so both
        // requests fail.
        startBackend("{}").stop(0);
        MainActivity activity = startHome();
        waitUntil(() -> activity.bannerModelList.size() == 4 && activity.resultBannerModelList.size() == 4);
    }

    @Test
    public void newUserIsSentToRegistration() {
        // No user is stored here, so the screen is expected to start registration and finish at
        // once.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
