package app.jobs;

import jobbase.JobBaseApi;

/**
 * Job definition interface of this library.
 */
public interface JobDefinition extends JobBaseApi {
}
