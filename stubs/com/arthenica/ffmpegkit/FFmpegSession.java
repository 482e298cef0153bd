// Stand-in for FFmpegKit: runs Debian's ffmpeg (/usr/bin/ffmpeg) as a process.
package com.arthenica.ffmpegkit;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpegSession {
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+)\\.(\\d+)");
    private Process process;
    private boolean cancelled;
    ReturnCode returnCode;

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    /** Reads ffmpeg's stderr line by line (its progress lines end in \r) and returns its exit code. */
    int run(String[] arguments, LogCallback log, StatisticsCallback statistics) {
        List<String> command = new ArrayList<>(Arrays.asList(arguments));
        command.add(0, "/usr/bin/ffmpeg");
        try {
            synchronized (this) {
                if (cancelled) {
                    return ReturnCode.CANCEL;
                }
                process = new ProcessBuilder(command).redirectInput(new File("/dev/null"))
                        .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            }
            Reader err = new InputStreamReader(process.getErrorStream());
            StringBuilder line = new StringBuilder();
            for (int c = err.read(); c != -1; c = err.read()) {
                if (c != '\r' && c != '\n') {
                    line.append((char) c);
                    continue;
                }
                log.apply(new Log(line.toString()));
                Matcher time = TIME.matcher(line);
                if (time.find()) {
                    long seconds = Long.parseLong(time.group(1)) * 3600 + Long.parseLong(time.group(2)) * 60 + Long.parseLong(time.group(3));
                    // Time comes from ffmpeg's progress text, for example time=00:01:02.50 gives
                    // 62000 plus "500" for 62500 ms; real FFmpegKit gets it from native
                    // statistics.
                    statistics.apply(new Statistics(seconds * 1000 + Long.parseLong((time.group(4) + "00").substring(0, 3))));
                }
                line.setLength(0);
            }
            int code = process.waitFor();
            return cancelled ? ReturnCode.CANCEL : code;
        } catch (Exception e) {
            log.apply(new Log(e.toString()));
            return cancelled ? ReturnCode.CANCEL : 1;
        }
    }

    synchronized void cancel() {
        cancelled = true;
        if (process != null) {
            process.destroyForcibly().onExit().join();
        }
    }
}
