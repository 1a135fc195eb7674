/*
 * Holds two text views for a row: one for a link's label and one for its URL.
 */
package com.talvovan.wh.nbakk.adpter;

import android.widget.TextView;

class BottomlinkHolder {
    public TextView text;
    public TextView url;
}
