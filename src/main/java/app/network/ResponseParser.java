package app.network;

import identify.error.ServiceException;

/**
 * 接口响应解析类，负责从 网络接口 返回的 json串 中获取 对应的业务数据
 */
public interface ResponseParser<T> {

    T parse(String json) throws ServiceException;
}
