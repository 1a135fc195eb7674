/*
 * During onCreate, subclasses fill the tab list once through supplyTabs. Each tab then gets an
 * equal-width title in the tabs row. showTab colours the chosen title blue and the rest gray, then
 * replaces the container's fragment with a new instance of the tab's class. Titles and mTabs are
 * filled in the same order, so a title's child index finds its TabInfo.
 */
package com.talvovan.wh.nbakk.ui;

import android.app.Activity;
import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvovan.wh.nbakk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tab titles over a fragment container; a click on a title shows that tab's fragment.
 */
public abstract class IndicatorFragmentActivity extends Activity {
    /**
     * Kept parallel to mTitles' children; showTab compares mTabs.get(i) with the tab to colour
     * child i.
     */
    private final List<TabInfo> mTabs = new ArrayList<TabInfo>();
    private LinearLayout mTitles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indicator);
        mTitles = findViewById(R.id.tabs);
        // supplyTabs runs before any title exists. The id it returns picks the tab shown first.
        int current = supplyTabs(mTabs);
        for (final TabInfo tab : mTabs) {
            TextView title = new TextView(this);
            title.setText(tab.name);
            title.setTextColor(Color.GRAY);
            title.setGravity(Gravity.CENTER);
            title.setPadding(0, 24, 0, 24);
            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(tab);
                }
            });
            // Width 0 with weight 1 splits the row equally among all titles.
            mTitles.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            // showTab runs while titles are still being added, so it colours only the titles added
            // so far. Later titles are added gray, which leaves the current one the only blue
            // title. If no id matches, nothing is shown until a click; if several match, the last
            // one wins.
            if (tab.id == current) {
                showTab(tab);
            }
        }
    }

    private void showTab(TabInfo tab) {
        for (int i = 0; i < mTitles.getChildCount(); i++) {
            ((TextView) mTitles.getChildAt(i)).setTextColor(mTabs.get(i) == tab ? Color.BLUE : Color.GRAY);
        }
        // Fragment.instantiate needs a public no-argument constructor on clss. Every call builds a
        // fresh fragment, even for the tab already shown, so the request runs again. The
        // transaction is not added to the back stack, so Back does not return to the previous tab.
        getFragmentManager().beginTransaction().replace(R.id.container, Fragment.instantiate(this, tab.clss.getName())).commit();
    }

    /** Adds the tabs in the order shown; returns the id of the tab to show first. */
    protected abstract int supplyTabs(List<TabInfo> tabs);

    public static class TabInfo {
        /**
         * Only compared with supplyTabs' return value, so ids need only be unique among the tabs.
         */
        int id;
        String name;
        Class<?> clss;

        public TabInfo(int id, String name, Class<?> clss) {
            this.id = id;
            this.name = name;
            this.clss = clss;
        }
    }
}
