/*
 * Describes a change to an order's projects: an is_add flag and ordercode at the top, then a list
 * of subjects. Each subject has an id, hour, fee, an int is_normal and a list of parts. The parts
 * reuse the nested PartsBean type of RecommendProjectBean, so parts taken from that structure can
 * be placed here without conversion. A change to that type therefore alters what each subject
 * holds.
 */
package com.garviro.project.sa.bean.otherbean;

import com.garviro.project.sa.bean.urlbean.RecommendProjectBean;
import java.io.Serializable;
import java.util.List;

/**
 * The change of an order's projects as ORDER_EDIT_MPROJECT takes it (sent as the JSON field modify_upload).
 */
public class ModifyUploadBean implements Serializable {
    /**
     * is_add is text here, while AddProjectEventBean keeps its is_add as an int, so values passed
     * between them need converting.
     */
    private String is_add;
    private String ordercode;
    private List<SubjectsBean> subjects;

    public String getIs_add() {
        return is_add;
    }

    public void setIs_add(String is_add) {
        this.is_add = is_add;
    }

    public String getOrdercode() {
        return ordercode;
    }

    public void setOrdercode(String ordercode) {
        this.ordercode = ordercode;
    }

    public List<SubjectsBean> getSubjects() {
        return subjects;
    }

    public void setSubjects(List<SubjectsBean> subjects) {
        this.subjects = subjects;
    }

    public static class SubjectsBean implements Serializable {
        private String subject_id;
        private String hour;
        private String fee;
        /**
         * is_normal is an int and reads 0 when never set.
         */
        private int is_normal;
        private List<RecommendProjectBean.DataBean.MaintainListBean.SubjectBean.PartsBean> parts;

        public String getSubject_id() {
            return subject_id;
        }

        public void setSubject_id(String subject_id) {
            this.subject_id = subject_id;
        }

        public String getHour() {
            return hour;
        }

        public void setHour(String hour) {
            this.hour = hour;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public int getIs_normal() {
            return is_normal;
        }

        public void setIs_normal(int is_normal) {
            this.is_normal = is_normal;
        }

        public List<RecommendProjectBean.DataBean.MaintainListBean.SubjectBean.PartsBean> getParts() {
            return parts;
        }

        public void setParts(List<RecommendProjectBean.DataBean.MaintainListBean.SubjectBean.PartsBean> parts) {
            this.parts = parts;
        }
    }
}
