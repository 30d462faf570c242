/*
 * Decides whether a string has the form of a vehicle plate. After requiring seven or more
 * characters, it branches on the first one: a digit is rejected, a Latin letter goes to the WJ and
 * two-letter rules, and anything else goes to the eight-character, 使 and province rules. The
 * province list is repeated three times, and all three copies must be kept in step.
 */
package com.garviro.project_base_config.utill;

import android.text.TextUtils;

/**
 * 车牌号校验
 */
public class LicensePlateValidator {

    /**
     * 校验是否是车牌号
     */
    public static boolean isLicensePlate(String plate) {
        boolean isPlate = false;
        if (TextUtils.isEmpty(plate) || plate.length() < 7) {
            return isPlate;
        }
        String firstStr = plate.substring(0, 1);
        if (firstStr.matches("^[0-9]{1}$")) {
            return isPlate;
        }

        if (firstStr.matches("^[a-zA-Z]{1}$")) {
            if (TextUtils.equals(plate.substring(0, 2), "WJ") || TextUtils.equals(plate.substring(0, 2), "wj")) { //处理一些小车是以WJ开头的，既不是军车也不是警车的车牌号
                // Needs eight or more characters, a province character at index 2, digits at
                // indexes 3 to 6 and a last character among X, B, T, S, H, J and D, so "WJ京1234X"
                // passes.
                if (plate.length() >= 8) { //小车中含有WJ的车牌总长度为8
                    if (("京沪浙苏粤鲁晋冀豫川渝辽吉黑皖鄂湘赣闽陕甘宁蒙津贵云桂琼青新藏港澳台").contains(plate.substring(2, 3))) {
                        if (plate.substring(3, 7).matches("^[0-9]{4}$")) {
                            if (String.valueOf(plate.charAt(plate.length() - 1)).matches("^[XBTSHJD]{1}$")) {
                                isPlate = true;
                            }
                        }
                    }
                }
            } else {
                if (plate.substring(0, 2).matches("^[a-zA-Z]{2}$")) {
                    // Together with the earlier length check this means exactly seven characters,
                    // two letters then five digits, as in "AB12345".
                    if (plate.length() <= 7) {
                        if (plate.substring(2).matches("^[0-9]{5}$")) { //军车车牌号
                            isPlate = true;
                        }
                    }
                }
            }

        } else {
            // Every eight-character plate is judged here only: a province, then a letter, then D
            // or F either third or last.
            if (plate.length() == 8) {//新增能源车8位车牌号
                if (("京沪浙苏粤鲁晋冀豫川渝辽吉黑皖鄂湘赣闽陕甘宁蒙津贵云桂琼青新藏港澳台").contains(firstStr)) {
                    if (plate.substring(1, 2).matches("^[a-zA-Z]{1}$")) {//字母
                        if ((plate.substring(2, 3).matches("^[DF]{1}$")) || String.valueOf(plate.charAt(plate.length() - 1)).matches("^[DF]{1}$")) {//D代表纯电动 F代表非纯点动
                            isPlate = true;
                        }
                    }
                }
            } else if (TextUtils.equals(firstStr, "使")) {//例如：使123456 大使馆车辆
                if (plate.substring(1).matches("^[0-9]{6}$")) {
                    isPlate = true;
                }

            } else {
                if (("京沪浙苏粤鲁晋冀豫川渝辽吉黑皖鄂湘赣闽陕甘宁蒙津贵云桂琼青新藏港澳台").contains(firstStr)) {//检测车牌的第一个字是否是为京沪浙苏粤鲁晋冀豫川渝辽吉黑皖鄂湘赣闽陕甘宁蒙津贵云桂琼青新藏港澳台
                    if (plate.substring(1, 2).matches("^[0-9]{1}$")) {//数字
                        if (String.valueOf(plate.charAt(plate.length() - 1)).matches("^[警]{1}$")) { //警车  第一个为省市汉字，第2个为数字，最后一个为警字
                            isPlate = true;
                        }
                    } else if (plate.substring(1, 2).matches("^[a-zA-Z]{1}$")) {

                        // Only seven-character plates pass here: indexes 2 to 5 must be letters or
                        // digits and the last character a letter, digit or one of the listed
                        // characters, so "京A12345" passes.
                        if (plate.length() == 7 && plate.substring(2, 6).matches("^[0-9a-zA-Z]{4}$")) {//大写字母使用[A-Z]，小写字母使用[a-z],数字使用\d或[0-9]
                            if (String.valueOf(plate.charAt(plate.length() - 1)).matches("^[0-9a-zA-Z学警挂领港澳试超]{1}$")) {

                                isPlate = true;
                            }
                        }
                    }

                }
            }
        }
        return isPlate;
    }
}
