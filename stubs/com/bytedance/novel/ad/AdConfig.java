// Stand-in for internals of the Pangle novel SDK: the ad settings of a book.
package com.bytedance.novel.ad;

public class AdConfig {
}
