package app.error;

public final class SilentException extends AbstractTraceFreeException {

    // Shared instance that carries no stack trace.
    public final static SilentException instance = new SilentException();

    static {
        // An empty array is set, so getStackTrace reports no frames for the shared instance.
        instance.setStackTrace(emptyStackTrace);
    }

}
