/*
 * Nests an inspection reply as DataBean, InfoBean and ListBean. InfoBean holds the text and a
 * ListBean whose adjust and change lists share the ItemBean shape. No level has setters, so only
 * deserialization, reflection or code inside these classes fills the fields, and each stays null
 * until then.
 */
package com.garviro.bean;

import java.util.List;

/**
 * Reply of an order's inspection result (repair_order/overhaul_info): the fault reason (text) and
 * the items to adjust and to replace.
 */
public class OverhaulInfoBean implements java.io.Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements java.io.Serializable {
        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public static class InfoBean implements java.io.Serializable {
            private String text;
            private ListBean list;

            public String getText() {
                return text;
            }

            public ListBean getList() {
                return list;
            }

            public static class ListBean implements java.io.Serializable {
                /**
                 * Both lists use ItemBean, so one row renderer can show either list. Each list
                 * stays null until filled, which is distinct from an empty list, so check before
                 * iterating.
                 */
                private List<ItemBean> adjust;
                private List<ItemBean> change;

                public List<ItemBean> getAdjust() {
                    return adjust;
                }

                public List<ItemBean> getChange() {
                    return change;
                }

                /** An inspected item: its name and what was found. */
                public static class ItemBean implements java.io.Serializable {
                    private String name;
                    private String result;

                    public String getName() {
                        return name;
                    }

                    public String getResult() {
                        return result;
                    }
                }
            }
        }
    }
}
