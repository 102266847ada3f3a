/*
 * Turns FFmpeg statistics into whole-number progress events on the EventBus, which
 * ProcessingActivity.onMessageEvent uses to move the progress bar.
 */
package com.belnolia.exampledemo;

import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StatisticsCallback;
import com.belnolia.exampledemo.common.ProgressEvent;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

class FfmpegStatisticsListener implements StatisticsCallback {
    final VideoCreateTask task;

    FfmpegStatisticsListener(VideoCreateTask task) {
        this.task = task;
    }

    @Override
    public void apply(Statistics newStatistics) {
        double time = newStatistics.getTime();
        // Scales the reported time against a fixed 28200. For example, a time of 14100 gives 50.0,
        // and anything above 28200 gives more than 100.
        float percentage = (float) (time * 100.0 / 28200.0);
        // Posts only after VideoCreateTask has set progressEnabled, so statistics that arrive
        // before that are dropped.
        if (task.activity.progressEnabled) {
            // The "##" pattern rounds to a whole number with half-even rounding, for example 49.6
            // to "50", before the result is parsed back to an int.
            EventBus.getDefault().post(new ProgressEvent(Integer.parseInt(new DecimalFormat("##").format(percentage))));
        }
    }
}
