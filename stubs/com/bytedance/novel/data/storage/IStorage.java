// Stand-in for internals of the Pangle novel SDK: an item kept in the SDK's local storage under its id.
package com.bytedance.novel.data.storage;

public interface IStorage {
    String getId();
}
