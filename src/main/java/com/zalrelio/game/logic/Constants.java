package com.zalrelio.game.logic;

public class Constants {
    public static final String URL_TAG = "url_tag";
    public static final String KEY_INTENT = "key_lvl";
    public static final String ONE_LVL = "one";
    public static final String TWO_LVL = "two";
    public static final String THREE_LVL = "three";
    public static final String OneSignalKeyConfigRemote = "OneSig";
}
