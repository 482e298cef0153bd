// Stand-in for FFmpegKit: runs Debian's ffmpeg (/usr/bin/ffmpeg) as a process.
package com.arthenica.ffmpegkit;

/** One line ffmpeg printed. */
public class Log {
    private final String message;

    Log(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
