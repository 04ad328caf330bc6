/*
 * Model of the bottom bar configuration, with checked and unchecked colours and one ContentBean
 * for each bar item, each holding its title, link, default flag and two icons.
 */
package com.dorronor.waimai.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The bottom bar config: colours without '#' and one entry a bar item.
 */
public class AppFooterBean {
    private ConfigBean config;

    public ConfigBean getConfig() {
        return config;
    }

    public static class ConfigBean {
        /**
         * Colour values come without a leading '#', so a '#' must be added before parsing.
         */
        private String color_nochecked;
        private String color_checked;
        private List<ContentBean> content;

        public String getColor_nochecked() {
            return color_nochecked;
        }

        public String getColor_checked() {
            return color_checked;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {
            private String title;
            private String link;
            /**
             * "default" is a Java keyword, so the JSON key is mapped onto defaultX.
             */
            @SerializedName("default")
            private String defaultX;
            /**
             * Icon shown while the item is not selected; icon_checked is shown while it is.
             */
            private String icon_nochecked;
            private String icon_checked;

            public String getTitle() {
                return title;
            }

            public String getLink() {
                return link;
            }

            public String getDefaultX() {
                return defaultX;
            }

            public String getIcon_nochecked() {
                return icon_nochecked;
            }

            public String getIcon_checked() {
                return icon_checked;
            }
        }
    }
}
