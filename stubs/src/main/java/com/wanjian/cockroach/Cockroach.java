// Stand-in for Cockroach (com.wanjian.cockroach), written from this app's calls.
package com.wanjian.cockroach;

public final class Cockroach {

    public interface ExceptionHandler {
        void handlerException(Thread thread, Throwable throwable);
    }

    /** Hands every uncaught exception to the handler. */
    public static void install(ExceptionHandler exceptionHandler) {
        Thread.setDefaultUncaughtExceptionHandler(exceptionHandler::handlerException);
    }
}
