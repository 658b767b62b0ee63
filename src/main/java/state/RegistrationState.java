/*
 * Whether API key registration was started in this process, so activity resumes start it once.
 */
package state;

public final class RegistrationState {
    public static boolean registrationStarted;
}
