/*
 * Each parser turns one raw response string into a T or throws IdentifyException.
 */
package app.search.parser;

import error.IdentifyException;

public interface ResultParser<T> {
    T parse(String result) throws IdentifyException;
}
