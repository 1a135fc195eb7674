/*
 * Overrides only day(), so it makes the same request as FragmentOne and reads entry 2.
 */
package com.talvovan.wh.nbakk.fragment;

/**
 * Lists day 2 of the NBA schedule, tomorrow.
 */
public class FragmentThree extends FragmentOne {
    @Override
    protected int day() {
        return 2;
    }
}
