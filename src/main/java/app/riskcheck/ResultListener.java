/*
 * Callback that receives one integer result code from the device and risk checks.
 */
package app.riskcheck;

/**
 * 风控检查结果：0 通过，1 命中风险，2 校验未通过
 */
public interface ResultListener {
    void onResult(int code);
}
