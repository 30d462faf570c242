/*
 * Maps the maintenance-detail reply into three nested groups (order header, maintenance state and
 * parts), reached through getData() and the three getters of OrderDetailData. Nothing here parses
 * or converts. checkProgress, fixedFaultCount and allFaultCount arrive as text and repairDescribe
 * as embedded JSON, so the reader must parse them and handle empty or malformed values. The
 * classes have only getters, so the tree is read-only once filled. Getter names are camel case
 * while some fields keep the reply's snake_case keys, so only the field spellings tie the bean to
 * the JSON.
 */
package com.garviro.project.workman.bean.c;

import java.util.List;

/**
 * Reply of QUERY_MAINTAIN_DETAIL (mechanic/maintain/query_maintain_detail), read by
 * WKOrderDetailFragment: data.{order_info, maintain_info, parts_info}. The code and msg of the
 * reply are read from the JSON text by the caller, not from this bean.
 */
public class OrderDetailResponse {

    /**
     * Null when the reply has no data node, and each getter below may also return null, so callers
     * must check every level before reading further.
     */
    private OrderDetailData data;

    public OrderDetailData getData() {
        return data;
    }

    public static class OrderDetailData {

        /**
         * These fields keep the reply's snake_case keys while their getters are camel case;
         * renaming a field breaks the link to the JSON key but renaming a getter does not.
         */
        private OrderInfo order_info;
        private MaintainInfo maintain_info;
        private PartsInfo parts_info;

        public OrderInfo getOrderInfo() {
            return order_info;
        }

        public MaintainInfo getMaintainInfo() {
            return maintain_info;
        }

        public PartsInfo getPartsInfo() {
            return parts_info;
        }

        public static class OrderInfo {

            private String orderCode;
            private String date;
            private String brand;
            private String brandImage;

            public String getOrderCode() {
                return orderCode;
            }

            public String getDate() {
                return date;
            }

            public String getBrand() {
                return brand;
            }

            public String getBrandImage() {
                return brandImage;
            }
        }

        public static class MaintainInfo {

            /** JSON text of a list of DescribeBean (fault descriptions). */
            private String repairDescribe;
            /** 0: not diagnosed yet. */
            private int diagnoseStatus;
            /** Check progress in percent, as a number in text, e.g. "0" or "42.5". */
            private String checkProgress;
            /**
             * Both counts are text, so a caller that compares them, e.g. "3" fixed of "5", must
             * parse each first and cope with empty or non-numeric text.
             */
            private String fixedFaultCount;
            private String allFaultCount;
            private String project;

            public String getRepairDescribe() {
                return repairDescribe;
            }

            public int getDiagnoseStatus() {
                return diagnoseStatus;
            }

            public String getCheckProgress() {
                return checkProgress;
            }

            public String getFixedFaultCount() {
                return fixedFaultCount;
            }

            public String getAllFaultCount() {
                return allFaultCount;
            }

            public String getProject() {
                return project;
            }
        }

        public static class PartsInfo {

            private String produceNum;
            /**
             * Parts come in two lists of the same shape, confirmed and not yet confirmed; either
             * wrapper, or its inner list, may be null when the reply leaves it out.
             */
            private ProjectListBean determinedProjects;
            private ProjectListBean undeterminedProjects;

            public String getProduceNum() {
                return produceNum;
            }

            public ProjectListBean getDeterminedProjects() {
                return determinedProjects;
            }

            public ProjectListBean getUndeterminedProjects() {
                return undeterminedProjects;
            }

            public static class ProjectListBean {

                private List<PartItem> list;

                public List<PartItem> getList() {
                    return list;
                }
            }

            public static class PartItem {

                private String name;
                /** "0" not yet confirmed by the customer, "1" confirmed, "2" done. */
                private String status;
                /** "0": no repair data to show. */
                private String repairFlag;

                public String getName() {
                    return name;
                }

                public String getStatus() {
                    return status;
                }

                public String getRepairFlag() {
                    return repairFlag;
                }
            }
        }
    }
}
