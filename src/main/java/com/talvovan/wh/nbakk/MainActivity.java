/*
 * Supplies the tab list for the inherited IndicatorFragmentActivity: three tabs, each pairing an
 * index constant, a string-resource title and a fragment class.
 */
package com.talvovan.wh.nbakk;

import android.os.Bundle;

import com.talvovan.wh.nbakk.fragment.FragmentOne;
import com.talvovan.wh.nbakk.fragment.FragmentThree;
import com.talvovan.wh.nbakk.fragment.FragmentTwo;
import com.talvovan.wh.nbakk.ui.IndicatorFragmentActivity;

import java.util.List;

public class MainActivity extends IndicatorFragmentActivity {
    public static final int FRAGMENT_ONE = 0;
    public static final int FRAGMENT_TWO = 1;
    public static final int FRAGMENT_THREE = 2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int supplyTabs(List<TabInfo> tabs) {
        tabs.add(new TabInfo(FRAGMENT_ONE, getString(R.string.fragment_one), FragmentOne.class));
        tabs.add(new TabInfo(FRAGMENT_TWO, getString(R.string.fragment_two), FragmentTwo.class));
        tabs.add(new TabInfo(FRAGMENT_THREE, getString(R.string.fragment_three), FragmentThree.class));
        // Returns FRAGMENT_TWO (1), which is the index of the second tab added above.
        return FRAGMENT_TWO;
    }
}
