/*
 * Declares the single callback through which PayManager.finishPay reports a payment's success
 * flag, status code and message. AlipayPayHandler passes the PayTask status as the code and null
 * as the message.
 */
package app.pay;

import codec.StringDecoder;

/**
 * 支付结果回调接口
 */
public interface PayResultListener {

    /**
     * Interface fields are implicitly public static final, so each of these twelve strings is
     * decoded once, when the interface is first initialized.
     */
    String firstValue = StringDecoder.decode(new byte[]{}, new byte[]{});
    String secondValue = StringDecoder.decode(new byte[]{}, new byte[]{});
    String thirdValue = StringDecoder.decode(new byte[]{}, new byte[]{});
    String fourthValue = StringDecoder.decode(new byte[]{}, new byte[]{});
    String fifthValue = StringDecoder.decode(new byte[]{}, new byte[]{});
    String sixthValue = StringDecoder.decode(new byte[]{}, new byte[]{});
    String seventhValue = StringDecoder.decode(new byte[]{}, new byte[]{});
    String eighthValue = StringDecoder.decode(new byte[]{}, new byte[]{});
    String ninthValue = StringDecoder.decode(new byte[]{}, new byte[]{});
    String tenthValue = StringDecoder.decode(new byte[]{}, new byte[]{});
    String eleventhValue = StringDecoder.decode(new byte[]{}, new byte[]{});
    String twelfthValue = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 支付结果回调
     *
     * @param isSuccess     是否支付成功
     * @param statusCode    状态码
     * @param statusMessage 支付结果描述
     */
    void onResult(boolean isSuccess, String statusCode, String statusMessage);
}
