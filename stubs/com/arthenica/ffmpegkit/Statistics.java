// Stand-in for FFmpegKit: runs Debian's ffmpeg (/usr/bin/ffmpeg) as a process.
package com.arthenica.ffmpegkit;

/** A progress report: how far into the input ffmpeg has got. */
public class Statistics {
    /**
     * A long here; FFmpegKit's getTime() returns a double.
     */
    private final long time;

    Statistics(long time) {
        this.time = time;
    }

    /** Milliseconds of the input processed so far. */
    public long getTime() {
        return time;
    }
}
