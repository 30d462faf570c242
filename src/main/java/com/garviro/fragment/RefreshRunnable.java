/*
 * Counts, across all stored body-info records, how many mark each of six kinds with "1". The six
 * counts go as strings into a fresh bean, which is passed to the fragment to display.
 */
package com.garviro.fragment;

import com.garviro.bean.CarBodyInfoClassificationBean;

import java.util.List;

/**
 * Counts the body problems recorded for this car's photos (each record marks a kind with "1") and
 * shows the count per kind.
 */
class RefreshRunnable implements Runnable {
    private final GetBodyInfoFragment fragment;

    RefreshRunnable(GetBodyInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.getActivity() == null || fragment.infoCache == null) return;
        // There is one counter per kind, and one record can raise several of them. Any value other
        // than "1", null included, counts as not marked.
        int ax = 0, dq = 0, gh = 0, lw = 0, ps = 0, xs = 0;
        List<CarBodyInfoClassificationBean> records = fragment.infoCache.findAll(CarBodyInfoClassificationBean.class);
        for (CarBodyInfoClassificationBean r : records) {
            if ("1".equals(r.getAX())) ax++;
            if ("1".equals(r.getDQ())) dq++;
            if ("1".equals(r.getGH())) gh++;
            if ("1".equals(r.getLW())) lw++;
            if ("1".equals(r.getPS())) ps++;
            if ("1".equals(r.getXS())) xs++;
        }
        // Example: three records whose AX is 1, 1 and 0 give a sum AX of "2".
        CarBodyInfoClassificationBean sum = new CarBodyInfoClassificationBean();
        sum.setAX("" + ax);
        sum.setDQ("" + dq);
        sum.setGH("" + gh);
        sum.setLW("" + lw);
        sum.setPS("" + ps);
        sum.setXS("" + xs);
        fragment.showProblemCounts(sum);
    }
}
