/*
 * Declares Run, a single callback that takes no arguments and returns nothing.
 */
package com.fenrovan.utils;

public interface ICallBack {
    void Run();
}
