// Stand-in for internals of the Pangle novel SDK: what a DataSource is asked, and what it answers.
package com.bytedance.novel.data.source;

public class DataResponse {
}
