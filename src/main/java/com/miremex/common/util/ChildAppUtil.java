/*
 * Fixed settings for one category-focused variant of the app: tab and app type codes, the main
 * category, tab titles and a push tag.
 */
package com.miremex.common.util;

public class ChildAppUtil {
    public static class TabType{
        public static final int MALL = 1;
        public static final int CATURL = 2;
        public static final int KEYWORD = 3;
        /**
         * One type per tab, index-aligned with catNames and catUrls; all six tabs are category
         * tabs.
         */
        public static final int[] Types = {
                CATURL, CATURL, CATURL,
                CATURL, CATURL, CATURL
        };
    }
    public static class ChildAppType{
        public static final int MALL = 1;
        public static final int CATURL = 2;
    }
    /**
     * Not final, so unlike the other values it can be changed at run time.
     */
    public static int Type = ChildAppType.CATURL;
    public static class Cat{
        public static final String Name = "运动户外";
        public static final String Url  = "yundonghuwai";
        public static final boolean isSecondLevel = true;
    }
    public static class TabTitles{
        /**
         * catNames and catUrls are parallel arrays; for example, index 1 pairs 户外装配 with
         * huwaizhuangpei.
         */
        public static final String[] catNames = {"箱包","户外装配","摄影摄像","户外服饰","户外鞋袜","运动服饰"};
        public static final String[] catUrls  = {"xiangbao","huwaizhuangpei", "sheyingshexiang","huwaifushi","huwaixiewa","yundongfushi"};

        public static final String[] MallNames = {"推荐","最新","专场"};
    }
    public static class Push{
        public static final String Tag = "运动户外";
    }
}
