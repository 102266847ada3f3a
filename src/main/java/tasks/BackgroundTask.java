package tasks;

/**
 * Work for TaskExecutor: doInBackground runs on a worker thread, then onPostExecute gets its result
 * on the main thread.
 */
public abstract class BackgroundTask {
    protected abstract Object doInBackground();

    protected void onPostExecute(Object result) {
    }
}
