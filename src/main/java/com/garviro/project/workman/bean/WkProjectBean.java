/*
 * Nested read-only model of a project: a name and code plus a data block holding customer subjects
 * and project items. Each level is reached through getter chains such as
 * getData().getCustomerSubject().getCusParts().getParts(), and any link may be null because most
 * classes here never assign their own fields. Only the parts classes carry setters and implement
 * Serializable, so they are the one subtree that can be built or changed in code.
 */
package com.garviro.project.workman.bean;

import java.io.Serializable;
import java.util.List;

public class WkProjectBean {

    private String projectName;
    private String projectCode;
    private DataBean data;

    public String getProjectName() {
        return projectName;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private CustomerSubjectBean customerSubject;
        private ProjectItemsBean projectItems;

        public CustomerSubjectBean getCustomerSubject() {
            return customerSubject;
        }

        public ProjectItemsBean getProjectItems() {
            return projectItems;
        }

        public static class ProjectItemsBean {

            private int count;
            private List<ItemBean> items;

            /**
             * Returns the stored count field, which is kept separately from items; nothing ties it
             * to items.size(), so a count of 3 with a two-element list is possible.
             */
            public int getItemCount() {
                return count;
            }

            /**
             * Returns the list field itself, not a copy, so callers that change it change this
             * bean; it may be null.
             */
            public List<ItemBean> getItems() {
                return items;
            }

            public static class ItemBean {

                private String name;
                private int quantity;

                public String getName() {
                    return name;
                }

                public int getQuantity() {
                    return quantity;
                }
            }
        }

        public static class CustomerSubjectBean {

            /**
             * Like the item count, subjectCount is independent of subjectItems.size().
             */
            private int subjectCount;
            private CusPartsBean cusParts;
            private List<CustomerItemBean> subjectItems;

            public int getSubjectCount() {
                return subjectCount;
            }

            public CusPartsBean getCusParts() {
                return cusParts;
            }

            public List<CustomerItemBean> getSubjectItems() {
                return subjectItems;
            }

            public static class CustomerItemBean {

                private String itemName;

                public String getItemName() {
                    return itemName;
                }
            }

            public static class CusPartsBean implements Serializable {

                /**
                 * Set through its own setter, independently of parts; replacing the list with
                 * setParts does not adjust this count.
                 */
                private int cus_parts_count;
                private List<PartsBean> parts;

                public int getCus_parts_count() {
                    return cus_parts_count;
                }

                public void setCus_parts_count(int cus_parts_count) {
                    this.cus_parts_count = cus_parts_count;
                }

                public List<PartsBean> getParts() {
                    return parts;
                }

                public void setParts(List<PartsBean> parts) {
                    this.parts = parts;
                }

                public static class PartsBean implements Serializable {

                    private String cname;
                    /**
                     * The count is stored as text, so a caller needing a number must parse it and
                     * handle non-numeric or null values.
                     */
                    private String count;
                    private String parts_id;

                    public String getCname() {
                        return cname;
                    }

                    public void setCname(String cname) {
                        this.cname = cname;
                    }

                    public String getParts_id() {
                        return parts_id;
                    }

                    public void setParts_id(String parts_id) {
                        this.parts_id = parts_id;
                    }

                    public String getCount() {
                        return count;
                    }

                    public void setCount(String count) {
                        this.count = count;
                    }
                }
            }
        }
    }
}
