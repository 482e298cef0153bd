// Stand-in for FFmpegKit: runs Debian's ffmpeg (/usr/bin/ffmpeg) as a process.
package com.arthenica.ffmpegkit;

/** ffmpeg's exit code; CANCEL when the run was cancelled. */
public class ReturnCode {
    public static final int SUCCESS = 0;
    public static final int CANCEL = 255;
    private final int value;

    ReturnCode(int value) {
        this.value = value;
    }

    public static boolean isSuccess(ReturnCode returnCode) {
        return returnCode.value == SUCCESS;
    }

    public static boolean isCancel(ReturnCode returnCode) {
        return returnCode.value == CANCEL;
    }
}
