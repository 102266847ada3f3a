/*
 * Holds one shared instance, made on first use, with one worker thread and a Handler on the main
 * looper. execute queues the task on the worker, then posts its result back to the main thread.
 * Tasks therefore run one at a time in the order they were given, and each onPostExecute comes
 * after its own doInBackground.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs BackgroundTasks one after another on a single worker thread.
 */
public class TaskExecutor {
    private static TaskExecutor instance;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Synchronized so that two threads calling at the same moment still create a single instance.
     */
    public static synchronized TaskExecutor getInstance() {
        if (instance == null) {
            instance = new TaskExecutor();
        }
        return instance;
    }

    public void execute(final BackgroundTask task) {
        worker.execute(new Runnable() {
            @Override
            public void run() {
                // If this throws, nothing is posted, and onPostExecute is not called for that
                // task.
                final Object result = task.doInBackground();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        task.onPostExecute(result);
                    }
                });
            }
        });
    }
}
