/*
 * Stand-in for the embedded attribution tracker's job executor's senders: only the members the tracker's code calls.
 */
package execution;

public interface JobExecutor {

    IdentifierSender getIdentifierSender();

    IdentifierSender getCustomValueSender();
}
