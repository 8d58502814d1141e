/*
 * Contract for turning a raw response string into a typed result, with failures reported as
 * ApiException.
 */
package app.ocr.parser;

import error.ApiException;

/**
 * 接口解析器
 */
public interface ResultParser<T> {
    public T parse(String result) throws ApiException;
}
