// Stand-in for Play Core's TaskCompletionSource: the side that completes a task.
package tasks;

public class TaskSource {
    public final UpdateTask task = new UpdateTask();

    public void setResult(Object value) {
        task.setResult(value);
    }

    public void setException(Exception error) {
        task.setException(error);
    }
}
