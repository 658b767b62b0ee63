/*
 * Static helper that passes an exception and its step label to EventManager.exceptionLog.
 */
package com.calvomex.insights.classes;

public abstract class ExceptionLogger {
    public static void logException(Exception exception, String functionName) {
        new EventManager().exceptionLog(exception, functionName);
    }
}
