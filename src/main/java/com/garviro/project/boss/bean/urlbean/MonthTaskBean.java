/*
 * Pairs a month string with an int task value. There is no constructor, so monthTask reads 0 and
 * month reads null until they are set.
 */
package com.garviro.project.boss.bean.urlbean;

/*
*@描述          某月份任务
*/

public class MonthTaskBean {

    private String month;
    private int monthTask;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public int getMonthTask() {
        return monthTask;
    }

    public void setMonthTask(int monthTask) {
        this.monthTask = monthTask;
    }
}
