package com.garviro.bean;

public class QualityControlInfoBean {

    public static class DataBean {

        public static class PartsBean {
        }

        public static class InfoBean {

            public static class ListBean {

                public static class UnqualifiedBean {
                }

                public static class QualifiedBean {
                }
            }
        }
    }
}
