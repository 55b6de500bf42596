package com.solbelia.allvideostatus.Utils;

public class Config {

    public static final String SHARED_PREF = "ah_firebase";

    public static final String ADMOB_SHOW = "yes";  //yes or no to hide or show the admob ads

    public static final String ADMOB_IN_ID ="ca-app-pub-3940256099942544/1033173712";  //google testing id

    public static final String ADMOB_BN_ID = "ca-app-pub-3940256099942544/6300978111";  //google testing id

    public static final String FBAD_SHOW = "no";  //yes or no to hide or show the facebook ads

    /**
     * Ends with '/', so relative paths are appended without a leading slash.
     */
    public static final String APLINK = "http://videos.example/vids/";


}
