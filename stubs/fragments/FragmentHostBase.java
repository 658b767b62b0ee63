/*
 * Stand-in for a Play services host fragment that runs a request: takes its input and hands out
 * the pending result.
 */
package fragments;

import tasks.TaskResult;

public class FragmentHostBase {
    public String input;
    public TaskResult result = new TaskResult();

    public void setInput(String input) {
        this.input = input;
    }

    public TaskResult getResult() {
        return this.result;
    }
}
