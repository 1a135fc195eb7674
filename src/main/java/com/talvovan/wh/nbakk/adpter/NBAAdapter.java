/*
 * Binds a list of match entries (TrBean) to list_item_fragment rows. getView reuses a recycled
 * row's NBAholder through the view tag and fills its text fields. It loads logos through the
 * shared BitmapUtils, colours the higher half of the score red, and hides the URL and status
 * views. Clicks on the link texts and the large logos read the row's URL from the current list at
 * click time and pass it to getUrl. getUrl opens the URL with a view intent, or shows a toast when
 * the URL is empty.
 */
package com.talvovan.wh.nbakk.adpter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.lidroid.xutils.BitmapUtils;
import com.talvovan.wh.nbakk.R;
import com.talvovan.wh.nbakk.entity.JsonBean.ResultBean.ListBean.TrBean;

import java.util.ArrayList;
import java.util.List;

public class NBAAdapter extends BaseAdapter {
    LayoutInflater layoutInflater;
    /**
     * Holder of the row being bound; it is reassigned on every getView call, so it is only
     * meaningful within that call.
     */
    NBAholder nbAholder = null;
    List<TrBean> tr;
    BitmapUtils bitmapUtils;
    Context mContext;

    /**
     * Starts with an empty list so getCount returns 0 until setTr supplies data.
     */
    public NBAAdapter(Context mContext, BitmapUtils mBitmapUtils) {
        this.layoutInflater = LayoutInflater.from(mContext);
        tr = new ArrayList<TrBean>();
        this.bitmapUtils = mBitmapUtils;
        this.mContext = mContext;

    }

    /**
     * Only swaps the list reference and does not notify observers, so the caller must call
     * notifyDataSetChanged for visible rows to redraw.
     */
    public void setTr(List<TrBean> tr) {
        this.tr = tr;
    }

    @Override
    public int getCount() {
        return tr.size();
    }

    @Override
    public Object getItem(int position) {
        return tr.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id refers to whatever entry sits at that index
        // after a setTr.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A null convertView means there is no recycled row: inflate one, look each view up once
        // and store the holder as its tag. Recycled rows get the holder back from the tag and skip
        // the lookups.
        if (convertView == null){
            convertView = layoutInflater.inflate(R.layout.list_item_fragment, null);
            nbAholder = new NBAholder();
            nbAholder.link1text = convertView.findViewById(R.id.link1text);
            nbAholder.link1url = convertView.findViewById(R.id.link1url);

            nbAholder.link2text = convertView.findViewById(R.id.link2text);
            nbAholder.link2url = convertView.findViewById(R.id.link2url);

            nbAholder.m_link1url = convertView.findViewById(R.id.m_link1url);
            nbAholder.m_link2url = convertView.findViewById(R.id.m_link2url);

            nbAholder.player1 = convertView.findViewById(R.id.player1);
            nbAholder.player1logo = convertView.findViewById(R.id.player1logo);
            nbAholder.player1logobig = convertView.findViewById(R.id.player1logobig);
            nbAholder.player1url = convertView.findViewById(R.id.player1url);

            nbAholder.player2 = convertView.findViewById(R.id.player2);
            nbAholder.player2logo = convertView.findViewById(R.id.player2logo);
            nbAholder.player2logobig = convertView.findViewById(R.id.player2logobig);
            nbAholder.player2url = convertView.findViewById(R.id.player2url);

            nbAholder.score = convertView.findViewById(R.id.score);
            nbAholder.status = convertView.findViewById(R.id.status);

            nbAholder.time = convertView.findViewById(R.id.time);
            convertView.setTag(nbAholder);
        } else {
            nbAholder = (NBAholder) convertView.getTag();
        }

        nbAholder.link1text.setText(tr.get(position).getLink1text());
        nbAholder.link1url.setText(tr.get(position).getLink1url());

        nbAholder.link2text.setText(tr.get(position).getLink2text());
        nbAholder.link2url.setText(tr.get(position).getLink2url());

        nbAholder.m_link1url.setText(tr.get(position).getM_link1url());
        nbAholder.m_link2url.setText(tr.get(position).getM_link2url());

        nbAholder.player1.setText(tr.get(position).getPlayer1());

        // Logos are fetched and shown by URL through the BitmapUtils handed to the constructor.
        bitmapUtils.display(nbAholder.player1logo, tr.get(position).getPlayer1logo());

        bitmapUtils.display(nbAholder.player1logobig, tr.get(position).getPlayer1logobig());
        nbAholder.player1url.setText(tr.get(position).getPlayer1url());

        nbAholder.player2.setText(tr.get(position).getPlayer2());

        bitmapUtils.display(nbAholder.player2logo, tr.get(position).getPlayer2logo());

        bitmapUtils.display(nbAholder.player2logobig, tr.get(position).getPlayer2logobig());
        nbAholder.player2url.setText(tr.get(position).getPlayer2url());

        nbAholder.score.setText(tr.get(position).getScore());

        nbAholder.status.setText(String.valueOf(tr.get(position).getStatus()));

        nbAholder.time.setText(tr.get(position).getTime());

        // 比分中领先一方的分数标红
        String score = tr.get(position).getScore();
        // Scores other than the literal "VS" are read as two integers around a dash. For example,
        // "102-98" gives index 3; 102 > 98, so characters 0 to 3 ("102") turn red. For "98-102"
        // the else branch colours from index+1 to the end. Equal scores also take the else branch
        // and colour the second number.
        if (!score.equals("VS")) {
            SpannableStringBuilder builder = new SpannableStringBuilder(score);
            String[] split = score.split("-");
            int index = score.indexOf("-");
            for (int i = 0; i < split.length; i++) {
                int player1 = Integer.parseInt(split[0]);
                int player2 = Integer.parseInt(split[1]);
                if (player1 > player2) {
                    builder.setSpan(new ForegroundColorSpan(Color.RED), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                else{
                    builder.setSpan(new ForegroundColorSpan(Color.RED), index + 1, score.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            nbAholder.score.setText(builder);
        }
                // The URL and status views are filled above but always hidden here. Only link
                // texts, names, logos, score and time stay visible.
                nbAholder.link1url.setVisibility(View.GONE);
                nbAholder.link2url.setVisibility(View.GONE);
                nbAholder.player1url.setVisibility(View.GONE);
                nbAholder.player2url.setVisibility(View.GONE);
                nbAholder.m_link1url.setVisibility(View.GONE);
                nbAholder.m_link2url.setVisibility(View.GONE);
                nbAholder.status.setVisibility(View.GONE);

        // Each listener captures the final position and looks up tr when clicked, not when bound.
        nbAholder.link1text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = tr.get(position).getLink1url();
                getUrl(url);
            }
        });

        nbAholder.link2text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = tr.get(position).getLink2url();
                getUrl(url);
            }
        });

        nbAholder.player1logobig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fixed cid query parameter is appended to the player URL before it is opened.
                String url = tr.get(position).getPlayer1url() + "&cid=100000";
                getUrl(url);
            }
        });

        nbAholder.player2logobig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = tr.get(position).getPlayer2url() + "&cid=100000";
                getUrl(url);
            }
        });
        return convertView;
    }


    /**
     * An empty URL shows a short toast saying no match link is available yet. Any other string is
     * parsed into a Uri and opened with ACTION_VIEW from the adapter's context.
     */
    public void getUrl(String url) {
        if (!url.equals("")) {
            Uri uri = Uri.parse(url);
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            mContext.startActivity(it);
        } else {
            Toast.makeText(mContext, "还没有相关赛事链接", Toast.LENGTH_SHORT).show();
        }
    }
}
