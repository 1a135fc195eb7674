/*
 * Drives MainActivity under Robolectric, with the schedule read from test JSON files through the
 * juhe.url property that the JuheData stub honours. launch sets the property and starts the
 * activity, and list waits for the shown fragment's answer. text and view render adapter rows to
 * check them. The tests cover the first tab and switching tabs, the red leading score, link
 * clicks, and a load that fails.
 */
package com.talvovan.wh.nbakk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    private ListView launch(String file) throws InterruptedException {
        // Must be set before the activity is built, because the fragment's request reads it. The
        // file: URL resolves against the working directory, so the tests must run from the module
        // root.
        System.setProperty("juhe.url", "file:src/test/resources/" + file);
        // setup runs create through resume, so the first fragment's request is already under way
        // when list starts polling.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return list();
    }

    /** The shown day's list, once its answer or a toast has come. */
    private ListView list() throws InterruptedException {
        // Polls up to 101 times with 20 ms pauses, about 2 s in all. The answer arrives on a
        // worker thread and only reaches the list after the main looper runs the posted callback:
        // idle runs those posts, and the sleep gives the worker time to finish.
        for (int i = 0; ; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The container's first child is the ListView of whichever fragment is current; after
            // a tab click, the new fragment's list replaces it.
            ListView list = (ListView) ((ViewGroup) activity.findViewById(R.id.container)).getChildAt(0);
            // At i == 100 the list is returned even if still empty, so the caller's assertions
            // fail instead of the loop hanging.
            if (i == 100 || list.getCount() > 0 || ShadowToast.getTextOfLatestToast() != null) return list;
            Thread.sleep(20);
        }
    }

    private static View view(ListView list, int position, int id) {
        // Builds a fresh row view with no convertView, so clicks act on this detached copy rather
        // than on the row on screen.
        return list.getAdapter().getView(position, null, list).findViewById(id);
    }

    /** A row's text, with its red part in brackets. */
    private static String text(ListView list, int position, int id) {
        CharSequence text = ((TextView) view(list, position, id)).getText();
        if (!(text instanceof Spanned)) return text.toString();
        Spanned spanned = (Spanned) text;
        // Takes the first ForegroundColorSpan and requires it to be red.
        ForegroundColorSpan span = spanned.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
        assertEquals(Color.RED, span.getForegroundColor());
        // The closing bracket goes in first so the start offset stays valid. For example,
        // "101-107" with the span over 4..7 becomes "101-107]" and then "101-[107]".
        return new StringBuilder(text).insert(spanned.getSpanEnd(span), "]").insert(spanned.getSpanStart(span), "[").toString();
    }

    private TextView tab(int index) {
        return (TextView) ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(index);
    }

    @Test
    public void tabsShowTodayFirstAndYesterdayOnClick() throws InterruptedException {
        // The launched list already matches today's first game, which shows the middle tab is the
        // one shown first.
        assertEquals("火箭", text(launch("nba.json"), 0, R.id.player1));
        assertEquals("昨天今天明天", "" + tab(0).getText() + tab(1).getText() + tab(2).getText());
        // The click replaces the fragment, so list() must poll again for the new fragment's own
        // answer.
        tab(0).performClick();
        ListView yesterday = list();
        assertEquals(Color.BLUE, tab(0).getCurrentTextColor());
        // In this game player1 leads, so the bracket, and the red span, falls on the first score.
        assertEquals("湖人[98]-95", text(yesterday, 0, R.id.player1) + text(yesterday, 0, R.id.score));
    }

    @Test
    public void rowsShowScoresWithLeaderInRedAndOpenLinks() throws InterruptedException {
        ListView today = launch("nba.json");
        // In this game player2 leads, so the second score is the red one.
        assertEquals("火箭101-[107]马刺", text(today, 0, R.id.player1) + text(today, 0, R.id.score) + text(today, 0, R.id.player2));
        // A game without a score shows VS with no red span, and the status appears as its number.
        assertEquals("VS1", text(today, 1, R.id.score) + text(today, 1, R.id.status));
        view(today, 0, R.id.link1text).performClick();
        // getNextStartedActivity removes the intent it returns, so each later check sees only the
        // next click's intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://nba.test/v?id=1", intent.getDataString());
        view(today, 0, R.id.player1logobig).performClick();
        assertEquals("http://nba.test/t?id=10&cid=100000", shadowOf(activity).getNextStartedActivity().getDataString());
        view(today, 1, R.id.link1text).performClick();
        // A row without a link starts nothing and shows a toast instead. The null also confirms
        // that the earlier intents were consumed.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("还没有相关赛事链接", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unreadableAnswerShowsToastAndListsNothing() throws InterruptedException {
        // missing.json does not exist, so the stub's read fails. onFailure's toast then carries
        // the exception text, which names the file.
        assertEquals(0, launch("missing.json").getCount());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("missing.json"));
    }
}
