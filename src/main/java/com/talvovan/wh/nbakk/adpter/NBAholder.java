/*
 * Caches the seventeen views of one list row. NBAAdapter looks them up once when it inflates a row
 * and stores the holder as the row's tag, so recycled rows skip findViewById.
 */
package com.talvovan.wh.nbakk.adpter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 列表项的ViewHolder
 */
class NBAholder {
    public TextView link1text;
    public TextView link1url;
    public TextView link2text;
    public TextView link2url;
    public TextView m_link1url;
    public TextView m_link2url;
    public TextView player1;
    public ImageView player1logo;
    public ImageView player1logobig;
    public TextView player1url;
    public TextView player2;
    public ImageView player2logo;
    public ImageView player2logobig;
    public TextView player2url;
    public TextView score;
    public TextView status;
    public TextView time;
}
