package app.jobs;

import jobcore.JobApi;

/**
 * Job contract interface of this library.
 */
public interface JobContract extends JobApi {
}
