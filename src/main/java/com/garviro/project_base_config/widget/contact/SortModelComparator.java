/*
 * Orders SortModel items by their getLetters() string for a letter-grouped list.
 */
package com.garviro.project_base_config.widget.contact;

import com.garviro.project.sa.bean.otherbean.SortModel;

import java.util.Comparator;

public class SortModelComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        // This is a raw Comparator, so any argument that is not a SortModel throws
        // ClassCastException.
        SortModel a = (SortModel) o1;
        SortModel b = (SortModel) o2;
        return compareByLetters(a, b);
    }

    /**
     * “@”排在最前，“#”排在最后，其余按字母排序
     */
    public int compareByLetters(SortModel a, SortModel b) {
        // Equality is checked first, so two @ items or two # items compare as 0 instead of falling
        // into the -1 branch.
        if (a.getLetters().equals(b.getLetters())) {
            return 0;
        } else if (a.getLetters().equals("@")
                || b.getLetters().equals("#")) {
            return -1;
        } else if (a.getLetters().equals("#")
                || b.getLetters().equals("@")) {
            return 1;
        } else {
            return a.getLetters().compareTo(b.getLetters());
        }
    }
}
