/*
 * Wraps two on/off settings under data, then settings; both read false until set, since they are
 * primitives that nothing initialises.
 */
package com.garviro.bean;

public class StoreStaffSettingsBean implements java.io.Serializable {
    private StoreStaffSettingsBean.DataBean data;

    public StoreStaffSettingsBean.DataBean getData() {
        return data;
    }

    public void setData(StoreStaffSettingsBean.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements java.io.Serializable {
        private StoreStaffSettingsBean.DataBean.SettingsBean settings;

        public StoreStaffSettingsBean.DataBean.SettingsBean getSettings() {
            return settings;
        }

        public void setSettings(StoreStaffSettingsBean.DataBean.SettingsBean settings) {
            this.settings = settings;
        }

        public static class SettingsBean implements java.io.Serializable {
            private boolean is_explod;
            /**
             * Its accessors are is_hide_button() and set_hide_button(), keeping the leading
             * underscore, while is_explod uses isIs_explod() and setIs_explod(); callers must use
             * these exact names.
             */
            private boolean _hide_button;

            public boolean isIs_explod() {
                return is_explod;
            }

            public void setIs_explod(boolean is_explod) {
                this.is_explod = is_explod;
            }

            public boolean is_hide_button() {
                return _hide_button;
            }

            public void set_hide_button(boolean _hide_button) {
                this._hide_button = _hide_button;
            }
        }
    }
}
