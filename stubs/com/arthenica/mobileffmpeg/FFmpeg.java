// Stand-in for mobile-ffmpeg's FFmpeg: execute(args) runs Debian's ffmpeg program with the same arguments, feeds each time=HH:MM:SS.xx it prints to Config's statistics callback (in ms) and returns its exit code.
package com.arthenica.mobileffmpeg;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpeg {
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d\\d):(\\d\\d)\\.(\\d\\d)");

    public static int execute(String[] args) {
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-hide_banner"));
        command.addAll(Arrays.asList(args));
        try {
            Process process = new ProcessBuilder(command).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            // No one answers a question on the console, as on the phone.
            process.getOutputStream().close();
            InputStream err = process.getErrorStream();
            StringBuilder line = new StringBuilder();
            int c;
            while ((c = err.read()) != -1) {
                // ffmpeg ends its progress lines with \r and its other lines with \n.
                if (c == '\r' || c == '\n') {
                    report(line.toString());
                    line.setLength(0);
                } else {
                    line.append((char) c);
                }
            }
            report(line.toString());
            return process.waitFor();
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
    }

    private static void report(String line) {
        if (!line.isEmpty()) {
            System.err.println("ffmpeg: " + line);
        }
        StatisticsCallback callback = Config.statisticsCallback;
        Matcher m = TIME.matcher(line);
        if (callback != null && m.find()) {
            int ms = ((Integer.parseInt(m.group(1)) * 60 + Integer.parseInt(m.group(2))) * 60
                    + Integer.parseInt(m.group(3))) * 1000 + Integer.parseInt(m.group(4)) * 10;
            callback.apply(new Statistics(ms));
        }
    }
}
