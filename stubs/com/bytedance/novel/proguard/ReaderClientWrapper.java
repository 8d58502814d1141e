// Stand-in for internals of the Pangle novel SDK: a reader value passed between data sources.
package com.bytedance.novel.proguard;

public class ReaderClientWrapper {
}
