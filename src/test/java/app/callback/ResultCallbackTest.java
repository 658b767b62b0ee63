/*
 * Tests that ResultCallback turns a finished Task, or an error, into a success or error call on a
 * channel result. The number passed with the result picks how failures are coded. Each answer is
 * appended to one list as text, and each test compares the whole list in call order, so both the
 * count and the order of answers are checked.
 */
package app.callback;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import e8.FetchThrottledException;
import e8.RemoteConfigServerException;

import java.util.ArrayList;
import java.util.List;

import l2.ErrorInfo;
import org.junit.Test;
import r4.ApiException;
import s5.Task;
import s9.MethodResultWrapper;
import tasks.TaskSource;
import wc.Result;

public class ResultCallbackTest {
    /**
     * JUnit builds a new instance for each test, so each test starts with an empty answer list.
     */
    private final List<String> answers = new ArrayList<>();
    private final MethodResultWrapper result = new MethodResultWrapper(new Result() {
        @Override
        public void success(Object value) {
            answers.add("success " + value);
        }

        @Override
        public void error(String code, String message, Object details) {
            answers.add("error " + code + " " + message + " " + details);
        }
    });

    /**
     * Builds an already completed task: a given exception makes it fail, otherwise it succeeds
     * with the value, which may be null.
     */
    private static Task done(Object value, Exception exception) {
        TaskSource source = new TaskSource();
        if (exception != null) {
            source.setException(exception);
        } else {
            source.setResult(value);
        }
        return source.task;
    }

    @Test
    public void taskOutcomesAndErrorsGoToTheChannelResult() {
        Task failed = done(null, new IllegalStateException("boom"));
        new ResultCallback(result, 1).onComplete(done("v", null));
        new ResultCallback(result, 1).onComplete(failed);
        new ResultCallback(result, 2).onComplete(done(null, null));
        // Kind 0 answers success with null even for the failed task, unlike kind 1, which reports
        // code firebase_analytics and the exception's message.
        new ResultCallback(result, 0).onComplete(failed);
        // onError sends the error's text form as the code and its message as the message.
        new ResultCallback(result, 4).onError(new ErrorInfo("denied"));

        assertEquals(asList("success v", "error firebase_analytics boom null", "success null", "success null",
                "error l2.ErrorInfo: denied denied null"), answers);
    }

    @Test
    public void remoteConfigAndApiFailuresCarryTheirCodes() {
        // Kind 3 adds a details map: throttled for the throttle exception, forbidden when the
        // cause's message carries the 403, and unknown for a plain exception that has a null
        // message.
        new ResultCallback(result, 3).onComplete(done(null, new FetchThrottledException("slow down")));
        new ResultCallback(result, 3).onComplete(done(null,
                new RemoteConfigServerException("server", new Exception("HTTP 403 Forbidden"))));
        new ResultCallback(result, 3).onComplete(done(null, new Exception()));
        // Kind 5 sends an ApiException's status code 7 as the code "7"; any other exception gets
        // code -1 and its text form as the message.
        new ResultCallback(result, 5).onComplete(done(null, new ApiException(7, "Network error")));
        new ResultCallback(result, 5).onComplete(done(null, new IllegalStateException("boom")));

        assertEquals(asList(
                "error firebase_remote_config slow down {code=throttled, message=frequency of requests exceeds throttled limits}",
                "error firebase_remote_config server {code=forbidden, message=server}",
                "error firebase_remote_config null {code=unknown, message=unknown remote config error}",
                "error 7 7: Network error null",
                "error -1 java.lang.IllegalStateException: boom null"), answers);
    }
}
