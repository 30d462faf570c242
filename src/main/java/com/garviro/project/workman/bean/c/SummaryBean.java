/*
 * Read-only summary model: a title and subtitle plus a detail block split into header, body and
 * footer objects of three different types. Each section keeps its own text fields and a list of
 * child rows. Nothing in these classes assigns fields, so every getter returns null until the
 * object is populated from outside, and callers walking chains such as getSummary().getHeader()
 * must expect gaps.
 */
package com.garviro.project.workman.bean.c;

import java.util.List;

public class SummaryBean {

    private String title;
    private String subtitle;
    private SummaryDetailBean summary;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public SummaryDetailBean getSummary() {
        return summary;
    }

    public static class SummaryDetailBean {

        /**
         * The header is a SummaryEntryBean, the footer a SummaryExtraBean and the body a
         * SummaryItemBean; the types differ per section, so each exposes different getters.
         */
        private SummaryEntryBean header;
        private SummaryExtraBean footer;
        private SummaryItemBean body;

        public SummaryEntryBean getHeader() {
            return header;
        }

        public SummaryExtraBean getFooter() {
            return footer;
        }

        public SummaryItemBean getBody() {
            return body;
        }

        public static class SummaryItemBean {

            private String name;
            private String type;
            private List<SummaryItemRowBean> children;

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            public List<SummaryItemRowBean> getChildren() {
                return children;
            }

            /**
             * Declares no members, so the children list carries only element count and order
             * through this type.
             */
            public static class SummaryItemRowBean {
            }
        }

        public static class SummaryExtraBean {

            private String caption;
            private String note;
            private List<SummaryExtraRowBean> entries;

            public String getCaption() {
                return caption;
            }

            public String getNote() {
                return note;
            }

            public List<SummaryExtraRowBean> getEntries() {
                return entries;
            }

            /**
             * Empty like the body row type; entries expose nothing beyond their number and order.
             */
            public static class SummaryExtraRowBean {
            }
        }

        public static class SummaryEntryBean {

            private String heading;
            private String description;
            private List<SummaryEntryTagBean> details;

            public String getHeading() {
                return heading;
            }

            public String getDescription() {
                return description;
            }

            public List<SummaryEntryTagBean> getDetails() {
                return details;
            }

            public static class SummaryEntryTagBean {

                private String text;

                public String getText() {
                    return text;
                }
            }
        }
    }
}
