// Stand-in for the Appodeal SDK: it shows no ads.
package com.appodeal.ads.utils;

public class Log {

    public enum LogLevel {
        /**
         * Only verbose; real Appodeal also has none and debug.
         */
        verbose
    }
}
