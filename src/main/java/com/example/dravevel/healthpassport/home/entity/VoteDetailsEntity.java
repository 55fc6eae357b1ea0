/*
 * Pairs a vote's header data with its list of entries. Everything is read-only except each entry's
 * vote count, which setVotes can change in place while the rest stays as loaded.
 */
package com.example.dravevel.healthpassport.home.entity;

import java.util.List;

/**
 * 投票详情
 */
public class VoteDetailsEntity {
    private VoteBean vote;
    private List<ItemListBean> itemList;

    public VoteBean getVote() {
        return vote;
    }

    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public static class VoteBean {
        private String title;
        private String cover;
        /**
         * showNum is text while status is an int that reads 0 when absent.
         */
        private String showNum;
        private int status;
        private String startDate;
        private String endDate;
        private String rules;

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getShowNum() {
            return showNum;
        }

        public int getStatus() {
            return status;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getRules() {
            return rules;
        }
    }

    public static class ItemListBean {
        private String id;
        private String title;
        private String cover;
        /**
         * rank is text, but votes is an int, so only votes can be counted up directly.
         */
        private String rank;
        private int votes;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getRank() {
            return rank;
        }

        public int getVotes() {
            return votes;
        }

        /**
         * Overwrites the count rather than adding to it, so the caller passes the new total; for
         * example, 41 becomes 42 with setVotes(getVotes() + 1).
         */
        public void setVotes(int votes) {
            this.votes = votes;
        }
    }
}
