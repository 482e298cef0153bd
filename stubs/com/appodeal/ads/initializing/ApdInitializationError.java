// Stand-in for the Appodeal SDK: it shows no ads.
package com.appodeal.ads.initializing;

public class ApdInitializationError extends Exception {

    public ApdInitializationError(String message) {
        super(message);
    }
}
