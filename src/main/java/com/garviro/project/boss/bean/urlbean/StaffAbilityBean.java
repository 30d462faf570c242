/*
 * Holds one staff ability response as plain mutable fields: a top-level code and msg, and a
 * DataBean that nests a single AbilityBean and a single AchievementBean beside several string
 * fields. The types hold no logic. Every getter returns the stored reference and every setter
 * replaces it without checks, so any value is null until it is set. Every field, including
 * amount-like and count-like ones, is a String, so arithmetic or formatting must parse the text
 * first and handle null or non-numeric input.
 */
package com.garviro.project.boss.bean.urlbean;

public class StaffAbilityBean {

    /**
     * Stored as text, and no status values are defined in this class, so callers compare it as a
     * String rather than as a number.
     */
    private String code;
    private String msg;
    /**
     * Null until setData is called, so callers must check it before reading any nested field.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static so it can be instantiated without an enclosing StaffAbilityBean, which
     * reflective mappers need in order to build it on their own.
     */
    public static class DataBean {

        private String task;
        private String time;
        private AbilityBean ability;
        private String y;
        private String m;
        private AchievementBean achievement;

        /**
         * The DataBean accessors, like all others in this file, neither copy nor validate, so a
         * caller that replaces ability or achievement also replaces what every other holder of
         * this DataBean sees.
         */
        public String getTask() {
            return task;
        }

        public void setTask(String task) {
            this.task = task;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public AbilityBean getAbility() {
            return ability;
        }

        public void setAbility(AbilityBean ability) {
            this.ability = ability;
        }

        public String getY() {
            return y;
        }

        public void setY(String y) {
            this.y = y;
        }

        public String getM() {
            return m;
        }

        public void setM(String m) {
            this.m = m;
        }

        public AchievementBean getAchievement() {
            return achievement;
        }

        public void setAchievement(AchievementBean achievement) {
            this.achievement = achievement;
        }

        /**
         * DataBean keeps exactly one instance of this holder, not a list, so one DataBean carries
         * one set of these five fields.
         */
        public static class AbilityBean {

            private String abilitynum;
            private String abilitydetail;
            /**
             * Fields keep snake_case names with matching accessors such as getReal_name. If a
             * mapper that binds JSON keys to field names, as Gson does by default, fills this
             * object, it depends on these exact spellings, and renaming a field would leave that
             * value null.
             */
            private String real_name;
            private String avatar;
            /**
             * Kept as a String like the other fields, so it is compared as text and never parsed
             * here.
             */
            private String staff_id;

            public String getAbilitynum() {
                return abilitynum;
            }

            public void setAbilitynum(String abilitynum) {
                this.abilitynum = abilitynum;
            }

            public String getAbilitydetail() {
                return abilitydetail;
            }

            public void setAbilitydetail(String abilitydetail) {
                this.abilitydetail = abilitydetail;
            }

            public String getReal_name() {
                return real_name;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getStaff_id() {
                return staff_id;
            }

            public void setStaff_id(String staff_id) {
                this.staff_id = staff_id;
            }
        }

        /**
         * Holds seventeen independent String fields. None is derived from another in this class:
         * total_price, for example, is not computed from the other values, so each must be
         * supplied separately.
         */
        public static class AchievementBean {

            private String total_price;
            private String repair;
            private String insurance;
            private String maintain;
            private String cosmetology;
            private String wash;
            private String retail;
            private String vip;
            private String price;
            private String car_num;
            /**
             * Wash, insurance and retail each have a _total and _count pair beside their plain
             * field, while maintain has maintain_total but no count field.
             */
            private String wash_total;
            private String wash_count;
            private String insurance_total;
            private String insurance_count;
            private String retail_total;
            private String retail_count;
            private String maintain_total;

            /**
             * The accessors are not in the same order as the field declarations. This order has no
             * effect on behavior, so new accessors can go anywhere in the class.
             */
            public String getTotal_price() {
                return total_price;
            }

            public void setTotal_price(String total_price) {
                this.total_price = total_price;
            }

            public String getMaintain_total() {
                return maintain_total;
            }

            public void setMaintain_total(String maintain_total) {
                this.maintain_total = maintain_total;
            }

            public String getCar_num() {
                return car_num;
            }

            public void setCar_num(String car_num) {
                this.car_num = car_num;
            }

            public String getWash_total() {
                return wash_total;
            }

            public void setWash_total(String wash_total) {
                this.wash_total = wash_total;
            }

            public String getWash_count() {
                return wash_count;
            }

            public void setWash_count(String wash_count) {
                this.wash_count = wash_count;
            }

            public String getInsurance_total() {
                return insurance_total;
            }

            public void setInsurance_total(String insurance_total) {
                this.insurance_total = insurance_total;
            }

            public String getInsurance_count() {
                return insurance_count;
            }

            public void setInsurance_count(String insurance_count) {
                this.insurance_count = insurance_count;
            }

            public String getRetail_total() {
                return retail_total;
            }

            public void setRetail_total(String retail_total) {
                this.retail_total = retail_total;
            }

            public String getRetail_count() {
                return retail_count;
            }

            public void setRetail_count(String retail_count) {
                this.retail_count = retail_count;
            }

            public String getRepair() {
                return repair;
            }

            public void setRepair(String repair) {
                this.repair = repair;
            }

            public String getInsurance() {
                return insurance;
            }

            public void setInsurance(String insurance) {
                this.insurance = insurance;
            }

            public String getMaintain() {
                return maintain;
            }

            public void setMaintain(String maintain) {
                this.maintain = maintain;
            }

            public String getCosmetology() {
                return cosmetology;
            }

            public void setCosmetology(String cosmetology) {
                this.cosmetology = cosmetology;
            }

            public String getWash() {
                return wash;
            }

            public void setWash(String wash) {
                this.wash = wash;
            }

            public String getRetail() {
                return retail;
            }

            public void setRetail(String retail) {
                this.retail = retail;
            }

            public String getVip() {
                return vip;
            }

            public void setVip(String vip) {
                this.vip = vip;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
