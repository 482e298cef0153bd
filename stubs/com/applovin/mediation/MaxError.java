// Stand-in for the AppLovin MAX SDK: it shows no ads.
package com.applovin.mediation;

public class MaxError {

    String message;

    public MaxError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
