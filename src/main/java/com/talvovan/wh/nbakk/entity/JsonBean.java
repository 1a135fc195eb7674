/*
 * Gson fills these nested beans by matching field names to JSON keys, with no setters needed.
 * FragmentOne walks them as result, then list.get(day()), then tr, and hands that day's games to
 * NBAAdapter.
 */
package com.talvovan.wh.nbakk.entity;

import java.util.List;

/**
 * Gson's model of the Juhe NBA schedule answer: result.list holds the days, each day's tr its games.
 */
public class JsonBean {
    /**
     * Stays null when the answer has no result key, because Gson only sets fields whose keys
     * appear.
     */
    private ResultBean result;

    public ResultBean getResult() { return result; }

    public static class ResultBean {
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {
            private List<TrBean> tr;

            public List<TrBean> getTr() { return tr; }

            public static class TrBean {
                /**
                 * Each field name must match its JSON key exactly, m_link1url included, since
                 * nothing here maps names; a renamed field is silently left null.
                 */
                private String link1text, link1url, link2text, link2url, m_link1url, m_link2url, time, score, player1;
                private String player1logo, player1logobig, player1url, player2, player2logo, player2logobig, player2url;
                /**
                 * A missing status key leaves 0, the int default, not null.
                 */
                private int status;

                public String getLink1text() { return link1text; }
                public String getLink1url() { return link1url; }
                public String getLink2text() { return link2text; }
                public String getLink2url() { return link2url; }
                public String getM_link1url() { return m_link1url; }
                public String getM_link2url() { return m_link2url; }
                public String getTime() { return time; }
                public String getScore() { return score; }
                public String getPlayer1() { return player1; }
                public String getPlayer1logo() { return player1logo; }
                public String getPlayer1logobig() { return player1logobig; }
                public String getPlayer1url() { return player1url; }
                public String getPlayer2() { return player2; }
                public String getPlayer2logo() { return player2logo; }
                public String getPlayer2logobig() { return player2logobig; }
                public String getPlayer2url() { return player2url; }
                public int getStatus() { return status; }
            }
        }
    }
}
