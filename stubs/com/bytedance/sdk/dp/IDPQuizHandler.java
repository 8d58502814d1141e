// Stand-in for the Pangle content (DP) SDK: takes the answer to a video quiz.
package com.bytedance.sdk.dp;

public interface IDPQuizHandler {
    void reportResult(int option);
}
