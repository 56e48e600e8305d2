// Stand-in for the host SDK's ResultCallback interface.
package com.common.common.utils;

public interface ResultCallback<T> {
    void onResult(T result);
}
