/*
 * Stand-in for the Qiniu short-video SDK's save listener: d(path) done, g() cancelled, a(int) error,
 * a(float) progress from 0 to 1.
 */
package com.qiniu.pili.droid.shortvideo;

public interface PLVideoSaveListener {
    void d(String path);

    void g();

    void a(int errorCode);

    void a(float progress);
}
