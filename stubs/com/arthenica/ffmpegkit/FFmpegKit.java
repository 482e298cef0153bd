// Stand-in for FFmpegKit: runs Debian's ffmpeg (/usr/bin/ffmpeg) as a process.
package com.arthenica.ffmpegkit;

public class FFmpegKit {
    private static FFmpegSession current;

    /** Runs ffmpeg with the arguments on a thread of its own; the callbacks are called on it. */
    public static FFmpegSession executeWithArgumentsAsync(String[] arguments, FFmpegSessionCompleteCallback complete,
                                                          LogCallback log, StatisticsCallback statistics) {
        FFmpegSession session = new FFmpegSession();
        // Only the newest session is kept, so cancel stops just it; FFmpegKit's cancel() stops
        // every session.
        current = session;
        new Thread(() -> {
            session.returnCode = new ReturnCode(session.run(arguments, log, statistics));
            complete.apply(session);
        }).start();
        return session;
    }

    /** Kills the running ffmpeg; its session then completes with ReturnCode.CANCEL. */
    public static void cancel() {
        if (current != null) {
            current.cancel();
        }
    }
}
