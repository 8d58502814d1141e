/*
 * Contract for turning a service's JSON answer text into a typed result, failing with
 * IdentifyException.
 */
package app.parser;

import identify.error.IdentifyException;

/**
 * Turns the JSON text of a recognition service's answer into a result object. An answer that
 * carries an error, or that cannot be read, ends in an IdentifyException.
 */
public interface ResponseParser<T> {

    T parse(String json) throws IdentifyException;
}
