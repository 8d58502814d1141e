/*
 * A single-method callback, so it can be given as a lambda.
 */
package app.ads.api;

/**
 * Receives the outcome of a file/package action as a status code
 * (-1: the file is missing, 0: not installed, 1: installed).
 */
public interface StatusListener {
    void onStatus(int status);
}
