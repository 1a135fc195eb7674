/*
 * Overrides only day(), so it makes the same request as FragmentOne and reads entry 1.
 */
package com.talvovan.wh.nbakk.fragment;

/**
 * Lists day 1 of the NBA schedule, today.
 */
public class FragmentTwo extends FragmentOne {
    @Override
    protected int day() {
        return 1;
    }
}
