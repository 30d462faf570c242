/*
 * Read-only report model with three lists of the same item type, each item carrying a code, title,
 * author and date. Nothing assigns the fields in this class, so every getter returns null until
 * the object is filled from outside.
 */
package com.garviro.project.workman.bean.c;

import java.util.List;

public class PartsReportBean {
    private ReportListsBean lists;

    public ReportListsBean getLists() {
        return lists;
    }

    public static class ReportListsBean {
        private List<ReportItemBean> primary;
        private List<ReportItemBean> secondary;
        private List<ReportItemBean> tertiary;

        public List<ReportItemBean> getPrimary() {
            return primary;
        }

        public List<ReportItemBean> getSecondary() {
            return secondary;
        }

        public List<ReportItemBean> getTertiary() {
            return tertiary;
        }

        public static class ReportItemBean {

            private String code;
            private String title;
            private String author;
            /**
             * The date is kept as a plain string; no parsing or format check happens here.
             */
            private String date;

            public String getCode() {
                return code;
            }

            public String getTitle() {
                return title;
            }

            public String getAuthor() {
                return author;
            }

            public String getDate() {
                return date;
            }
        }
    }
}
